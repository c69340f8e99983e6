/*
 * Holds typed references to the list and the title text of the fragment_community layout, and
 * offers static ways to inflate that layout or to attach to a view already inflated from it.
 * Overloads without a component argument add DataBindingUtil's default component and forward. The
 * four-argument inflate calls ViewDataBinding.inflateInternal with R.layout.fragment_community,
 * and bind calls ViewDataBinding.bind with the same id. The returned object is a subclass such as
 * FragmentCommunityBindingImpl that supplies both views to the constructor.
 */
package com.valdazo.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.market.R;

public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView communityList;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the two views as given, with the RecyclerView first and the TextView second. Callers
   * must keep this order.
   */
  public FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView communityList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityList = communityList;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a root view that is not attached to any
    // container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast assumes inflateInternal creates a FragmentCommunityBinding for
    // R.layout.fragment_community.
    return (FragmentCommunityBinding)ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, parent, attachToParent, component);
  }

  public static FragmentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant for a view already inflated from fragment_community. The layout id lets bind check the
    // view against that layout.
    return (FragmentCommunityBinding)ViewDataBinding.bind(component, view, R.layout.fragment_community);
  }
}
