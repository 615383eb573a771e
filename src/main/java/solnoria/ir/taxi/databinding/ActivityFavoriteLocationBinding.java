package solnoria.ir.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFavoriteLocationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final RelativeLayout relBack;
    @NonNull
    public final ToolbarBinding toolbar;
    protected ActivityFavoriteLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgAdd, RecyclerView recy, RelativeLayout relBack, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAdd = imgAdd;
        this.recy = recy;
        this.relBack = relBack;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityFavoriteLocationBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.activity_favorite_location, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityFavoriteLocationBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.activity_favorite_location, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFavoriteLocationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityFavoriteLocationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFavoriteLocationBinding)bind(bindingComponent, view, solnoria.ir.taxi.R.layout.activity_favorite_location);
    }
}
