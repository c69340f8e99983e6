/*
 * Gives callers typed handles to the views of the activity_address layout, so they reach them
 * without looking them up by id. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_address, and every bind overload ends in ViewDataBinding.bind with the
 * same id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The seven view fields are final and set once by the
 * constructor, so they keep the same views for the life of the binding.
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

public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout addAddressLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView addressRecycler;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView emptyTextView;

  /**
   * Subclasses must pass the views in exactly this parameter order, because each argument is
   * stored unchanged in its matching field. _localFieldCount goes to ViewDataBinding as given.
   */
  public ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmptyImg, LinearLayout llAddAddress, LinearLayout llBottom, LinearLayout llEmpty,
      RecyclerView rvAddress, TitleLayout titleLayout, TextView tvEmptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = ivEmptyImg;
    this.addAddressLayout = llAddAddress;
    this.bottomLayout = llBottom;
    this.emptyLayout = llEmpty;
    this.addressRecycler = rvAddress;
    this.titleLayout = titleLayout;
    this.emptyTextView = tvEmptyText;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with a null parent, so the returned root is not
    // attached anywhere. The caller must add binding.getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules. With attachToRoot true the inflated tree is added to root.
    // With false, root only supplies layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.activity_address resolves to this binding type, because
    // inflateInternal builds the binding that belongs to the layout id.
    return (ActivityAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a standalone tree whose root has no parent
    // layout parameters.
    return (ActivityAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }

  public static ActivityAddressBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build around the view, and the cast
    // depends on that choice.
    return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
  }
}
