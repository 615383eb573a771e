/*
 * Declares thirteen final handles for the activity_register layout, one of them the included
 * toolbar binding, plus static factories that inflate the layout or wrap an existing view. The
 * factories without a component argument use DataBindingUtil's default component. They reach
 * inflateInternal or bind with the activity_register layout id. A subclass supplies every view
 * through the protected constructor, which only stores them.
 */
package solnoria.ir.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import components.CustomEditText;
import components.CustomTextView;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CardView cardViewMen;
    @NonNull
    public final CardView cardViewWomen;
    /**
     * Filled from slot 0 by ActivityRegisterBindingImpl, so it is the layout's root rather than an
     * inner view.
     */
    @NonNull
    public final LinearLayout drawerLayout;
    @NonNull
    public final CustomEditText edtEmail;
    @NonNull
    public final CustomEditText edtFamily;
    @NonNull
    public final CustomEditText edtMobile;
    @NonNull
    public final CustomEditText edtName;
    @NonNull
    public final CustomEditText edtReagent;
    @NonNull
    public final ImageView imgHeader;
    @NonNull
    public final LinearLayout linRule;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final CustomTextView txtRule;
    /**
     * Parameters follow field-name order, so a subclass passes its slots in that order, not in
     * layout order.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, CardView cardViewMen, CardView cardViewWomen, LinearLayout drawerLayout,
        CustomEditText edtEmail, CustomEditText edtFamily, CustomEditText edtMobile, CustomEditText edtName,
        CustomEditText edtReagent, ImageView imgHeader, LinearLayout linRule, ToolbarBinding toolbar,
        CustomTextView txtRule) {
        // Sets up base tracking with the given local field count before storing the views; every
        // field is final and assigned once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cardViewMen = cardViewMen;
        this.cardViewWomen = cardViewWomen;
        this.drawerLayout = drawerLayout;
        this.edtEmail = edtEmail;
        this.edtFamily = edtFamily;
        this.edtMobile = edtMobile;
        this.edtName = edtName;
        this.edtReagent = edtReagent;
        this.imgHeader = imgHeader;
        this.linRule = linRule;
        this.toolbar = toolbar;
        this.txtRule = txtRule;
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; the four-argument overload does the
        // inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_register under root and returns the binding
        // made for it, typed by the explicit type argument.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same inflation with no parent and attachToRoot false, leaving the caller to attach the
        // root.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.activity_register, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds view against the activity_register layout id and narrows the result to this type;
        // the cast assumes view is the root of that layout.
        return (ActivityRegisterBinding)bind(bindingComponent, view, solnoria.ir.taxi.R.layout.activity_register);
    }
}
