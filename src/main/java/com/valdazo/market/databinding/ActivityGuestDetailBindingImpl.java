/*
 * Turns a guest-detail screen's view tree into a binding. A static table of view ids and slots
 * drives mapBindings, which fills a 13-slot array. The constructor casts those slots into the
 * parent's fields, keeps the root and attaches itself to it. The dirty-flag methods track one
 * pending rebind that binds no expressions, so running it only clears the flag.
 */
package com.valdazo.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
 * ConstraintLayout root with twelve mapped views; the casts follow the base constructor order, not
 * the slots.
 */
public class ActivityGuestDetailBindingImpl extends ActivityGuestDetailBinding {

  /**
   * Null because mapBindings has no included layouts to resolve here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each entry pairs a view id with its array slot, and slot 0 is the root; for example
    // R.id.et_send goes to slot 12 and is passed to the parent first, as etSend.
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.iv_head_icon, 2);
    sViewsWithIds.put(R.id.tv_nickname, 3);
    sViewsWithIds.put(R.id.tv_create_time, 4);
    sViewsWithIds.put(R.id.tv_desc, 5);
    sViewsWithIds.put(R.id.iv_img, 6);
    sViewsWithIds.put(R.id.line_one, 7);
    sViewsWithIds.put(R.id.tv_zan, 8);
    sViewsWithIds.put(R.id.tv_guest, 9);
    sViewsWithIds.put(R.id.line_two, 10);
    sViewsWithIds.put(R.id.ll_bottom, 11);
    sViewsWithIds.put(R.id.et_send, 12);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports work even before the constructor
   * marks the binding dirty.
   */
  private long mDirtyFlags = -1L;

  public ActivityGuestDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 13 is the root plus the twelve ids in sViewsWithIds; a new id in the table needs a
    // larger count here.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityGuestDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[12]
        , (ImageView) bindings[2]
        , (ImageView) bindings[6]
        , (View) bindings[7]
        , (View) bindings[10]
        , (LinearLayout) bindings[11]
        , (TitleLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag the mapping read from the root layout, so it does not stay on the view.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later lookup from that view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps invalidateAll, hasPendingBindings and executeBindings from interleaving their
    // reads and writes of mDirtyFlags.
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
    // Reports any id as handled without keeping the value, since this binding has no variable
    // field to assign.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, as the 0 passed to the parent shows, so no change here
    // marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views, so clearing the flag is the whole rebind and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
