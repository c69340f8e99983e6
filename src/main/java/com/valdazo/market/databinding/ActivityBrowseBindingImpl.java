/*
 * Concrete binding for activity_browse. It maps the two tagged views into a three-slot array,
 * passes them to the base constructor and marks itself dirty. mDirtyFlags is read and written only
 * under the instance lock. executeBindings clears it and writes no view, so the views keep
 * whatever state the caller gives them.
 */
package com.valdazo.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.market.R;
import com.valdazo.market.widgets.TitleLayout;

public class ActivityBrowseBindingImpl extends ActivityBrowseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The title takes slot 1 and the recycler slot 2, while slot 0 is reserved for the root
   * ConstraintLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.rv_browse, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits set initially, so the binding counts as pending before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityBrowseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 3 equals the root plus two mapped views, and any new slot number must stay
    // below it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityBrowseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The recycler is taken from slot 2 although it is the first argument, because the base
    // constructor orders its parameters differently from the slot numbers.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (TitleLayout) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag on the root ConstraintLayout before setRootTag stores this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks for a rebind after setting the single dirty bit.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // True for both -1 and 1, false only after executeBindings has cleared the flag.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as set, and no value is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the flag is all a rebind does here.
      mDirtyFlags = 0;
    }
  }
}
