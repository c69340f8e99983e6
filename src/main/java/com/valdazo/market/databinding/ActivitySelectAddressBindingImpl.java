/*
 * Resolves the address-picking screen's seven id'd views and its LinearLayout root in a single
 * pass, and passes them to the parent constructor in alphabetical order. The binding then marks
 * itself dirty and requests a rebind. The layout has no variables or observables, so
 * executeBindings only clears the flag. Showing or hiding the list and the empty state is not done
 * through this binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.market.R;
import com.valdazo.market.widgets.TitleLayout;

/**
 * LinearLayout root with seven mapped views; no variables to bind.
 */
public class ActivitySelectAddressBindingImpl extends ActivitySelectAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots run 1 to 7 in the order listed, from title_layout to ll_add_address. The constructor
    // casts bindings at exactly these indices.
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.tv_empty_address, 2);
    sViewsWithIds.put(R.id.iv_address_solid, 3);
    sViewsWithIds.put(R.id.tv_address, 4);
    sViewsWithIds.put(R.id.rv_address, 5);
    sViewsWithIds.put(R.id.ll_empty, 6);
    sViewsWithIds.put(R.id.ll_add_address, 7);
  }

  /**
   * Root LinearLayout from slot 0.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1L marks everything dirty until the constructor's invalidateAll sets the flag to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivitySelectAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 8 is the root plus the seven mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivitySelectAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders slots to match the parameters. For example, ivAddressSolid is slot 3 but comes
    // first, and llAddAddress is slot 7 but comes second.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[6]
        , (RecyclerView) bindings[5]
        , (TitleLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      // True until executeBindings clears the flag, and true again after each invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any variable id and ignores the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this always returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag finishes a rebind, since no view receives a bound value.
      mDirtyFlags = 0;
    }
  }
}
