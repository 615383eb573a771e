/*
 * Gives typed access to the nav_header_main layout: a CircularImageView from the com.mikhaellopez
 * library, two CustomTextView fields, and static factories. The inflate overloads build the layout
 * through the library's inflateInternal with R.layout.nav_header_main, and bind attaches to a view
 * already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.mikhaellopez.circularimageview.CircularImageView;

import components.CustomTextView;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView imgBtnProfile;

  @NonNull
  public final CustomTextView txtUserName;

  @NonNull
  public final CustomTextView txtUserPeyment;

  /**
   * Stores the three views in the order imgBtnProfile, txtUserName, txtUserPeyment. Both text
   * views share a type, so swapped arguments would still compile.
   */
  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView imgBtnProfile, CustomTextView txtUserName, CustomTextView txtUserPeyment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnProfile = imgBtnProfile;
    this.txtUserName = txtUserName;
    this.txtUserPeyment = txtUserPeyment;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, so root must not be null in
    // that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and returned unattached.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this only on a view inflated from nav_header_main; the cast assumes the binding for that
    // layout.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
