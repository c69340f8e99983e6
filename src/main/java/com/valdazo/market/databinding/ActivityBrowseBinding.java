/*
 * Holds typed references to the RecyclerView and TitleLayout of the activity_browse layout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_browse, and each
 * bind overload ends in ViewDataBinding.bind with the same id. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valdazo.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.market.R;
import com.valdazo.market.widgets.TitleLayout;

public abstract class ActivityBrowseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Each view goes into its field exactly as passed: rvBrowse into recyclerView and titleLayout
   * into titleLayout.
   */
  public ActivityBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBrowse, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = rvBrowse;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must attach the root, typically with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only shapes layout parameters and receives no child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the binding that inflateInternal builds for R.layout.activity_browse, so the id must
    // keep pointing at this layout.
    return (ActivityBrowseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_browse, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root with attachToRoot false.
    return (ActivityBrowseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_browse, null, false, component);
  }

  public static ActivityBrowseBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_browse instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is how the base class picks this binding type for the view.
    return (ActivityBrowseBinding)bind(component, view, R.layout.activity_browse);
  }
}
