/*
 * Binds the activity_agreement layout to two typed fields: its TitleLayout and a content TextView.
 * The inflate and bind overloads all reach ViewDataBinding with R.layout.activity_agreement, and
 * those without a component use DataBindingUtil.getDefaultComponent(). Both fields are assigned
 * once in the constructor.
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

public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView contentTextView;

  /**
   * Stores the two views in their fields in argument order, and passes _localFieldCount to
   * ViewDataBinding unchanged.
   */
  public ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayout titleLayout, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.contentTextView = tvContent;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root stays detached until the caller adds it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. false keeps it separate, and root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only while this layout id maps to an ActivityAgreementBinding.
    return (ActivityAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout attributes get no parent parameters to resolve
    // against.
    return (ActivityAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  public static ActivityAgreementBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class builds the binding belonging to activity_agreement.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
