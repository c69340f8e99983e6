/*
 * Exposes the settings screen's title bar, its three ConstraintLayout rows (account, user
 * agreement and privacy), the version text and the logout text as final fields. Static factories
 * inflate R.layout.activity_setting or wrap an existing view from it. Each overload without a
 * component argument looks up DataBindingUtil's default component and forwards. Only the
 * component-taking overloads call ViewDataBinding with the layout id. The six fields are assigned
 * once by a subclass constructor.
 */
package com.valdazo.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.market.R;
import com.valdazo.market.widgets.TitleLayout;

/**
 * Typed view references for R.layout.activity_setting: three clickable rows, the version text and
 * logout.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clUserAgreement;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters follow alphabetical field order, while the layout's slots run title, account,
   * agreement, privacy, version, logout, so the caller must reorder them.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAccount, ConstraintLayout clPrivacy, ConstraintLayout clUserAgreement,
      TitleLayout titleLayout, TextView tvLogout, TextView tvVersion) {
    // The base class is set up first, and then each field is stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccount = clAccount;
    this.clPrivacy = clPrivacy;
    this.clUserAgreement = clUserAgreement;
    this.titleLayout = titleLayout;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and the tree joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal being given R.layout.activity_setting.
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view to the screen.
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.activity_setting instead of inflating a new one.
    return (ActivitySettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_setting);
  }
}
