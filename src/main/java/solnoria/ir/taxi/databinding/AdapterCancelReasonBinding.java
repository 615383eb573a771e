/*
 * Typed holder for the adapter_cancel_reason layout, exposing its row container and title text as
 * final fields set by the constructor. The static inflate and bind methods are the way in: each
 * short form adds DataBindingUtil's default component and delegates to a long form. The long forms
 * give R.layout.adapter_cancel_reason to ViewDataBinding, which creates the binding.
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

import components.CustomTextView;

public abstract class AdapterCancelReasonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linCancel;

  @NonNull
  public final CustomTextView txtTitle;

  /**
   * Subclasses pass views found in the inflated row; _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected AdapterCancelReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linCancel, CustomTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linCancel = linCancel;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AdapterCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // In a list adapter, passing the parent with attachToRoot false gives the row proper layout
    // parameters and leaves adding it to the adapter.
    return ViewDataBinding.<AdapterCancelReasonBinding>inflateInternal(inflater, R.layout.adapter_cancel_reason, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row root gets no parent layout parameters and is not attached.
    return ViewDataBinding.<AdapterCancelReasonBinding>inflateInternal(inflater, R.layout.adapter_cancel_reason, null, false, component);
  }

  public static AdapterCancelReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCancelReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding for this view before the cast.
    return (AdapterCancelReasonBinding)bind(component, view, R.layout.adapter_cancel_reason);
  }
}
