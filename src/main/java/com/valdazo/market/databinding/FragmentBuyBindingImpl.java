/*
 * Builds the concrete binding for fragment_buy, finds the layout's views and tracks whether a
 * rebind is pending. The static sViewsWithIds table maps each view id to a slot in the array that
 * mapBindings fills by walking the root. The private constructor casts those slots into the
 * parent's fields, with slot 0 holding the root ConstraintLayout. One dirty-flag word records
 * pending work: construction and invalidateAll set it, executeBindings clears it, and
 * hasPendingBindings reads it, always while holding the lock on this.
 */
package com.valdazo.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdazo.market.R;

public class FragmentBuyBindingImpl extends FragmentBuyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 9 are the indices the private constructor reads back. If a number changes here
    // and the matching bindings[n] cast does not, a field gets the wrong view or a
    // ClassCastException is thrown.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_top_tips, 1);
    sViewsWithIds.put(R.id.ll_choiceness, 2);
    sViewsWithIds.put(R.id.iv_toys, 3);
    sViewsWithIds.put(R.id.iv_cd, 4);
    sViewsWithIds.put(R.id.iv_game_machine, 5);
    sViewsWithIds.put(R.id.iv_original_painting, 6);
    sViewsWithIds.put(R.id.iv_keyboard_and_mouse, 7);
    sViewsWithIds.put(R.id.iv_choiceness_title, 8);
    sViewsWithIds.put(R.id.rv_buy_list, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 10 sizes the array: slot 0 for the root plus the nine ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
    // Clears the root's existing tag, then setRootTag links the root view to this binding.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the all-ones start value becomes 0x1 and a rebind is
    // requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses only bit 0. The flag goes from 0xffffffffffffffff at field initialization to 0x1
        // here, and to 0 after executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts, so both the all-ones start value and 0x1 report pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for every variableId without storing anything, because this class keeps no
      // variables.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes a local field count of 0, so no observed field can call this, and it
    // returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag. No view is written because no expressions are bound, so a rebind
      // leaves every view as the layout set it.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
