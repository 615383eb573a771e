/*
 * Declares twenty-two final handles for the activity_trip_detail layout. One is the included
 * toolbar binding; the rest are linear layouts, a ScaleRatingBar from the com.willy.ratingbar
 * library, and custom text views. A subclass passes every view through the protected constructor,
 * which only stores them. The inflate and bind factories without a component argument use
 * DataBindingUtil's default component and reach inflateInternal or bind with the
 * activity_trip_detail layout id.
 */
package solnoria.ir.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

import components.CustomTextView;

/**
 * Abstract because slot mapping and rebinding belong to a subclass; this type only holds the views
 * and factories.
 */
public abstract class ActivityTripDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linAddress1;
    @NonNull
    public final LinearLayout linAddress2;
    @NonNull
    public final LinearLayout linAddress3;
    @NonNull
    public final LinearLayout linAddress4;
    @NonNull
    public final LinearLayout linSendMail;
    @NonNull
    public final LinearLayout linServices;
    @NonNull
    public final LinearLayout linTakhfif;
    /**
     * Holds a rating bar view from the com.willy.ratingbar library rather than a framework widget.
     */
    @NonNull
    public final ScaleRatingBar ratingBar;
    /**
     * Nested binding for the included toolbar; its views are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final CustomTextView txtAddress2;
    @NonNull
    public final CustomTextView txtAddress3;
    @NonNull
    public final CustomTextView txtAddress4;
    @NonNull
    public final CustomTextView txtCarModel;
    @NonNull
    public final CustomTextView txtCode;
    @NonNull
    public final CustomTextView txtDate;
    @NonNull
    public final CustomTextView txtDriverName;
    @NonNull
    public final CustomTextView txtFirstLocation;
    @NonNull
    public final CustomTextView txtPriceDiscount;
    @NonNull
    public final CustomTextView txtPricePayment;
    @NonNull
    public final CustomTextView txtPriceTotal;
    @NonNull
    public final CustomTextView txtSecondLocation;
    @NonNull
    public final CustomTextView txtServiceKind;
    /**
     * Twenty-two view arguments follow the three base arguments in field-name order, so a subclass
     * must match each cast to its parameter position.
     */
    protected ActivityTripDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout linAddress1, LinearLayout linAddress2, LinearLayout linAddress3, LinearLayout linAddress4,
        LinearLayout linSendMail, LinearLayout linServices, LinearLayout linTakhfif, ScaleRatingBar ratingBar,
        ToolbarBinding toolbar, CustomTextView txtAddress2, CustomTextView txtAddress3,
        CustomTextView txtAddress4, CustomTextView txtCarModel, CustomTextView txtCode, CustomTextView txtDate,
        CustomTextView txtDriverName, CustomTextView txtFirstLocation, CustomTextView txtPriceDiscount,
        CustomTextView txtPricePayment, CustomTextView txtPriceTotal, CustomTextView txtSecondLocation,
        CustomTextView txtServiceKind) {
        // Base setup must come first because Java requires super before any field assignment;
        // _localFieldCount sizes the base's observer tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.linAddress1 = linAddress1;
        this.linAddress2 = linAddress2;
        this.linAddress3 = linAddress3;
        this.linAddress4 = linAddress4;
        this.linSendMail = linSendMail;
        this.linServices = linServices;
        this.linTakhfif = linTakhfif;
        this.ratingBar = ratingBar;
        // Stored like the views; this class does nothing further with it.
        this.toolbar = toolbar;
        this.txtAddress2 = txtAddress2;
        this.txtAddress3 = txtAddress3;
        this.txtAddress4 = txtAddress4;
        this.txtCarModel = txtCarModel;
        this.txtCode = txtCode;
        this.txtDate = txtDate;
        this.txtDriverName = txtDriverName;
        this.txtFirstLocation = txtFirstLocation;
        this.txtPriceDiscount = txtPriceDiscount;
        this.txtPricePayment = txtPricePayment;
        this.txtPriceTotal = txtPriceTotal;
        this.txtSecondLocation = txtSecondLocation;
        this.txtServiceKind = txtServiceKind;
    }
    @NonNull
    public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_trip_detail under root, attaching only when attachToRoot is
        // true, and returns the binding typed by the explicit type argument.
        return ViewDataBinding.<ActivityTripDetailBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.activity_trip_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false, so the caller must attach the returned root view.
        return ViewDataBinding.<ActivityTripDetailBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.activity_trip_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityTripDetailBinding bind(@NonNull View view) {
        // Delegates with the default component to the two-argument bind.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityTripDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for view under the activity_trip_detail layout id; the cast assumes
        // view is that layout's root.
        return (ActivityTripDetailBinding)bind(bindingComponent, view, solnoria.ir.taxi.R.layout.activity_trip_detail);
    }
}
