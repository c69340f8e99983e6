/*
 * Builds the goods-posting binding from a view tree. A ten-entry id table drives mapBindings into
 * an eleven-slot array, and the constructor reorders those slots into the parent's alphabetical
 * parameters and keeps the LinearLayout root. The dirty flag marks one pending rebind that writes
 * nothing to the views.
 */
package com.valdazo.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.market.R;
import com.valdazo.market.widgets.TitleLayout;

/**
 * LinearLayout root with ten mapped views; no variables to bind.
 */
public class ActivityIssueGoodsBindingImpl extends ActivityIssueGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots follow table order, from title_layout at 1 to tv_issue at 10, and slot 0 is the root.
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.tv_type_name, 2);
    sViewsWithIds.put(R.id.et_goods_title, 3);
    sViewsWithIds.put(R.id.tv_title_num, 4);
    sViewsWithIds.put(R.id.et_goods_light_point, 5);
    sViewsWithIds.put(R.id.tv_light_point_num, 6);
    sViewsWithIds.put(R.id.et_goods_desc, 7);
    sViewsWithIds.put(R.id.tv_desc_num, 8);
    sViewsWithIds.put(R.id.rv_img, 9);
    sViewsWithIds.put(R.id.tv_issue, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits set means pending work is reported until the first rebind clears it.
   */
  private long mDirtyFlags = -1L;

  public ActivityIssueGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 11 is the root plus ten ids; adding a mapped view means raising it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityIssueGoodsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read out of order to fit the parent's parameters: et_goods_desc in slot 7 goes
    // first and tv_type_name in slot 2 goes last.
    super(bindingComponent, root, 0
        , (EditText) bindings[7]
        , (EditText) bindings[5]
        , (EditText) bindings[3]
        , (RecyclerView) bindings[9]
        , (TitleLayout) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the tag the mapping read from the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, which only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and keeps nothing, because there is no variable field.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there is nothing to observe, so changes never request a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The lock pairs this clear with the checks in hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
}
