/*
 * Concrete goods-detail binding: it locates the root and eighteen id-bearing views in a single
 * pass over the inflated tree and passes them to the parent in parameter order. It also keeps a
 * dirty flag. The layout has no variables, so a rebind just clears that flag.
 */
package com.valdazo.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valdazo.market.R;
import com.valdazo.market.widgets.TitleLayout;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its index in the bindings array. Indices 1 to 18 are used in order, and
    // index 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.tv_select_title, 2);
    sViewsWithIds.put(R.id.line_one, 3);
    sViewsWithIds.put(R.id.tv_send_title, 4);
    sViewsWithIds.put(R.id.iv_address_small, 5);
    sViewsWithIds.put(R.id.iv_arrow, 6);
    sViewsWithIds.put(R.id.tv_address, 7);
    sViewsWithIds.put(R.id.line_two, 8);
    sViewsWithIds.put(R.id.iv_img, 9);
    sViewsWithIds.put(R.id.tv_price, 10);
    sViewsWithIds.put(R.id.tv_original_price, 11);
    sViewsWithIds.put(R.id.tv_goods_type, 12);
    sViewsWithIds.put(R.id.tv_title, 13);
    sViewsWithIds.put(R.id.tv_desc, 14);
    sViewsWithIds.put(R.id.tv_buy_price, 15);
    sViewsWithIds.put(R.id.tv_buy, 16);
    sViewsWithIds.put(R.id.tv_introduce, 17);
    sViewsWithIds.put(R.id.iv_introduce_img, 18);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ActivityGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 19 is the root plus the eighteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order must match the parent constructor. For example, tv_buy maps to slot 16, and
    // bindings[16] is the ninth view argument, the parent's tvBuy.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[9]
        , (ImageView) bindings[18]
        , (View) bindings[3]
        , (View) bindings[8]
        , (TitleLayout) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[16]
        , (TextView) bindings[15]
        , (TextView) bindings[14]
        , (TextView) bindings[12]
        , (TextView) bindings[17]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[13]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root tag once mapping is done. setRootTag then records this binding on the root
    // before the first rebind is scheduled.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and reports it as set without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId
  ) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There is nothing to evaluate. Clearing the flags ends the pending state reported by
      // hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
