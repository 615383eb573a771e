/*
 * Exposes the cancel-trip dialog's RecyclerView and two text views, obtained either by inflating
 * dialog_cencel_trip or by wrapping a view already built from it. Each short overload fetches
 * DataBindingUtil's default component and forwards to a deprecated one. That one calls
 * ViewDataBinding.inflateInternal or bind with the layout id and casts the result. The fields hold
 * whatever a subclass constructor passes.
 */
package solnoria.ir.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import solnoria.ir.taxi.R;

import components.CustomTextView;

public abstract class DialogCencelTripBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewCancelTrip;

  @NonNull
  public final CustomTextView txtTitle;

  @NonNull
  public final CustomTextView txtcancel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the three views are stored
   * exactly as given.
   */
  protected DialogCencelTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewCancelTrip, CustomTextView txtTitle, CustomTextView txtcancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewCancelTrip = recyclerViewCancelTrip;
    this.txtTitle = txtTitle;
    this.txtcancel = txtcancel;
  }

  @NonNull
  public static DialogCencelTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCencelTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated dialog content is added to root right away; with false,
    // root is only used for layout params.
    return ViewDataBinding.<DialogCencelTripBinding>inflateInternal(inflater, R.layout.dialog_cencel_trip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCencelTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCencelTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the content is not attached and gets no parent-based layout
    // params.
    return ViewDataBinding.<DialogCencelTripBinding>inflateInternal(inflater, R.layout.dialog_cencel_trip, null, false, component);
  }

  public static DialogCencelTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCencelTripBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCencelTripBinding)bind(component, view, R.layout.dialog_cencel_trip);
  }
}
