/*
 * Holds typed references to the four text views of the question dialog layout (title, content,
 * positive and negative) and offers static ways to create the binding from dialog_question. Each
 * inflate or bind overload without a component argument supplies DataBindingUtil's default
 * component and forwards to its deprecated twin, which hands R.layout.dialog_question to
 * ViewDataBinding. The constructor stores the views in the given order, which a subclass must
 * match.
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

public abstract class DialogQuestionBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView txtContent;

  @NonNull
  public final CustomTextView txtNegative;

  @NonNull
  public final CustomTextView txtPositive;

  @NonNull
  public final CustomTextView txtTitle;

  /**
   * Parameters run content, negative, positive, title; a caller passing views in another order
   * would put them in the wrong fields.
   */
  protected DialogQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView txtContent, CustomTextView txtNegative, CustomTextView txtPositive,
      CustomTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtContent = txtContent;
    this.txtNegative = txtNegative;
    this.txtPositive = txtPositive;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component rather than a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQuestionBinding>inflateInternal(inflater, R.layout.dialog_question, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false: the view comes back with no parent.
    return ViewDataBinding.<DialogQuestionBinding>inflateInternal(inflater, R.layout.dialog_question, null, false, component);
  }

  public static DialogQuestionBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must be the root of a dialog_question layout.
    return (DialogQuestionBinding)bind(component, view, R.layout.dialog_question);
  }
}
