/*
 * Exposes the twelve id-bearing views of the guest-detail layout as final fields and offers static
 * inflate and bind helpers for it. Among the views are an input field, two images, two plain View
 * dividers and a bottom LinearLayout. Helpers without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads do the work through ViewDataBinding and
 * cast to this type.
 */
package com.valdazo.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.market.R;
import com.valdazo.market.widgets.TitleLayout;

public abstract class ActivityGuestDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSend;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvZan;

  /**
   * Parameters are in field name order, and the concrete subclass must match it exactly. Several
   * share the TextView or ImageView type, so a swap would still compile.
   */
  public ActivityGuestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSend, ImageView ivHeadIcon, ImageView ivImg, View lineOne, View lineTwo,
      LinearLayout llBottom, TitleLayout titleLayout, TextView tvCreateTime, TextView tvDesc,
      TextView tvGuest, TextView tvNickname, TextView tvZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSend = etSend;
    this.ivHeadIcon = ivHeadIcon;
    this.ivImg = ivImg;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.llBottom = llBottom;
    this.titleLayout = titleLayout;
    this.tvCreateTime = tvCreateTime;
    this.tvDesc = tvDesc;
    this.tvGuest = tvGuest;
    this.tvNickname = tvNickname;
    this.tvZan = tvZan;
  }

  @NonNull
  public static ActivityGuestDetailBinding inflateGuestDetail(@NonNull LayoutInflater inflater) {
    return inflateGuestDetail(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuestDetailBinding inflateGuestDetail(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree, with no parent and attachToRoot false.
    return (ActivityGuestDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guest_detail,
        null, false, component);
  }

  @NonNull
  public static ActivityGuestDetailBinding inflateGuestDetailWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
      ) {
    return inflateGuestDetailWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuestDetailBinding inflateGuestDetailWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root. With attachToRoot
    // false, root only lends layout parameters.
    return (ActivityGuestDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guest_detail,
        root, attachToRoot, component);
  }

  public static ActivityGuestDetailBinding bindGuestDetailView(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bindGuestDetailView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuestDetailBinding bindGuestDetailView(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a tree inflated from R.layout.activity_guest_detail. The
    // result is cast to this type.
    return (ActivityGuestDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_guest_detail);
  }
}
