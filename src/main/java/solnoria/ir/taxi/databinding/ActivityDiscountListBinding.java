package solnoria.ir.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDiscountListBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout linearProgresbar;
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final ToolbarBinding toolbar;
    protected ActivityDiscountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, LinearLayout linearProgresbar, RecyclerView recy, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.linearProgresbar = linearProgresbar;
        this.recy = recy;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityDiscountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityDiscountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityDiscountListBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.activity_discount_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDiscountListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityDiscountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityDiscountListBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.activity_discount_list, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDiscountListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityDiscountListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityDiscountListBinding)bind(bindingComponent, view, solnoria.ir.taxi.R.layout.activity_discount_list);
    }
}
