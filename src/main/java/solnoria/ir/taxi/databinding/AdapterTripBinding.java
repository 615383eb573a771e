/*
 * Exposes the twelve views of the trip row: a map image, four LinearLayouts (the root and three
 * address lines) and seven text views. It builds them by inflating adapter_trip or by wrapping a
 * view already inflated from it. Each short inflate or bind passes DataBindingUtil's default
 * component to a deprecated overload, which calls ViewDataBinding.inflateInternal or bind with
 * that layout id and casts the result to this type. The constructor only stores what a subclass
 * hands it, so which view lands in which field depends on that subclass's argument order.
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

public abstract class AdapterTripBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgMap;
    @NonNull
    public final LinearLayout linAdapterTrip;
    @NonNull
    public final LinearLayout linAddress2;
    @NonNull
    public final LinearLayout linAddress3;
    @NonNull
    public final LinearLayout linAddress4;
    @NonNull
    public final CustomTextView txtAddress;
    @NonNull
    public final CustomTextView txtAddress1;
    @NonNull
    public final CustomTextView txtAddress2;
    @NonNull
    public final CustomTextView txtAddress3;
    @NonNull
    public final CustomTextView txtAddress4;
    @NonNull
    public final CustomTextView txtDate;
    @NonNull
    public final CustomTextView txtPrice;
    /**
     * Parameters come in alphabetical order of field name, and AdapterTripBindingImpl passes its
     * slots in that same order, so adding a view means changing both constructors in step.
     */
    protected AdapterTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgMap, LinearLayout linAdapterTrip, LinearLayout linAddress2,
        LinearLayout linAddress3, LinearLayout linAddress4, CustomTextView txtAddress,
        CustomTextView txtAddress1, CustomTextView txtAddress2, CustomTextView txtAddress3,
        CustomTextView txtAddress4, CustomTextView txtDate, CustomTextView txtPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMap = imgMap;
        this.linAdapterTrip = linAdapterTrip;
        this.linAddress2 = linAddress2;
        this.linAddress3 = linAddress3;
        this.linAddress4 = linAddress4;
        this.txtAddress = txtAddress;
        this.txtAddress1 = txtAddress1;
        this.txtAddress2 = txtAddress2;
        this.txtAddress3 = txtAddress3;
        this.txtAddress4 = txtAddress4;
        this.txtDate = txtDate;
        this.txtPrice = txtPrice;
    }
    @NonNull
    public static AdapterTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static AdapterTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, LayoutInflater adds the row to root immediately; when false,
        // root only provides layout params and the caller attaches the row.
        return ViewDataBinding.<AdapterTripBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.adapter_trip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static AdapterTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the row's own layout params are not resolved against any
        // container.
        return ViewDataBinding.<AdapterTripBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.adapter_trip, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterTripBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static AdapterTripBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from adapter_trip.
        return (AdapterTripBinding)bind(bindingComponent, view, solnoria.ir.taxi.R.layout.adapter_trip);
    }
}
