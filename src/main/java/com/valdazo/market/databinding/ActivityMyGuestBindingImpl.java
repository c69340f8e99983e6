/*
 * Builds the guest-posts binding from a tree of three slots: the LinearLayout root, the title bar
 * and the issue text. It then flags itself dirty and requests a rebind. The layout has no
 * variables or observables, so the binding cycle only moves the dirty flag between 1 and 0.
 */
package com.valdazo.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdazo.market.R;
import com.valdazo.market.widgets.TitleLayout;

/**
 * No variables; the embedded fragment tag is not a binding slot.
 */
public class ActivityMyGuestBindingImpl extends ActivityMyGuestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // title_layout maps to slot 1 and tv_issue_guest to slot 2. These indices must match the casts
    // in the private constructor.
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.tv_issue_guest, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1L until the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityMyGuestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size is 3 because slot 0 is the root and the two mapped ids take slots 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMyGuestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The title bar in bindings[1] and the text view in bindings[2] happen to match the parent
    // constructor's order here.
    super(bindingComponent, root, 0
        , (TitleLayout) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared so that setRootTag can then store this binding on the root.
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
      // Stays true until executeBindings runs, and becomes true again after every invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing observable is tracked.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, since no view receives a value.
      mDirtyFlags = 0;
    }
  }
}
