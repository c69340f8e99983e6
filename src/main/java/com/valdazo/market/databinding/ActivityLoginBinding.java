package com.valdazo.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.market.R;

/**
 * Typed view references for R.layout.activity_login; ivGoLogin is a TextView button despite its
 * name.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAgreementCheck;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a TextView; treating it as an ImageView fails.
   */
  @NonNull
  public final TextView ivGoLogin;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvIHaveRead;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Fields follow name order. The subclass passes slot 3 (et_code) first and slot 7
   * (tv_user_protocol) last, so a change here needs the same change there.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, ImageView ivAgreementCheck, ImageView ivBack,
      TextView ivGoLogin, TextView tvGetCode, TextView tvIHaveRead, TextView tvPrivacy,
      TextView tvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivAgreementCheck = ivAgreementCheck;
    this.ivBack = ivBack;
    this.ivGoLogin = ivGoLogin;
    this.tvGetCode = tvGetCode;
    this.tvIHaveRead = tvIHaveRead;
    this.tvPrivacy = tvPrivacy;
    this.tvUserProtocol = tvUserProtocol;
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the root is added to root, and the binding is still returned.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component rather than the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of R.layout.activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding) ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
