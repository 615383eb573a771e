/*
 * Declares typed handles for the login screen's views (sign-in button, card, two check boxes,
 * mobile input, header image, two text views) and the included toolbar binding. It also holds the
 * static methods that inflate layout activity_login or bind an existing tree to it. The overloads
 * without a component argument forward DataBindingUtil's default component to the deprecated
 * overloads that take one. Every path therefore reaches inflateInternal or the base bind with the
 * same layout id.
 */
package solnoria.ir.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import components.CustomEditText;
import components.CustomTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView btnSignin;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final CheckBox checkBox2;
    @NonNull
    public final CustomEditText edtMobile;
    @NonNull
    public final ImageView imgHeader;
    /**
     * A binding for the included toolbar layout, not a single view; the toolbar's own views are
     * reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final CustomTextView tv;
    @NonNull
    public final CustomTextView tv2;
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView btnSignin, CardView cardView, CheckBox checkBox, CheckBox checkBox2,
        CustomEditText edtMobile, ImageView imgHeader, ToolbarBinding toolbar, CustomTextView tv,
        CustomTextView tv2) {
        // Hands the component, root and observed-field count to the base class before any view
        // field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignin = btnSignin;
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.checkBox2 = checkBox2;
        this.edtMobile = edtMobile;
        this.imgHeader = imgHeader;
        this.toolbar = toolbar;
        this.tv = tv;
        this.tv2 = tv2;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_login into root when attachToRoot is true, otherwise only borrows
        // root's layout parameters.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the result stands alone and has no container layout
        // parameters.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.activity_login, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for the view by layout id and casts it to this type.
        return (ActivityLoginBinding)bind(bindingComponent, view, solnoria.ir.taxi.R.layout.activity_login);
    }
}
