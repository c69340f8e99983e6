/*
 * Concrete binding for activity_agreement, rooted in a LinearLayout. The constructor places the
 * two tagged views in slots 1 and 2 of a three-entry array, with slot 0 as the root, and then
 * marks itself dirty. The dirty flag is the only state. It is guarded by the instance lock and
 * cleared by executeBindings without writing to any view.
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

public class ActivityAgreementBindingImpl extends ActivityAgreementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers decide which array entry each view lands in; the title takes 1 and the content
   * text takes 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Begins with all bits set, so a pending rebind is reported from the start.
   */
  private long mDirtyFlags = -1L;

  public ActivityAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 covers the root plus the two mapped ids, and it must grow if another id is mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityAgreementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[1] is the TitleLayout and bindings[2] the content TextView, matching the slots set
    // above.
    super(bindingComponent, root, 0
        , (TitleLayout) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a rebind after marking the single flag bit dirty.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true whatever the id, and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // A rebind only resets the flag and leaves the views untouched.
      mDirtyFlags = 0;
    }
  }
}
