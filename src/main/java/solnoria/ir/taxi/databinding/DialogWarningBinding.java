/*
 * Holds the four views of the dialog_warning layout and static factories that produce this binding
 * by inflating that layout or by binding an existing view built from it. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 * Those call the library's inflateInternal or bind with R.layout.dialog_warning and cast the
 * result to this type.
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

public abstract class DialogWarningBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linSubmit;

  @NonNull
  public final CustomTextView txtMessage;

  @NonNull
  public final CustomTextView txtSubmit;

  @NonNull
  public final CustomTextView txtTitle;

  /**
   * Only stores the views its subclass has already cast. The order is linSubmit, txtMessage,
   * txtSubmit, txtTitle, and the three text views share a type, so swapping them would still
   * compile.
   */
  protected DialogWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linSubmit, CustomTextView txtMessage, CustomTextView txtSubmit,
      CustomTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linSubmit = linSubmit;
    this.txtMessage = txtMessage;
    this.txtSubmit = txtSubmit;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload, which holds the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWarningBinding>inflateInternal(inflater, R.layout.dialog_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment: the root view comes back unattached.
    return ViewDataBinding.<DialogWarningBinding>inflateInternal(inflater, R.layout.dialog_warning, null, false, component);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_warning.
    return (DialogWarningBinding)bind(component, view, R.layout.dialog_warning);
  }
}
