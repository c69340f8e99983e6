/*
 * Concrete binding for the goods-kind layout: it maps the root and two id-bearing views into a
 * three-slot array and fills the parent's fields. It tracks a dirty flag that is set on
 * construction and cleared when bindings execute.
 */
package com.valdazo.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.market.R;
import com.valdazo.market.widgets.TitleLayout;

public class ActivityGoodsKindBindingImpl extends ActivityGoodsKindBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // title_layout gets slot 1 and rv_kind gets slot 2. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.rv_kind, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ActivityGoodsKindBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityGoodsKindBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[2] goes first because the parent takes rvKind before titleLayout.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (TitleLayout) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough since there are no variables. requestRebind then schedules
      // executeBindings.
      mDirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId
  ) {
    // No observable fields are tracked, since the local field count passed up is 0, so this never
    // reports a change.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flags, because there are no expressions to apply to the views.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
