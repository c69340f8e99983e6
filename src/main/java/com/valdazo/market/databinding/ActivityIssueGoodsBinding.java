/*
 * Exposes typed fields for the goods-posting screen: title, highlight and description inputs with
 * their count labels, a type label, the image list and the publish text. It also gives inflate and
 * bind entry points for R.layout.activity_issue_goods. The constructor only stores the ten views
 * it receives, so a subclass must map them from the layout. The overloads without a component fill
 * in the default binding component and forward to the deprecated ones that name the layout id.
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
 * Typed view references for R.layout.activity_issue_goods: three inputs with their counters, the
 * image list and the publish button.
 */
public abstract class ActivityIssueGoodsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etGoodsDesc;

  @NonNull
  public final EditText etGoodsLightPoint;

  @NonNull
  public final EditText etGoodsTitle;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvDescNum;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvLightPointNum;

  @NonNull
  public final TextView tvTitleNum;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Arguments follow alphabetical field order, from etGoodsDesc to tvTypeName, and
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  public ActivityIssueGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etGoodsDesc, EditText etGoodsLightPoint, EditText etGoodsTitle, RecyclerView rvImg,
      TitleLayout titleLayout, TextView tvDescNum, TextView tvIssue, TextView tvLightPointNum,
      TextView tvTitleNum, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned once here and keeps that view for the binding's life.
    this.etGoodsDesc = etGoodsDesc;
    this.etGoodsLightPoint = etGoodsLightPoint;
    this.etGoodsTitle = etGoodsTitle;
    this.rvImg = rvImg;
    this.titleLayout = titleLayout;
    this.tvDescNum = tvDescNum;
    this.tvIssue = tvIssue;
    this.tvLightPointNum = tvLightPointNum;
    this.tvTitleNum = tvTitleNum;
    this.tvTypeName = tvTypeName;
  }

  @NonNull
  public static ActivityIssueGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIssueGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is applied before the call reaches the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIssueGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the file, and the cast gives back the typed binding.
    return (ActivityIssueGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_issue_goods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIssueGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityIssueGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_issue_goods, null, false, component);
  }

  public static ActivityIssueGoodsBinding bind(@NonNull View view) {
    // The view must be the root of activity_issue_goods; bind reads it without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIssueGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIssueGoodsBinding) ViewDataBinding.bind(component, view, R.layout.activity_issue_goods);
  }
}
