/*
 * Holds typed references to the eighteen id-bearing views of the goods-detail layout, including
 * two plain View dividers. It also provides static inflate and bind entry points for that layout.
 * The constructor only records what the concrete subclass passes in, so every field is final and
 * fixed for the life of the binding. Calls without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which do the actual inflate or bind through
 * ViewDataBinding.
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

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddressSmall;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivIntroduceImg;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvSendTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field name order, not layout order, so the subclass must pass each view in
   * exactly this position. Swapping two TextViews would still compile but would wire the wrong
   * view to the field.
   */
  public ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddressSmall, ImageView ivArrow, ImageView ivImg, ImageView ivIntroduceImg,
      View lineOne, View lineTwo, TitleLayout titleLayout, TextView tvAddress, TextView tvBuy,
      TextView tvBuyPrice, TextView tvDesc, TextView tvGoodsType, TextView tvIntroduce,
      TextView tvOriginalPrice, TextView tvPrice, TextView tvSelectTitle, TextView tvSendTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddressSmall = ivAddressSmall;
    this.ivArrow = ivArrow;
    this.ivImg = ivImg;
    this.ivIntroduceImg = ivIntroduceImg;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.titleLayout = titleLayout;
    this.tvAddress = tvAddress;
    this.tvBuy = tvBuy;
    this.tvBuyPrice = tvBuyPrice;
    this.tvDesc = tvDesc;
    this.tvGoodsType = tvGoodsType;
    this.tvIntroduce = tvIntroduce;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSelectTitle = tvSelectTitle;
    this.tvSendTitle = tvSendTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflateGoodsDetail(@NonNull LayoutInflater inflater) {
    return inflateGoodsDetail(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsDetailBinding inflateGoodsDetail(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, giving a detached tree whose root gets no
    // layout parameters from a parent.
    return (ActivityGoodsDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_detail,
        null, false, component);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflateGoodsDetailWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
      ) {
    return inflateGoodsDetailWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsDetailBinding inflateGoodsDetailWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the tree is added to root. With attachToRoot
    // false, root only supplies layout parameters.
    return (ActivityGoodsDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_detail,
        root, attachToRoot, component);
  }

  public static ActivityGoodsDetailBinding bindGoodsDetailView(@NonNull View view) {
    return bindGoodsDetailView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bindGoodsDetailView(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from R.layout.activity_goods_detail. The result is cast to this type
    // and, unlike the inflate helpers, carries no non-null annotation.
    return (ActivityGoodsDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_goods_detail);
  }
}
