/*
 * Exposes the twenty-seven views of the dialog_trip_req layout as public final fields and provides
 * static factories that inflate the layout or bind to a view already built from it. Each
 * non-deprecated factory adds DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * twin. That twin calls the library's inflateInternal or bind with R.layout.dialog_trip_req and
 * casts the result to this type.
 */
package solnoria.ir.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import solnoria.ir.taxi.R;

import components.CustomEditText;
import components.CustomTextView;

public abstract class DialogTripReqBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtPack;

  @NonNull
  public final EditText edtStopTime;

  @NonNull
  public final ImageView imgCashInDestination;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final ImageView imgTripBack;

  /**
   * A CustomTextView, not a layout, as are linNeed and linSubmit; code that expects a LinearLayout
   * from these fields will not compile.
   */
  @NonNull
  public final CustomTextView linCancel;

  @NonNull
  public final LinearLayout linDesAddress;

  @NonNull
  public final LinearLayout linDesInfo;

  @NonNull
  public final LinearLayout linDesInfoPassenger;

  @NonNull
  public final LinearLayout linInCashDestination;

  @NonNull
  public final CustomTextView linNeed;

  @NonNull
  public final LinearLayout linPack;

  @NonNull
  public final CustomTextView linSubmit;

  @NonNull
  public final LinearLayout linTripDescription;

  @NonNull
  public final LinearLayout linWorker;

  @NonNull
  public final CustomEditText txtAddress;

  @NonNull
  public final CustomTextView txtBack;

  /**
   * txtMobile and txtMobilePassenger are plain EditText, unlike the CustomEditText name fields
   * beside them.
   */
  @NonNull
  public final EditText txtMobile;

  @NonNull
  public final EditText txtMobilePassenger;

  @NonNull
  public final CustomEditText txtName;

  @NonNull
  public final CustomEditText txtNamePassenger;

  @NonNull
  public final CustomTextView txtTitle;

  @NonNull
  public final CustomEditText txtTripDescription;

  @NonNull
  public final CustomTextView txtW1;

  @NonNull
  public final CustomTextView txtW2;

  @NonNull
  public final CustomTextView txtW3;

  @NonNull
  public final CustomTextView txtW4;

  /**
   * The parameters come in the same alphabetical order as the fields. A subclass must pass each
   * view in exactly this order, because many neighbouring parameters share a type and a swap would
   * still compile.
   */
  protected DialogTripReqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtPack, EditText edtStopTime, ImageView imgCashInDestination, ImageView imgRemove,
      ImageView imgTripBack, CustomTextView linCancel, LinearLayout linDesAddress,
      LinearLayout linDesInfo, LinearLayout linDesInfoPassenger, LinearLayout linInCashDestination,
      CustomTextView linNeed, LinearLayout linPack, CustomTextView linSubmit,
      LinearLayout linTripDescription, LinearLayout linWorker, CustomEditText txtAddress,
      CustomTextView txtBack, EditText txtMobile, EditText txtMobilePassenger, CustomEditText txtName,
      CustomEditText txtNamePassenger, CustomTextView txtTitle, CustomEditText txtTripDescription,
      CustomTextView txtW1, CustomTextView txtW2, CustomTextView txtW3, CustomTextView txtW4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPack = edtPack;
    this.edtStopTime = edtStopTime;
    this.imgCashInDestination = imgCashInDestination;
    this.imgRemove = imgRemove;
    this.imgTripBack = imgTripBack;
    this.linCancel = linCancel;
    this.linDesAddress = linDesAddress;
    this.linDesInfo = linDesInfo;
    this.linDesInfoPassenger = linDesInfoPassenger;
    this.linInCashDestination = linInCashDestination;
    this.linNeed = linNeed;
    this.linPack = linPack;
    this.linSubmit = linSubmit;
    this.linTripDescription = linTripDescription;
    this.linWorker = linWorker;
    this.txtAddress = txtAddress;
    this.txtBack = txtBack;
    this.txtMobile = txtMobile;
    this.txtMobilePassenger = txtMobilePassenger;
    this.txtName = txtName;
    this.txtNamePassenger = txtNamePassenger;
    this.txtTitle = txtTitle;
    this.txtTripDescription = txtTripDescription;
    this.txtW1 = txtW1;
    this.txtW2 = txtW2;
    this.txtW3 = txtW3;
    this.txtW4 = txtW4;
  }

  @NonNull
  public static DialogTripReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false it only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogTripReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTripReqBinding>inflateInternal(inflater, R.layout.dialog_trip_req, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTripReqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogTripReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as inflating with a null parent and no attachment.
    return ViewDataBinding.<DialogTripReqBinding>inflateInternal(inflater, R.layout.dialog_trip_req, null, false, component);
  }

  @NonNull
  public static DialogTripReqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogTripReqBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_trip_req for the cast to this type to hold.
    return (DialogTripReqBinding)bind(component, view, R.layout.dialog_trip_req);
  }
}
