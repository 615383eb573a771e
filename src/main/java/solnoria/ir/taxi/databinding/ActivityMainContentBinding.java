/*
 * Gives typed, direct access to the views of the activity_main_content layout, so calling code can
 * use fields such as txtPrice or imgSubmit instead of looking views up by id. The static inflate
 * methods build a new view tree from R.layout.activity_main_content and return a binding for it,
 * while bind wraps a view tree that already exists. A concrete subclass fills every field once
 * through the protected constructor, and the fields cannot change afterwards, so a binding object
 * stays tied to one view tree for its whole life.
 */
package solnoria.ir.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import solnoria.ir.taxi.R;

import com.wang.avi.AVLoadingIndicatorView;

import components.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because it only declares the view fields and the factory methods; looking up the views
 * and running binding passes are left to a subclass that calls the protected constructor.
 */
public abstract class ActivityMainContentBinding extends ViewDataBinding {
  /**
   * Each declared type must match the class used for that view in the layout, because the subclass
   * casts each view it finds to its field's type; a mismatch fails with a ClassCastException when
   * the binding is created.
   */
  @NonNull
  public final AVLoadingIndicatorView aviLoading;

  @NonNull
  public final LinearLayout cardviewAddresses;

  @NonNull
  public final ImageView imgCancelTrip;

  @NonNull
  public final CircleImageView imgCircleDriver;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgGps;

  @NonNull
  public final ImageView imgHidden;

  @NonNull
  public final ImageView imgMapStyle;

  @NonNull
  public final ImageView imgPayment;

  @NonNull
  public final ImageView imgRemoveDestination1;

  @NonNull
  public final ImageView imgRemoveDestination2;

  @NonNull
  public final ImageView imgRemoveDestination3;

  @NonNull
  public final ImageView imgRemoveDestination4;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSubmit;

  @NonNull
  public final ImageView imgTeraffik;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linDestination1;

  @NonNull
  public final LinearLayout linDestination2;

  @NonNull
  public final LinearLayout linDestination3;

  @NonNull
  public final LinearLayout linDestination4;

  @NonNull
  public final LinearLayout linDiscount;

  @NonNull
  public final LinearLayout linMain2;

  @NonNull
  public final LinearLayout linSetting;

  @NonNull
  public final LinearLayout linStartTrip;

  @NonNull
  public final LinearLayout linSubmit;

  @NonNull
  public final LinearLayout linTotal;

  @NonNull
  public final LinearLayout linTotalHide;

  @NonNull
  public final LinearLayout linTripInfo;

  /**
   * Every text field in this class uses CustomTextView from the components package rather than the
   * platform TextView.
   */
  @NonNull
  public final CustomTextView txtAddress;

  @NonNull
  public final CustomTextView txtAddressDestination1;

  @NonNull
  public final CustomTextView txtAddressDestination2;

  @NonNull
  public final CustomTextView txtAddressDestination3;

  @NonNull
  public final CustomTextView txtAddressDestination4;

  @NonNull
  public final CustomTextView txtDestination;

  @NonNull
  public final CustomTextView txtDetail;

  @NonNull
  public final CustomTextView txtDeviceModel;

  @NonNull
  public final CustomTextView txtDeviceTag;

  @NonNull
  public final CustomTextView txtDiscount;

  @NonNull
  public final CustomTextView txtDiscountTrip;

  @NonNull
  public final CustomTextView txtDistance;

  @NonNull
  public final CustomTextView txtDriverName;

  @NonNull
  public final CustomTextView txtPrice;

  @NonNull
  public final CustomTextView txtStatus;

  @NonNull
  public final CustomTextView txtTripPrice;

  @NonNull
  public final CustomTextView txtUserCredit;

