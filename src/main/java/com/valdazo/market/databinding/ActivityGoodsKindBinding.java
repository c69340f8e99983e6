/*
 * Gives typed access to the goods-kind screen's list and title bar and supplies static helpers to
 * inflate or bind that layout. Helpers without a component argument forward DataBindingUtil's
 * default component to their deprecated overloads. Those overloads call ViewDataBinding and cast
 * the result to this type.
 */
package com.valdazo.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.market.R;
import com.valdazo.market.widgets.TitleLayout;

public abstract class ActivityGoodsKindBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvKind;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * The views arrive from the subclass already found in the inflated tree, in the order rvKind
   * then titleLayout.
   */
  public ActivityGoodsKindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvKind, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvKind = rvKind;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityGoodsKindBinding inflateGoodsKind(@NonNull LayoutInflater inflater) {
    return inflateGoodsKind(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsKindBinding inflateGoodsKind(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned root view to a
    // hierarchy itself.
    return (ActivityGoodsKindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_kind, null,
        false, component);
  }

  @NonNull
  public static ActivityGoodsKindBinding inflateGoodsKindWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
      ) {
    return inflateGoodsKindWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsKindBinding inflateGoodsKindWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root. With attachToRoot
    // false, root only lends layout parameters.
    return (ActivityGoodsKindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_kind, root,
        attachToRoot, component);
  }

  public static ActivityGoodsKindBinding bindGoodsKindView(@NonNull View view) {
    return bindGoodsKindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsKindBinding bindGoodsKindView(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from R.layout.activity_goods_kind.
    return (ActivityGoodsKindBinding) ViewDataBinding.bind(component, view, R.layout.activity_goods_kind);
  }
}
