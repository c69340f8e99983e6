/*
 * Builds the settings binding by mapping the LinearLayout root and six id'd views in one pass,
 * then reorders them into the parent constructor's alphabetical parameters. The binding flags
 * itself dirty so that a rebind is requested. No variables or observables exist, so
 * executeBindings only clears the flag. Click handling and the version text are not set through
 * this binding.
 */
package com.valdazo.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdazo.market.R;
import com.valdazo.market.widgets.TitleLayout;

/**
 * LinearLayout root with six mapped views; no variables to bind.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 6 follow this order: title_layout, cl_account, cl_user_agreement, cl_privacy,
    // tv_version, tv_logout.
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.cl_account, 2);
    sViewsWithIds.put(R.id.cl_user_agreement, 3);
    sViewsWithIds.put(R.id.cl_privacy, 4);
    sViewsWithIds.put(R.id.tv_version, 5);
    sViewsWithIds.put(R.id.tv_logout, 6);
  }

  /**
   * Root LinearLayout taken from slot 0.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll sets it to 1, and executeBindings
   * sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root plus the six mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // clPrivacy is slot 4 but the second argument, and tvLogout is slot 6 but comes before
    // tvVersion, which is slot 5.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[3]
        , (TitleLayout) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag so that setRootTag can store this binding on the root view.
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
      // Nonzero means executeBindings has not run since the last invalidation.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as set, and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no field change is observed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the only work a rebind does for this layout.
      mDirtyFlags = 0;
    }
  }
}
