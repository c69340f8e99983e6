/*
 * Holds typed references to seventeen views of the fragment_mine layout: five ConstraintLayout
 * sections, four images, three LinearLayout rows and five text views. It also offers static ways
 * to inflate the layout or to attach to a view already inflated from it. Overloads without a
 * component argument add DataBindingUtil's default component and forward. The four-argument
 * inflate calls ViewDataBinding.inflateInternal with R.layout.fragment_mine, and bind calls
 * ViewDataBinding.bind with the same id. A subclass such as FragmentMineBindingImpl finds the
 * views and passes them to the constructor in one fixed order, after which the fields never
 * change.
 */
package com.valdazo.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.market.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout browseLayout;

  @NonNull
  public final ConstraintLayout collectLayout;

  @NonNull
  public final ConstraintLayout moneyLayout;

  @NonNull
  public final ConstraintLayout myProductsLayout;

  @NonNull
  public final ConstraintLayout postLayout;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView moneyIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout afterSellLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final TextView browseSizeText;

  @NonNull
  public final TextView moneyTitleText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView postSizeText;

  @NonNull
  public final TextView productsSizeText;

  /**
   * Parameters are grouped by view type, not by their position on screen. Within each group
   * several parameters share a type, for example the five ConstraintLayouts and the five
   * TextViews, so two swapped arguments still compile and silently put the wrong view in a field.
   * Any caller must match this exact order.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout browseLayout, ConstraintLayout collectLayout, ConstraintLayout moneyLayout,
      ConstraintLayout myProductsLayout, ConstraintLayout postLayout, ImageView headImage,
      ImageView moneyIcon, ImageView moreIcon, ImageView settingImage, LinearLayout addressLayout,
      LinearLayout afterSellLayout, LinearLayout feedbackLayout, TextView browseSizeText,
      TextView moneyTitleText, TextView nicknameText, TextView postSizeText,
      TextView productsSizeText) {
    // _localFieldCount passes through to ViewDataBinding, and the subclass shown supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.browseLayout = browseLayout;
    this.collectLayout = collectLayout;
    this.moneyLayout = moneyLayout;
    this.myProductsLayout = myProductsLayout;
    this.postLayout = postLayout;
    this.headImage = headImage;
    this.moneyIcon = moneyIcon;
    this.moreIcon = moreIcon;
    this.settingImage = settingImage;
    this.addressLayout = addressLayout;
    this.afterSellLayout = afterSellLayout;
    this.feedbackLayout = feedbackLayout;
    this.browseSizeText = browseSizeText;
    this.moneyTitleText = moneyTitleText;
    this.nicknameText = nicknameText;
    this.postSizeText = postSizeText;
    this.productsSizeText = productsSizeText;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a root view that the caller must add to a
    // container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast assumes inflateInternal creates a FragmentMineBinding for R.layout.fragment_mine.
    return (FragmentMineBinding)ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, parent, attachToParent, component);
  }

  /**
   * Delegates to the two-argument bind with the default component. The view must already come from
   * fragment_mine.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind check the view against fragment_mine before the
    // result is cast.
    return (FragmentMineBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mine);
  }
}
