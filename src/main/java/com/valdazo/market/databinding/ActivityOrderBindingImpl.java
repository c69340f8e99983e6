/*
 * Resolves the order screen's twelve id'd views and its LinearLayout root in one pass over the
 * tree, and hands them to the parent constructor in that class's own parameter order. It then
 * marks itself dirty so that a rebind is scheduled. The layout declares no variables or
 * observables, so executeBindings only clears the flag, and no text or image is set through this
 * binding.
 */
package com.valdazo.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdazo.market.R;
import com.valdazo.market.widgets.TitleLayout;

/**
 * LinearLayout root with twelve mapped views; no variables to bind.
 */
public class ActivityOrderBindingImpl extends ActivityOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots follow the order of ids in this block: title_layout is 1 and tv_buy is 12. These
    // numbers are the indices the constructor reads from bindings.
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.tv_address_name, 2);
    sViewsWithIds.put(R.id.tv_address_phone, 3);
    sViewsWithIds.put(R.id.tv_address, 4);
    sViewsWithIds.put(R.id.iv_order_img, 5);
    sViewsWithIds.put(R.id.tv_order_title, 6);
    sViewsWithIds.put(R.id.tv_sub_title, 7);
    sViewsWithIds.put(R.id.tv_price, 8);
    sViewsWithIds.put(R.id.tv_product_price, 9);
    sViewsWithIds.put(R.id.tv_final_price, 10);
    sViewsWithIds.put(R.id.tv_buy_price, 11);
    sViewsWithIds.put(R.id.tv_buy, 12);
  }

  /**
   * The LinearLayout root, held in slot 0.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Initialised to -1L, then set to 1 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots: the root at 0 plus the twelve ids mapped to slots 1 through 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders slots into alphabetical parameter order. For example, ivOrderImg is slot 5 but the
    // first argument, and tvBuy is slot 12 but the sixth.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (TitleLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag so that setRootTag can record this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the flag and schedules a rebind, which ends up only clearing the flag again.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means executeBindings has not yet run since the last invalidation.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and does not keep the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so a change is never reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the dirty flag, which completes the rebind for this layout.
      mDirtyFlags = 0;
    }
  }
}
