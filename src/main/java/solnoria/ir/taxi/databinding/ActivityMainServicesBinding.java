/*
 * Gives typed access to the views of the activity_main_services layout: a RecyclerView, four
 * LinearLayouts and two CustomTextViews. The inflate overloads create the tree from
 * R.layout.activity_main_services and the bind overloads wrap an existing one, while a subclass
 * sets every field once through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import solnoria.ir.taxi.R;

import components.CustomTextView;

public abstract class ActivityMainServicesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linServiceMySelf;

  @NonNull
  public final LinearLayout linServiceOther;

  @NonNull
  public final LinearLayout linServiceType;

  /**
   * A RecyclerView shows nothing until it is given an adapter and a layout manager; this binding
   * only holds the reference to it.
   */
  @NonNull
  public final RecyclerView rcServices;

  @NonNull
  public final LinearLayout relServices;

  @NonNull
  public final CustomTextView txtServiceMySelf;

  @NonNull
  public final CustomTextView txtServiceOther;

  /**
   * Parameters are taken by position, and four of them are LinearLayouts, so the caller's argument
   * order decides which view each of those fields receives.
   */
  protected ActivityMainServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linServiceMySelf, LinearLayout linServiceOther, LinearLayout linServiceType,
      RecyclerView rcServices, LinearLayout relServices, CustomTextView txtServiceMySelf,
      CustomTextView txtServiceOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linServiceMySelf = linServiceMySelf;
    this.linServiceOther = linServiceOther;
    this.linServiceType = linServiceType;
    this.rcServices = rcServices;
    this.relServices = relServices;
    this.txtServiceMySelf = txtServiceMySelf;
    this.txtServiceOther = txtServiceOther;
  }

  @NonNull
  public static ActivityMainServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainServicesBinding>inflateInternal(inflater, R.layout.activity_main_services, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<ActivityMainServicesBinding>inflateInternal(inflater, R.layout.activity_main_services, null, false, component);
  }

  public static ActivityMainServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of the base lookup for R.layout.activity_main_services to this type.
    return (ActivityMainServicesBinding)bind(component, view, R.layout.activity_main_services);
  }
}
