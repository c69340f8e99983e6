/*
 * Holds typed references to the title text and eight images of the fragment_sell layout, and
 * offers static ways to inflate the layout or to attach to a view already inflated from it.
 * Overloads without a component argument add DataBindingUtil's default component and forward. The
 * four-argument inflate calls ViewDataBinding.inflateInternal with R.layout.fragment_sell, and
 * bind calls ViewDataBinding.bind with the same id. A subclass such as FragmentSellBindingImpl
 * supplies the views to the constructor, and the fields stay fixed after that.
 */
package com.valdazo.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.market.R;

public abstract class FragmentSellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cdImage;

  @NonNull
  public final ImageView gameMachineImage;

  @NonNull
  public final ImageView hotKindTitleImage;

  @NonNull
  public final ImageView issueFlowImage;

  @NonNull
  public final ImageView issueTitleImage;

  @NonNull
  public final ImageView keyboardAndMouseImage;

  @NonNull
  public final ImageView originalPaintingImage;

  @NonNull
  public final ImageView toysImage;

  @NonNull
  public final TextView titleText;

  /**
   * The eight ImageView parameters share one type, so two swapped arguments still compile and
   * leave two fields holding each other's images. Callers must follow this parameter order, which
   * differs from the order of the ids in the layout.
   */
  public FragmentSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cdImage, ImageView gameMachineImage, ImageView hotKindTitleImage,
      ImageView issueFlowImage, ImageView issueTitleImage, ImageView keyboardAndMouseImage,
      ImageView originalPaintingImage, ImageView toysImage, TextView titleText) {
    // _localFieldCount passes straight to ViewDataBinding, and the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cdImage = cdImage;
    this.gameMachineImage = gameMachineImage;
    this.hotKindTitleImage = hotKindTitleImage;
    this.issueFlowImage = issueFlowImage;
    this.issueTitleImage = issueTitleImage;
    this.keyboardAndMouseImage = keyboardAndMouseImage;
    this.originalPaintingImage = originalPaintingImage;
    this.toysImage = toysImage;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a root view with no parent, which the caller
    // must add to a container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast assumes inflateInternal creates a FragmentSellBinding for R.layout.fragment_sell.
    return (FragmentSellBinding)ViewDataBinding.<FragmentSellBinding>inflateInternal(inflater, R.layout.fragment_sell, parent, attachToParent, component);
  }

  /**
   * Delegates with the default component. The view must already come from fragment_sell.
   */
  public static FragmentSellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind gets the layout id so that the binding returned matches fragment_sell
    // before the cast.
    return (FragmentSellBinding)ViewDataBinding.bind(component, view, R.layout.fragment_sell);
  }
}
