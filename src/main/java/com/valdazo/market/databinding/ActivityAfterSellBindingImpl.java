/*
 * Supplies the concrete binding for activity_after_sell. Its constructor maps tagged views into a
 * five-slot array and passes them up in the base class's order. A single dirty flag is then kept
 * under the instance lock: set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, which writes to no view.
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
import androidx.databinding.ViewDataBinding;

import com.valdazo.market.R;
import com.valdazo.market.widgets.TitleLayout;

public class ActivityAfterSellBindingImpl extends ActivityAfterSellBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, and these four ids take slots 1 to 4, which is why mapBindings is asked
   * for 5 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.tv_sell_title, 2);
    sViewsWithIds.put(R.id.iv_img, 3);
    sViewsWithIds.put(R.id.tv_desc_title, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits set at start, so the binding reads as pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityAfterSellBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Raising the slot count is required whenever an id is given a slot of 5 or higher in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityAfterSellBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, R.id.tv_desc_title maps to 4, so bindings[4] becomes descTitleTextView and
    // bindings[2] becomes sellTitleTextView.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TitleLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes any tag on the root ConstraintLayout so that setRootTag can store this binding
    // there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests a first rebind and sets the flag to 1.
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
      // Nonzero in either state, -1 or 1, means a rebind is still due.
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
    // With no observed fields, this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, so hasPendingBindings turns false with no view
      // changed.
      mDirtyFlags = 0;
    }
  }
}
