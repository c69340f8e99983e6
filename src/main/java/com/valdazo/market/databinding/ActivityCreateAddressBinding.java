/*
 * Exposes fifteen views of the activity_create_address layout as final typed fields: six EditText
 * inputs, seven TextViews, a bottom LinearLayout and a TitleLayout. All inflate overloads go
 * through ViewDataBinding.inflateInternal with R.layout.activity_create_address, and both bind
 * overloads go through ViewDataBinding.bind with the same id. Overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent(). Callers read the inputs' text through these
 * fields, and the references never change after construction.
 */
package com.valdazo.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.market.R;
import com.valdazo.market.widgets.TitleLayout;

public abstract class ActivityCreateAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText areaInput;

  @NonNull
  public final EditText cityInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText provinceInput;

  @NonNull
  public final EditText streetInput;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView areaTitleTextView;

  @NonNull
  public final TextView cityTitleTextView;

  @NonNull
  public final TextView nameTitleTextView;

  @NonNull
  public final TextView phoneTitleTextView;

  @NonNull
  public final TextView provinceTitleTextView;

  @NonNull
  public final TextView saveTextView;

  @NonNull
  public final TextView streetTitleTextView;

  /**
   * Subclasses must pass all fifteen views in exactly this order. Six parameters share EditText
   * and seven share TextView, so swapping two of the same type still compiles but puts the wrong
   * view in a field, for example the city input in areaInput. The inputs come first, then the
   * bottom layout, the title and the TextViews.
   */
  public ActivityCreateAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etArea, EditText etCity, EditText etName, EditText etPhone,
      EditText etProvince, EditText etStreet, LinearLayout llBottom, TitleLayout titleLayout,
      TextView tvAreaTitle, TextView tvCityTitle, TextView tvNameTitle, TextView tvPhoneTitle,
      TextView tvProvinceTitle, TextView tvSave, TextView tvStreetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaInput = etArea;
    this.cityInput = etCity;
    this.nameInput = etName;
    this.phoneInput = etPhone;
    this.provinceInput = etProvince;
    this.streetInput = etStreet;
    this.bottomLayout = llBottom;
    this.titleLayout = titleLayout;
    this.areaTitleTextView = tvAreaTitle;
    this.cityTitleTextView = tvCityTitle;
    this.nameTitleTextView = tvNameTitle;
    this.phoneTitleTextView = tvPhoneTitle;
    this.provinceTitleTextView = tvProvinceTitle;
    this.saveTextView = tvSave;
    this.streetTitleTextView = tvStreetTitle;
  }

  @NonNull
  public static ActivityCreateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has to be attached by the caller before the form is
    // shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root contributes only layout parameters. With true, the form is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on inflateInternal returning the binding registered for
    // R.layout.activity_create_address.
    return (ActivityCreateAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCreateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return (ActivityCreateAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_address, null, false, component);
  }

  public static ActivityCreateAddressBinding bind(@NonNull View view) {
    // Wraps a form view that already exists, so no new inputs are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the base class build the binding that belongs to
    // activity_create_address.
    return (ActivityCreateAddressBinding)bind(component, view, R.layout.activity_create_address);
  }
}
