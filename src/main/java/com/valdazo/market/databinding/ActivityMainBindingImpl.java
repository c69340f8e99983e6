/*
 * Builds the main-screen binding by walking the inflated tree once and keeping the
 * ConstraintLayout root plus the two id'd views. It then marks itself dirty so that a rebind is
 * requested. The layout declares no variables and no observables, so executeBindings only clears
 * the dirty flag and never writes to a view. hasPendingBindings reports true from construction
 * until that first executeBindings.
 */
package com.valdazo.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valdazo.market.R;

/**
 * No variables; the container and the bottom navigation are looked up once from their slots.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers index the array returned by mapBindings: fl_container lands in bindings[1] and
    // bottom_navigation_view in bindings[2].
    sViewsWithIds.put(R.id.fl_container, 1);
    sViewsWithIds.put(R.id.bottom_navigation_view, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1L, with every bit set. invalidateAll narrows it to 1, and executeBindings resets
   * it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 is the array length: slot 0 for the root plus the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order, so bindings[2] (the
    // navigation view) comes before bindings[1] (the container).
    super(bindingComponent, root, 0
        , (BottomNavigationView) bindings[2]
        , (FrameLayout) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag so that the first frame runs executeBindings once.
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
      // Any nonzero value counts, so both the initial -1L and the 1 set by invalidateAll report
      // pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores both arguments and reports every variable id as accepted.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
