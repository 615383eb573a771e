/*
 * Typed holder for the views of the activity_verify layout: a card, the code entry field, the
 * header image, the included toolbar's binding and the mobile number text. Each is a public final
 * field assigned once by the constructor. Instances come from the static inflate and bind methods.
 * The short overloads add DataBindingUtil's default component and forward to the long ones, which
 * give R.layout.activity_verify to ViewDataBinding so the library builds the object.
 */
package solnoria.ir.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import components.CustomEditText;
import components.CustomTextView;

public abstract class ActivityVerifyBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CustomEditText edtCode;
    @NonNull
    public final ImageView imgHeader;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final CustomTextView txtMobile;
    /**
     * Subclasses pass views already located in the inflated hierarchy; _localFieldCount sizes the
     * set of observed fields ViewDataBinding keeps.
     */
    protected ActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, CustomEditText edtCode, ImageView imgHeader, ToolbarBinding toolbar,
        CustomTextView txtMobile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.edtCode = edtCode;
        this.imgHeader = imgHeader;
        this.toolbar = toolbar;
        this.txtMobile = txtMobile;
    }
    @NonNull
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root; with false, root only
        // lends layout parameters.
        return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.activity_verify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root stays detached and the caller places getRoot()
        // itself.
        return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.activity_verify, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityVerifyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityVerifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding the library builds for the view; the result is cast
        // to this type.
        return (ActivityVerifyBinding)bind(bindingComponent, view, solnoria.ir.taxi.R.layout.activity_verify);
    }
}
