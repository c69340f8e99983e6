/*
 * Exposes the views of the feedback screen's layout as final fields and offers static ways to
 * inflate that layout or bind an already inflated view of it. Each overload without a component
 * passes DataBindingUtil's default component to its deprecated twin. That twin does the work
 * through ViewDataBinding and casts the result to this type.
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

import com.valdazo.market.R;
import com.valdazo.market.widgets.TitleLayout;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvCommitFeedback;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvType;

  /**
   * Stores the views handed in by the concrete subclass, which has already found them in the
   * inflated tree. _localFieldCount goes to the parent for observed-field tracking.
   */
  public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFeedbackContent, TitleLayout titleLayout, TextView tvCommitFeedback, TextView tvNum,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedbackContent = etFeedbackContent;
    this.titleLayout = titleLayout;
    this.tvCommitFeedback = tvCommitFeedback;
    this.tvNum = tvNum;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityFeedBackBinding inflateFeedBack(@NonNull LayoutInflater inflater) {
    return inflateFeedBack(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflateFeedBack(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return (ActivityFeedBackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back, null,
        false, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflateFeedBackWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot
      ) {
    return inflateFeedBackWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflateFeedBackWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. Otherwise
    // root, if given, only supplies layout parameters.
    return (ActivityFeedBackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back, root,
        attachToRoot, component);
  }

  public static ActivityFeedBackBinding bindFeedBackView(@NonNull View view) {
    return bindFeedBackView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bindFeedBackView(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from R.layout.activity_feed_back. The cast
    // assumes the binding created for that layout is of this type.
    return (ActivityFeedBackBinding) ViewDataBinding.bind(component, view, R.layout.activity_feed_back);
  }
}
