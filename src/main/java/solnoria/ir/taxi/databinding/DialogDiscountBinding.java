/*
 * Holds typed references to the discount dialog's input field and its two linear layouts, and
 * offers static ways to create the binding from the dialog_discount layout. Each inflate or bind
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to its deprecated twin, which hands the layout id to the ViewDataBinding helpers. The
 * constructor only stores the three views, so they must already be resolved from the inflated
 * tree.
 */
package solnoria.ir.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import solnoria.ir.taxi.R;

import components.CustomEditText;

public abstract class DialogDiscountBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText edtDiscount;

  @NonNull
  public final LinearLayout linDeny;

  @NonNull
  public final LinearLayout linSubmit;

  /**
   * Only stores the views; the caller must pass them already found in the inflated tree, in this
   * parameter order.
   */
  protected DialogDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText edtDiscount, LinearLayout linDeny, LinearLayout linSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDiscount = edtDiscount;
    this.linDeny = linDeny;
    this.linSubmit = linSubmit;
  }

  @NonNull
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects dialog_discount; with attachToRoot true the new view is added to root.
    return ViewDataBinding.<DialogDiscountBinding>inflateInternal(inflater, R.layout.dialog_discount, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned view unattached, for the caller to place.
    return ViewDataBinding.<DialogDiscountBinding>inflateInternal(inflater, R.layout.dialog_discount, null, false, component);
  }

  public static DialogDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_discount layout.
    return (DialogDiscountBinding)bind(component, view, R.layout.dialog_discount);
  }
}
