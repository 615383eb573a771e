/*
 * Typed holder for the views of the activity_trips layout: the progress container, the
 * RecyclerView, the included toolbar's own binding and three text views. Each is a public final
 * field set once by the constructor. Callers get instances from the static inflate and bind
 * methods, not the protected constructor. The shorter overloads supply DataBindingUtil's default
 * component and delegate to the longer ones. Those pass R.layout.activity_trips to
 * ViewDataBinding, so the library creates the object and fills the fields.
 */
package solnoria.ir.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import components.CustomTextView;

public abstract class ActivityTripsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearProgresbar;
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final CustomTextView txtTripCount;
    @NonNull
    public final CustomTextView txtTripKm;
    @NonNull
    public final CustomTextView txtTripMin;
    /**
     * Subclasses pass in the views already found in the inflated hierarchy; _localFieldCount tells
     * ViewDataBinding how many observed fields to make room for.
     */
    protected ActivityTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout linearProgresbar, RecyclerView recy, ToolbarBinding toolbar,
        CustomTextView txtTripCount, CustomTextView txtTripKm, CustomTextView txtTripMin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearProgresbar = linearProgresbar;
        this.recy = recy;
        this.toolbar = toolbar;
        this.txtTripCount = txtTripCount;
        this.txtTripKm = txtTripKm;
        this.txtTripMin = txtTripMin;
    }
    @NonNull
    public static ActivityTripsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a root given and attachToRoot false, root only supplies layout parameters and the
        // caller adds the returned view itself, as a list adapter usually does.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityTripsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityTripsBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.activity_trips, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTripsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityTripsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the returned root view is attached nowhere and gets no parent layout
        // parameters; an activity would usually hand getRoot() to setContentView.
        return ViewDataBinding.<ActivityTripsBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.activity_trips, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityTripsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityTripsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for the view, and the result is
        // cast to this type.
        return (ActivityTripsBinding)bind(bindingComponent, view, solnoria.ir.taxi.R.layout.activity_trips);
    }
}
