/*
 * Gives typed access to the order screen's views: the delivery name, phone and address; the
 * product image, title and subtitle; four price text views; the submit text; and the title bar.
 * Static factories either inflate R.layout.activity_order or wrap an existing view of it.
 * Overloads without a component argument substitute DataBindingUtil's default component and
 * forward, so only the component-taking overloads call ViewDataBinding. All twelve fields are
 * final and are filled in a single constructor call by a subclass.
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

/**
 * Typed view references for R.layout.activity_order: address, goods, the price lines and the
 * submit button.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOrderImg;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressPhone;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Parameters come in alphabetical field order, from ivOrderImg to tvSubTitle. The layout's slot
   * order differs, so the caller must reorder the resolved views before calling this.
   */
  public ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOrderImg, TitleLayout titleLayout, TextView tvAddress, TextView tvAddressName,
      TextView tvAddressPhone, TextView tvBuy, TextView tvBuyPrice, TextView tvFinalPrice,
      TextView tvOrderTitle, TextView tvPrice, TextView tvProductPrice, TextView tvSubTitle) {
    // The base class is set up before any field is assigned, and the fields are then stored once
    // each.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderImg = ivOrderImg;
    this.titleLayout = titleLayout;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.tvBuy = tvBuy;
    this.tvBuyPrice = tvBuyPrice;
    this.tvFinalPrice = tvFinalPrice;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPrice = tvPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which amounts to a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the tree is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast to this type, so the layout id here must stay
    // R.layout.activity_order.
    return (ActivityOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the returned root view, for example with
    // setContentView.
    return (ActivityOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree already inflated from R.layout.activity_order.
    return (ActivityOrderBinding) ViewDataBinding.bind(component, view, R.layout.activity_order);
  }
}
