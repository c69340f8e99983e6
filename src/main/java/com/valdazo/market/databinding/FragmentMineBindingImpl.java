/*
 * Builds the concrete binding for fragment_mine, whose root is a NestedScrollView. mapBindings
 * walks the root and fills an eighteen-slot array using the id-to-slot table sViewsWithIds. The
 * private constructor casts slots 1 to 17 into the parent's fields and keeps slot 0 as the root. A
 * single dirty-flag word, changed only under the lock on this, tracks pending rebinds.
 * Construction and invalidateAll set it to 0x1, executeBindings resets it to 0, and
 * hasPendingBindings tests it.
 */
package com.valdazo.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdazo.market.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The ids get slots 1 to 17, and each number is a bindings[n] index read in the private
    // constructor. For example, cl_browse is slot 7, and bindings[7] is the first view argument,
    // browseLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_setting, 1);
    sViewsWithIds.put(R.id.cl_collect, 2);
    sViewsWithIds.put(R.id.cl_my_products, 3);
    sViewsWithIds.put(R.id.tv_products_size, 4);
    sViewsWithIds.put(R.id.cl_post, 5);
    sViewsWithIds.put(R.id.tv_post_size, 6);
    sViewsWithIds.put(R.id.cl_browse, 7);
    sViewsWithIds.put(R.id.tv_browse_size, 8);
    sViewsWithIds.put(R.id.iv_head, 9);
    sViewsWithIds.put(R.id.tv_nickname, 10);
    sViewsWithIds.put(R.id.cl_money, 11);
    sViewsWithIds.put(R.id.iv_money_icon, 12);
    sViewsWithIds.put(R.id.tv_money_title, 13);
    sViewsWithIds.put(R.id.iv_more_icon, 14);
    sViewsWithIds.put(R.id.ll_address, 15);
    sViewsWithIds.put(R.id.ll_after_sell, 16);
    sViewsWithIds.put(R.id.ll_feedback, 17);
  }
  /**
   * The root's type must match the top element of fragment_mine, because the constructor casts
   * slot 0 to it.
   */
  @NonNull
  private final androidx.core.widget.NestedScrollView rootScrollView;

  public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 18 is the root slot plus the seventeen ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not the slot order. For example,
    // tv_products_size is slot 4 but is passed last, as productsSizeText, and iv_setting is slot 1
    // but becomes settingImage, the ninth view argument.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the root's tag, then setRootTag links the root view to this binding.
    this.rootScrollView.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the all-ones value is replaced by 0x1 and a rebind is
    // requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. The value goes from 0xffffffffffffffff to 0x1 here, and to 0 after
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero word reports pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and stores nothing, because this class holds no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, since the local field count is 0, so this returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all that happens. No view value is bound.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
