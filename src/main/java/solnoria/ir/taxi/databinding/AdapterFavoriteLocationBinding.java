/*
 * Typed holder for the adapter_favorite_location row: the favourite and delete images and
 * containers, the row root, and the title and address texts. Each is a public final field assigned
 * by the constructor. Instances come from the static inflate and bind methods. Short forms add
 * DataBindingUtil's default component and delegate to long forms, which pass
 * R.layout.adapter_favorite_location to ViewDataBinding for the library to build the binding.
 */
package solnoria.ir.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import components.CustomTextView;

public abstract class AdapterFavoriteLocationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgFav;
    @NonNull
    public final LinearLayout linAdapter;
    @NonNull
    public final LinearLayout linDelete;
    @NonNull
    public final LinearLayout linFavorite;
    @NonNull
    public final CustomTextView txtAddress;
    @NonNull
    public final CustomTextView txtTitle;
    /**
     * Subclasses pass views already found in the inflated row; here linAdapter is the row's root
     * view rather than a child, so it holds the whole item.
     */
    protected AdapterFavoriteLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgDelete, ImageView imgFav, LinearLayout linAdapter, LinearLayout linDelete,
        LinearLayout linFavorite, CustomTextView txtAddress, CustomTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDelete = imgDelete;
        this.imgFav = imgFav;
        this.linAdapter = linAdapter;
        this.linDelete = linDelete;
        this.linFavorite = linFavorite;
        this.txtAddress = txtAddress;
        this.txtTitle = txtTitle;
    }
    @NonNull
    public static AdapterFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static AdapterFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot controls whether the row is added to root at once; adapters usually pass
        // false and let the list attach it.
        return ViewDataBinding.<AdapterFavoriteLocationBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.adapter_favorite_location, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static AdapterFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the row keeps no parent layout parameters and stays detached
        // until the caller adds it.
        return ViewDataBinding.<AdapterFavoriteLocationBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.adapter_favorite_location, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterFavoriteLocationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static AdapterFavoriteLocationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build; the result is cast to this type.
        return (AdapterFavoriteLocationBinding)bind(bindingComponent, view, solnoria.ir.taxi.R.layout.adapter_favorite_location);
    }
}
