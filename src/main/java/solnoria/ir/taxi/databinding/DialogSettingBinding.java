/*
 * Holds final references to the views of the dialog_setting layout and offers static factories
 * that either inflate that layout or attach to a view already built from it. Every factory ends in
 * the library's inflateInternal or bind with R.layout.dialog_setting and casts the result to this
 * type, so the concrete instance comes from the library's mapping for that layout. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one.
 */
package solnoria.ir.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import solnoria.ir.taxi.R;

import components.CustomEditText;
import components.CustomTextView;

public abstract class DialogSettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText edtKargar;

  @NonNull
  public final CustomEditText edtStopTime;

  @NonNull
  public final ImageView imgFinishTrip;

  @NonNull
  public final ImageView imgTripBack;

  @NonNull
  public final LinearLayout linCancel;

  @NonNull
  public final LinearLayout linSubmit;

  @NonNull
  public final AppCompatSpinner spinnerBarKind;

  @NonNull
  public final CustomTextView txtBack;

  @NonNull
  public final CustomTextView txtPeymentKind;

  @NonNull
  public final CustomTextView txtTitle;

  /**
   * Only stores the views that its subclass has already found and cast; the local field count goes
   * straight to ViewDataBinding.
   */
  protected DialogSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText edtKargar, CustomEditText edtStopTime, ImageView imgFinishTrip,
      ImageView imgTripBack, LinearLayout linCancel, LinearLayout linSubmit,
      AppCompatSpinner spinnerBarKind, CustomTextView txtBack, CustomTextView txtPeymentKind,
      CustomTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtKargar = edtKargar;
    this.edtStopTime = edtStopTime;
    this.imgFinishTrip = imgFinishTrip;
    this.imgTripBack = imgTripBack;
    this.linCancel = linCancel;
    this.linSubmit = linSubmit;
    this.spinnerBarKind = spinnerBarKind;
    this.txtBack = txtBack;
    this.txtPeymentKind = txtPeymentKind;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSettingBinding>inflateInternal(inflater, R.layout.dialog_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view is inflated without parent layout
    // parameters and is returned unattached.
    return ViewDataBinding.<DialogSettingBinding>inflateInternal(inflater, R.layout.dialog_setting, null, false, component);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for a view already inflated from dialog_setting; the layout id tells the library
    // which binding to build for it.
    return (DialogSettingBinding)bind(component, view, R.layout.dialog_setting);
  }
}
