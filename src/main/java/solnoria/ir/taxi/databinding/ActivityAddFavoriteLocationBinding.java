package solnoria.ir.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.whygraphics.gifview.gif.GIFView;
import components.CustomEditText;
import components.CustomTextView;
import org.neshan.mapsdk.MapView;

public abstract class ActivityAddFavoriteLocationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgGps;
    @NonNull
    public final GIFView imgLoading;
    @NonNull
    public final ImageView imgMapStyle;
    @NonNull
    public final ImageView imgMarker;
    @NonNull
    public final ImageView imgRemove;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final LinearLayout lin2;
    @NonNull
    public final LinearLayout linStart;
    @NonNull
    public final MapView map;
    @NonNull
    public final CustomEditText txtAddress1;
    @NonNull
    public final CustomEditText txtAddress2;
    @NonNull
    public final CustomTextView txtFirstAddress;
    protected ActivityAddFavoriteLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgGps, GIFView imgLoading, ImageView imgMapStyle, ImageView imgMarker,
        ImageView imgRemove, ImageView imgSearch, LinearLayout lin2, LinearLayout linStart, MapView map,
        CustomEditText txtAddress1, CustomEditText txtAddress2, CustomTextView txtFirstAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgGps = imgGps;
        this.imgLoading = imgLoading;
        this.imgMapStyle = imgMapStyle;
        this.imgMarker = imgMarker;
        this.imgRemove = imgRemove;
        this.imgSearch = imgSearch;
        this.lin2 = lin2;
        this.linStart = linStart;
        this.map = map;
        this.txtAddress1 = txtAddress1;
        this.txtAddress2 = txtAddress2;
        this.txtFirstAddress = txtFirstAddress;
    }
    @NonNull
    public static ActivityAddFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityAddFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityAddFavoriteLocationBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.activity_add_favorite_location, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityAddFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityAddFavoriteLocationBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.activity_add_favorite_location, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityAddFavoriteLocationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityAddFavoriteLocationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAddFavoriteLocationBinding)bind(bindingComponent, view, solnoria.ir.taxi.R.layout.activity_add_favorite_location);
    }
}
