/*
 * Declares typed handles for the main screen: a drawer layout, a navigation view and four bindings
 * for included layouts (map, content, toolbar, services). It also holds static methods that
 * inflate layout activity_main or bind an existing tree to it. The short overloads forward
 * DataBindingUtil's default component to the component-taking overloads, which call
 * inflateInternal or the base bind with R.layout.activity_main.
 */
package solnoria.ir.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import solnoria.ir.taxi.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * This field, map, services and toolbar hold child bindings; their views are reached through
   * them, not through this class.
   */
  @NonNull
  public final ActivityMainContentBinding content;

  /**
   * The drawer is the layout's root view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ActivityMainMapBinding map;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ActivityMainServicesBinding services;

  @NonNull
  public final ActivityMainToolbarBinding toolbar;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityMainContentBinding content, DrawerLayout drawerLayout, ActivityMainMapBinding map,
      NavigationView navView, ActivityMainServicesBinding services,
      ActivityMainToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.map = map;
    this.navView = navView;
    this.services = services;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root only lends layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a free-standing tree without container layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by layout id and casts it to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
