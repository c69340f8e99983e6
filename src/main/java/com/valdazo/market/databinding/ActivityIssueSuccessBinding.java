/*
 * Holds typed references to the post-success screen's title bar and look-goods text, with inflate
 * and bind entry points for R.layout.activity_issue_success. The overloads without a component
 * pass the default component and forward to the deprecated forms, which name the layout id and
 * cast the result.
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
 * Typed view references for R.layout.activity_issue_success, assigned once by the generated
 * subclass.
 */
public abstract class ActivityIssueSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvLookGoods;

  /**
   * Parameters are alphabetical, titleLayout then tvLookGoods, and the subclass passes its slots
   * in that order.
   */
  public ActivityIssueSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayout titleLayout, TextView tvLookGoods) {
    // _localFieldCount is the number of observed fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvLookGoods = tvLookGoods;
  }

  @NonNull
  public static ActivityIssueSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument form, with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIssueSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; root may be null only when false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIssueSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which file is inflated.
    return (ActivityIssueSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_issue_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIssueSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityIssueSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_issue_success, null, false, component);
  }

  public static ActivityIssueSuccessBinding bind(@NonNull View view) {
    // The view must be the root of an activity_issue_success layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIssueSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIssueSuccessBinding) ViewDataBinding.bind(component, view, R.layout.activity_issue_success);
  }
}
