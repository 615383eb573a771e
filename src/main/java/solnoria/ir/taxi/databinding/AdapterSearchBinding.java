/*
 * Typed holder for the adapter_search row, exposing its title and address texts as final fields
 * assigned by the constructor. The static inflate and bind methods are the entry points. Each
 * short overload supplies DataBindingUtil's default component and forwards to a long one. The long
 * ones give R.layout.adapter_search to ViewDataBinding, which creates the binding.
 */
package solnoria.ir.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import solnoria.ir.taxi.R;

import components.CustomTextView;

public abstract class AdapterSearchBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView txtAddress;

  @NonNull
  public final CustomTextView txtTitle;

  /**
   * Subclasses pass in views already found in the inflated row; _localFieldCount tells the base
   * class how many observed fields to track.
   */
  protected AdapterSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView txtAddress, CustomTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAddress = txtAddress;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AdapterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the row is added to root now; with false, root only supplies
    // layout parameters, as a list adapter needs.
    return ViewDataBinding.<AdapterSearchBinding>inflateInternal(inflater, R.layout.adapter_search, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the row detached and without parent layout parameters.
    return ViewDataBinding.<AdapterSearchBinding>inflateInternal(inflater, R.layout.adapter_search, null, false, component);
  }

  public static AdapterSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding for this view before the cast to
    // AdapterSearchBinding.
    return (AdapterSearchBinding)bind(component, view, R.layout.adapter_search);
  }
}
