/*
 * Exposes the guest-posts screen's title bar and issue text view as final fields, with static
 * factories that inflate R.layout.activity_my_guest or bind an existing view of it. Overloads
 * without a component argument look up DataBindingUtil's default component and forward to the
 * overload that takes one. Only the overloads that take a component call ViewDataBinding. The two
 * fields are set once by a subclass constructor and never change afterwards.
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
 * Typed view references for R.layout.activity_my_guest; the posts fragment in between has no
 * field.
 */
public abstract class ActivityMyGuestBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvIssueGuest;

  /**
   * Receives the title bar and text view already cast by the subclass, in alphabetical field
   * order.
   */
  public ActivityMyGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayout titleLayout, TextView tvIssueGuest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvIssueGuest = tvIssueGuest;
  }

  @NonNull
  public static ActivityMyGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal, which relies on the layout id being
    // R.layout.activity_my_guest.
    return (ActivityMyGuestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_guest, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view has no container layout parameters until the caller
    // attaches it.
    return (ActivityMyGuestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_guest, null, false, component);
  }

  public static ActivityMyGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGuestBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from R.layout.activity_my_guest rather than creating
    // one.
    return (ActivityMyGuestBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_guest);
  }
}
