/*
 * Holds typed references to every named view of the rate dialog layout: a rating bar, eight option
 * text views, a comment field, trip and price text views, a remove image and a submit layout.
 * Static inflate and bind overloads create or attach a binding for dialog_rate; those without a
 * component supply DataBindingUtil's default and forward to the deprecated Object-taking versions.
 * The constructor only stores its eighteen view arguments, so every view must be resolved before
 * it runs.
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

import com.willy.ratingbar.ScaleRatingBar;

import components.CustomEditText;
import components.CustomTextView;

public abstract class DialogRateBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText edtComment;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final LinearLayout linSubmit;

  /**
   * option1 to option8 are eight separate text views; this class gives them no grouping or order.
   */
  @NonNull
  public final CustomTextView option1;

  @NonNull
  public final CustomTextView option2;

  @NonNull
  public final CustomTextView option3;

  @NonNull
  public final CustomTextView option4;

  @NonNull
  public final CustomTextView option5;

  @NonNull
  public final CustomTextView option6;

  @NonNull
  public final CustomTextView option7;

  @NonNull
  public final CustomTextView option8;

  /**
   * Rating bar from the com.willy.ratingbar library; this class neither reads nor sets its value.
   */
  @NonNull
  public final ScaleRatingBar rateBar;

  @NonNull
  public final CustomTextView taxDate;

  @NonNull
  public final CustomTextView txtPriceDiscount;

  @NonNull
  public final CustomTextView txtPriceKind;

  @NonNull
  public final CustomTextView txtPricePayment;

  @NonNull
  public final CustomTextView txtTitle;

  @NonNull
  public final CustomTextView txtTripCode;

  /**
   * Parameters are in alphabetical field order, not layout order; a subclass must pass each slot
   * to the matching position.
   */
  protected DialogRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText edtComment, ImageView imgRemove, LinearLayout linSubmit, CustomTextView option1,
      CustomTextView option2, CustomTextView option3, CustomTextView option4, CustomTextView option5,
      CustomTextView option6, CustomTextView option7, CustomTextView option8,
      ScaleRatingBar rateBar, CustomTextView taxDate, CustomTextView txtPriceDiscount,
      CustomTextView txtPriceKind, CustomTextView txtPricePayment, CustomTextView txtTitle,
      CustomTextView txtTripCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtComment = edtComment;
    this.imgRemove = imgRemove;
    this.linSubmit = linSubmit;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.option6 = option6;
    this.option7 = option7;
    this.option8 = option8;
    this.rateBar = rateBar;
    this.taxDate = taxDate;
    this.txtPriceDiscount = txtPriceDiscount;
    this.txtPriceKind = txtPriceKind;
    this.txtPricePayment = txtPricePayment;
    this.txtTitle = txtTitle;
    this.txtTripCode = txtTripCode;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_rate under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<DialogRateBinding>inflateInternal(inflater, R.layout.dialog_rate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view is returned standalone.
    return ViewDataBinding.<DialogRateBinding>inflateInternal(inflater, R.layout.dialog_rate, null, false, component);
  }

  public static DialogRateBinding bind(@NonNull View view) {
    // Reuses an already inflated view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is a dialog_rate root.
    return (DialogRateBinding)bind(component, view, R.layout.dialog_rate);
  }
}
