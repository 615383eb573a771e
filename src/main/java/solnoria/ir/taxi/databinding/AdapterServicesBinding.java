/*
 * Typed holder for the adapter_services item, exposing an image, a container and a title text as
 * final fields set by the constructor. Instances come from the static inflate and bind methods.
 * Short forms add DataBindingUtil's default component and forward to long forms, which pass
 * R.layout.adapter_services to ViewDataBinding so the library builds the binding.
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

import components.CustomTextView;

public abstract class AdapterServicesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final CustomTextView title;

  /**
   * Subclasses supply the views found in the inflated item; _localFieldCount tells the base class
   * how many observed fields to track.
   */
  protected AdapterServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, LinearLayout linear, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.linear = linear;
    this.title = title;
  }

  @NonNull
  public static AdapterServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the item joins root at once; with false, root only provides
    // layout parameters, as an adapter normally wants.
    return ViewDataBinding.<AdapterServicesBinding>inflateInternal(inflater, R.layout.adapter_services, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the item stays detached and has no parent layout parameters.
    return ViewDataBinding.<AdapterServicesBinding>inflateInternal(inflater, R.layout.adapter_services, null, false, component);
  }

  public static AdapterServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds for the view; the result is then cast
    // to this type.
    return (AdapterServicesBinding)bind(component, view, R.layout.adapter_services);
  }
}
