/*
 * Exposes typed fields for the guest-post screen and the standard ways to create them from
 * R.layout.activity_issue_guest. The constructor stores five views in alphabetical field order,
 * and a subclass supplies them from its mapped slots. The overloads without a component pass the
 * default component and forward to the deprecated forms, which name the layout id and cast the
 * result.
 */
package com.valdazo.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.market.R;
import com.valdazo.market.widgets.TitleLayout;

/**
 * Typed view references for R.layout.activity_issue_guest: post text, its counter, images and the
 * publish button.
 */
public abstract class ActivityIssueGuestBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvGuestImg;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvIssueGuest;

  /**
   * Arguments run alphabetically, etContent to tvIssueGuest, whatever their place in the layout.
   */
  public ActivityIssueGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, RecyclerView rvGuestImg, TitleLayout titleLayout, TextView tvContentNum,
      TextView tvIssueGuest) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is set once, so a view never changes for this binding.
    this.etContent = etContent;
    this.rvGuestImg = rvGuestImg;
    this.titleLayout = titleLayout;
    this.tvContentNum = tvContentNum;
    this.tvIssueGuest = tvIssueGuest;
  }

  @NonNull
  public static ActivityIssueGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIssueGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, and root may be null only when false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIssueGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects activity_issue_guest, and the cast returns the typed binding.
    return (ActivityIssueGuestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_issue_guest, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIssueGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityIssueGuestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_issue_guest, null, false, component);
  }

  public static ActivityIssueGuestBinding bind(@NonNull View view) {
    // The view must be an activity_issue_guest root; bind maps it without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIssueGuestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIssueGuestBinding) ViewDataBinding.bind(component, view, R.layout.activity_issue_guest);
  }
}