  /**
   * Arguments are taken by position, so a subclass must pass the views in exactly this order; with
   * thirteen ImageView, fourteen LinearLayout and seventeen CustomTextView parameters, swapping
   * two of the same type would still compile and silently bind the wrong view.
   */
  protected ActivityMainContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView aviLoading, LinearLayout cardviewAddresses, ImageView imgCancelTrip,
      CircleImageView imgCircleDriver, ImageView imgFavorite, ImageView imgGps, ImageView imgHidden,
      ImageView imgMapStyle, ImageView imgPayment, ImageView imgRemoveDestination1,
      ImageView imgRemoveDestination2, ImageView imgRemoveDestination3,
      ImageView imgRemoveDestination4, ImageView imgSearch, ImageView imgSubmit,
      ImageView imgTeraffik, LinearLayout linAddress, LinearLayout linDestination1,
      LinearLayout linDestination2, LinearLayout linDestination3, LinearLayout linDestination4,
      LinearLayout linDiscount, LinearLayout linMain2, LinearLayout linSetting,
      LinearLayout linStartTrip, LinearLayout linSubmit, LinearLayout linTotal,
      LinearLayout linTotalHide, LinearLayout linTripInfo, CustomTextView txtAddress,
      CustomTextView txtAddressDestination1, CustomTextView txtAddressDestination2,
      CustomTextView txtAddressDestination3, CustomTextView txtAddressDestination4,
      CustomTextView txtDestination, CustomTextView txtDetail, CustomTextView txtDeviceModel,
      CustomTextView txtDeviceTag, CustomTextView txtDiscount, CustomTextView txtDiscountTrip,
      CustomTextView txtDistance, CustomTextView txtDriverName, CustomTextView txtPrice,
      CustomTextView txtStatus, CustomTextView txtTripPrice, CustomTextView txtUserCredit) {
    // ViewDataBinding keeps the component and the root view, and the count sets how many observed
    // values the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.aviLoading = aviLoading;
    this.cardviewAddresses = cardviewAddresses;
    this.imgCancelTrip = imgCancelTrip;
    this.imgCircleDriver = imgCircleDriver;
    this.imgFavorite = imgFavorite;
    this.imgGps = imgGps;
    this.imgHidden = imgHidden;
    this.imgMapStyle = imgMapStyle;
    this.imgPayment = imgPayment;
    this.imgRemoveDestination1 = imgRemoveDestination1;
    this.imgRemoveDestination2 = imgRemoveDestination2;
    this.imgRemoveDestination3 = imgRemoveDestination3;
    this.imgRemoveDestination4 = imgRemoveDestination4;
    this.imgSearch = imgSearch;
    this.imgSubmit = imgSubmit;
    this.imgTeraffik = imgTeraffik;
    this.linAddress = linAddress;
    this.linDestination1 = linDestination1;
    this.linDestination2 = linDestination2;
    this.linDestination3 = linDestination3;
    this.linDestination4 = linDestination4;
    this.linDiscount = linDiscount;
    this.linMain2 = linMain2;
    this.linSetting = linSetting;
    this.linStartTrip = linStartTrip;
    this.linSubmit = linSubmit;
    this.linTotal = linTotal;
    this.linTotalHide = linTotalHide;
    this.linTripInfo = linTripInfo;
    this.txtAddress = txtAddress;
    this.txtAddressDestination1 = txtAddressDestination1;
    this.txtAddressDestination2 = txtAddressDestination2;
    this.txtAddressDestination3 = txtAddressDestination3;
    this.txtAddressDestination4 = txtAddressDestination4;
    this.txtDestination = txtDestination;
    this.txtDetail = txtDetail;
    this.txtDeviceModel = txtDeviceModel;
    this.txtDeviceTag = txtDeviceTag;
    this.txtDiscount = txtDiscount;
    this.txtDiscountTrip = txtDiscountTrip;
    this.txtDistance = txtDistance;
    this.txtDriverName = txtDriverName;
    this.txtPrice = txtPrice;
    this.txtStatus = txtStatus;
    this.txtTripPrice = txtTripPrice;
    this.txtUserCredit = txtUserCredit;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil so callers need not supply one;
   * following LayoutInflater rules, the new tree is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main_content and returns the binding created for
    // it, and the explicit type argument fixes the returned type.
    return ViewDataBinding.<ActivityMainContentBinding>inflateInternal(inflater, R.layout.activity_main_content, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root is not attached and no parent supplies its layout
   * parameters; the caller must add the root view to a hierarchy itself.
   */
  @NonNull
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainContentBinding>inflateInternal(inflater, R.layout.activity_main_content, null, false, component);
  }

  /**
   * Wraps views that already exist instead of inflating new ones, and the view is expected to be
   * the root of this layout.
   */
  public static ActivityMainContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.activity_main_content through the base class and narrows
    // the general ViewDataBinding result to this type.
    return (ActivityMainContentBinding)bind(component, view, R.layout.activity_main_content);
  }
}
