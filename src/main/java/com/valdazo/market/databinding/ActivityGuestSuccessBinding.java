/*
 * Holds typed references to the guest-success screen's title bar and its look-goods text. Callers
 * get one either by inflating R.layout.activity_guest_success or by binding a root that is already
 * inflated. The overloads without a component pass the default component and forward to the
 * deprecated forms, which name the layout id and cast the result.
 */
package com.valdazo.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.market.R;
import com.valdazo.market.widgets.TitleLayout;

/**
 * Typed view references for R.layout.activity_guest_success, assigned once by the generated
 * subclass.
 */
public abstract class ActivityGuestSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvLookGoods;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must pass its
   * slots in that order.
   */
  public ActivityGuestSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayout titleLayout, TextView tvLookGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvLookGoods = tvLookGoods;
  }

  @NonNull
  public static ActivityGuestSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument deprecated form, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; root may be null only when not
    // attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGuestSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guest_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGuestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityGuestSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guest_success, null, false, component);
  }

  public static ActivityGuestSuccessBinding bind(@NonNull View view) {
    // The view must be the root of an activity_guest_success layout for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuestSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuestSuccessBinding) ViewDataBinding.bind(component, view, R.layout.activity_guest_success);
  }
}
