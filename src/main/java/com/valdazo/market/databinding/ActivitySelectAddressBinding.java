/*
 * Gives typed access to the address-picking screen: the title bar, the current address with its
 * icon, the address list, an empty-state block with its text, and an add-address row. Static
 * factories inflate R.layout.activity_select_address or wrap a view already inflated from it.
 * Overloads without a component argument supply DataBindingUtil's default component and forward,
 * so the layout id appears only in the component-taking overloads. The seven fields are final and
 * are assigned once by a subclass constructor.
 */
package com.valdazo.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.market.R;
import com.valdazo.market.widgets.TitleLayout;

/**
 * Typed view references for R.layout.activity_select_address: the chosen address, the list, its
 * empty state and the add row.
 */
public abstract class ActivitySelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddressSolid;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmptyAddress;

  /**
   * Parameters are in alphabetical field order, not the slot order of the layout, so the subclass
   * must reorder its resolved views before passing them.
   */
  public ActivitySelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddressSolid, LinearLayout llAddAddress, LinearLayout llEmpty,
      RecyclerView rvAddress, TitleLayout titleLayout, TextView tvAddress,
      TextView tvEmptyAddress) {
    // The base class is initialised before each field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddressSolid = ivAddressSolid;
    this.llAddAddress = llAddAddress;
    this.llEmpty = llEmpty;
    this.rvAddress = rvAddress;
    this.titleLayout = titleLayout;
    this.tvAddress = tvAddress;
    this.tvEmptyAddress = tvEmptyAddress;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, meaning no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root contributes only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is cast to this type, so the id here must remain
    // R.layout.activity_select_address.
    return (ActivitySelectAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller must attach the returned root, for example through
    // setContentView.
    return (ActivitySelectAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_address, null, false, component);
  }

  public static ActivitySelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree inflated from R.layout.activity_select_address.
    return (ActivitySelectAddressBinding) ViewDataBinding.bind(component, view, R.layout.activity_select_address);
  }
}
