/*
 * Holds typed references to the search dialog's views (a plain text input, three images, two lists
 * and two title texts) and offers static ways to create the binding from the dialog_search layout.
 * Overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated Object-taking versions, which pass R.layout.dialog_search to ViewDataBinding. The
 * constructor only stores the eight views in its parameter order.
 */
package solnoria.ir.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import solnoria.ir.taxi.R;

import components.CustomTextView;

public abstract class DialogSearchBinding extends ViewDataBinding {
  /**
   * A framework EditText, not one of the custom text classes used by the title fields.
   */
  @NonNull
  public final EditText autocompletePlaces;

  @NonNull
  public final ImageView imgCancelSearch;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final ImageView imgVoice;

  /**
   * Two separate lists; this class attaches no adapter or layout manager to either.
   */
  @NonNull
  public final RecyclerView recyclerViewFavorite;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final CustomTextView txtSearchTitle;

  @NonNull
  public final CustomTextView txtTitle;

  /**
   * Parameters are alphabetical by field name, so a subclass must order its view slots to match.
   */
  protected DialogSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText autocompletePlaces, ImageView imgCancelSearch, ImageView imgCloseDialog,
      ImageView imgVoice, RecyclerView recyclerViewFavorite, RecyclerView recyclerViewSearch,
      CustomTextView txtSearchTitle, CustomTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autocompletePlaces = autocompletePlaces;
    this.imgCancelSearch = imgCancelSearch;
    this.imgCloseDialog = imgCloseDialog;
    this.imgVoice = imgVoice;
    this.recyclerViewFavorite = recyclerViewFavorite;
    this.recyclerViewSearch = recyclerViewSearch;
    this.txtSearchTitle = txtSearchTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component in place of a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<DialogSearchBinding>inflateInternal(inflater, R.layout.dialog_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the view returns with no parent.
    return ViewDataBinding.<DialogSearchBinding>inflateInternal(inflater, R.layout.dialog_search, null, false, component);
  }

  public static DialogSearchBinding bind(@NonNull View view) {
    // Binds a view tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from a dialog_search layout.
    return (DialogSearchBinding)bind(component, view, R.layout.dialog_search);
  }
}
