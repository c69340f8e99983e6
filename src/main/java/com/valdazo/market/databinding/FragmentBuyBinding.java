/*
 * Holds typed references to the views of the fragment_buy layout and offers static ways to inflate
 * that layout or to attach to a view already inflated from it. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to the matching overload that
 * takes one. The four-argument inflate calls ViewDataBinding.inflateInternal with
 * R.layout.fragment_buy, and the two-argument bind calls ViewDataBinding.bind with the same layout
 * id. The object returned is a subclass such as FragmentBuyBindingImpl, which passes the views it
 * finds into this constructor, so the public fields are set once and never change.
 */
package com.valdazo.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.market.R;

public abstract class FragmentBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cdImage;

  @NonNull
  public final ImageView choicenessTitleImage;

  @NonNull
  public final ImageView gameMachineImage;

  @NonNull
  public final ImageView keyboardAndMouseImage;

  @NonNull
  public final ImageView originalPaintingImage;

  @NonNull
  public final ImageView topTipsImage;

  @NonNull
  public final ImageView toysImage;

  @NonNull
  public final LinearLayout choicenessLayout;

  @NonNull
  public final RecyclerView buyList;

  /**
   * Stores each view exactly as received and hands _localFieldCount to ViewDataBinding unchanged.
   * All seven ImageView parameters share one type, so arguments passed in the wrong order still
   * compile but put the wrong view in a field. Callers must follow the parameter order here, not
   * the order of the ids in the layout.
   */
  public FragmentBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cdImage, ImageView choicenessTitleImage, ImageView gameMachineImage,
      ImageView keyboardAndMouseImage, ImageView originalPaintingImage, ImageView topTipsImage,
      ImageView toysImage, LinearLayout choicenessLayout, RecyclerView buyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdImage = cdImage;
    this.choicenessTitleImage = choicenessTitleImage;
    this.gameMachineImage = gameMachineImage;
    this.keyboardAndMouseImage = keyboardAndMouseImage;
    this.originalPaintingImage = originalPaintingImage;
    this.topTipsImage = topTipsImage;
    this.toysImage = toysImage;
    this.choicenessLayout = choicenessLayout;
    this.buyList = buyList;
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToParent false, so the returned root view has no parent, and
    // the caller must add it to a container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast assumes the binding that inflateInternal creates for R.layout.fragment_buy is a
    // FragmentBuyBinding.
    return (FragmentBuyBinding)ViewDataBinding.<FragmentBuyBinding>inflateInternal(inflater, R.layout.fragment_buy, parent, attachToParent, component);
  }

  /**
   * Suits a view that was already inflated from fragment_buy. The work is done by the overload
   * below, with the default component.
   */
  public static FragmentBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given the layout id so that the binding it returns matches
    // fragment_buy before the cast.
    return (FragmentBuyBinding)ViewDataBinding.bind(component, view, R.layout.fragment_buy);
  }
}
