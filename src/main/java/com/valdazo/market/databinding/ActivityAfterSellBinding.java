/*
 * Exposes four views of the activity_after_sell layout as typed final fields: an image, a
 * TitleLayout and two TextViews. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal, and the bind overloads into ViewDataBinding.bind, both with
 * R.layout.activity_after_sell. Shorter overloads substitute DataBindingUtil.getDefaultComponent()
 * for the missing component.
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
import com.valdazo.market.widgets.TitleLayout;

public abstract class ActivityAfterSellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView descTitleTextView;

  @NonNull
  public final TextView sellTitleTextView;

  /**
   * The argument order is fixed. Both TextView parameters share a type, so swapping tvDescTitle
   * and tvSellTitle still compiles but puts each view in the other's field.
   */
  public ActivityAfterSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TitleLayout titleLayout, TextView tvDescTitle, TextView tvSellTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = ivImg;
    this.titleLayout = titleLayout;
    this.descTitleTextView = tvDescTitle;
    this.sellTitleTextView = tvSellTitle;
  }

  @NonNull
  public static ActivityAfterSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root, for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAfterSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree joins root. With false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAfterSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal producing the binding registered for
    // R.layout.activity_after_sell.
    return (ActivityAfterSellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_after_sell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAfterSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and false to the four-argument overload.
    return (ActivityAfterSellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_after_sell, null, false, component);
  }

  public static ActivityAfterSellBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_after_sell. It creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSellBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class wraps the view.
    return (ActivityAfterSellBinding)bind(component, view, R.layout.activity_after_sell);
  }
}
