/*
 * Builds the login binding from a ConstraintLayout root. An id table drives mapBindings to fill
 * the slot array, and the constructor casts the slots into the parent's alphabetical parameters
 * and attaches itself to the root. A single dirty flag tracks a rebind that writes no views.
 */
package com.valdazo.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdazo.market.R;

/**
 * No variables; nine mapped views after the root, so the binding array holds 10.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  /**
   * Null because there are no included layouts to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots follow the table order, from iv_back at 1 to iv_go_login at 9.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.et_phone, 2);
    sViewsWithIds.put(R.id.et_code, 3);
    sViewsWithIds.put(R.id.tv_get_code, 4);
    sViewsWithIds.put(R.id.iv_agreement_check, 5);
    sViewsWithIds.put(R.id.tv_i_have_read, 6);
    sViewsWithIds.put(R.id.tv_user_protocol, 7);
    sViewsWithIds.put(R.id.tv_privacy, 8);
    sViewsWithIds.put(R.id.iv_go_login, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits are set, so hasPendingBindings returns true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count passed here must grow with every entry added to sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered for the parent: et_code in slot 3 goes first and tv_user_protocol in
    // slot 7 goes last.
    super(bindingComponent, root, 0
        , (EditText) bindings[3]
        , (EditText) bindings[2]
        , (ImageView) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag the mapping read from the root.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so a later lookup returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock serializes every access to mDirtyFlags.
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
    // Any id is reported as handled, and the value is not kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all the rebind does.
      mDirtyFlags = 0;
    }
  }
}
