/*
 * Declares typed view handles for the activity_profile layout and the static entry points that
 * produce them. Both inflate paths end in inflateInternal with that layout id, and bind wraps an
 * existing view. The versions without a component fall back to DataBindingUtil's default
 * component, so callers need not pass one. Subclasses supply the concrete views through the
 * protected constructor, which stores each one in a final field.
 */
package solnoria.ir.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import components.CustomEditText;

public abstract class ActivityProfileBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText edtSex;
    @NonNull
    public final Spinner spinnerSex;
    /**
     * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
     * own views are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final EditText txtProfileEmail;
    @NonNull
    public final CustomEditText txtProfileFamily;
    @NonNull
    public final EditText txtProfileMobile;
    @NonNull
    public final CustomEditText txtProfileName;
    /**
     * Arguments come in field-name order, not layout order, so a subclass must match each cast to
     * the right parameter position.
     */
    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomEditText edtSex,
        Spinner spinnerSex, ToolbarBinding toolbar, EditText txtProfileEmail, CustomEditText txtProfileFamily,
        EditText txtProfileMobile, CustomEditText txtProfileName) {
        // _localFieldCount tells the base class how many observable local fields to track; after
        // this call, each view field is set exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSex = edtSex;
        this.spinnerSex = spinnerSex;
        this.toolbar = toolbar;
        this.txtProfileEmail = txtProfileEmail;
        this.txtProfileFamily = txtProfileFamily;
        this.txtProfileMobile = txtProfileMobile;
        this.txtProfileName = txtProfileName;
    }
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.activity_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.activity_profile, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for view against the activity_profile layout id and casts it; the
        // cast assumes view is the root of that layout.
        return (ActivityProfileBinding)bind(bindingComponent, view, solnoria.ir.taxi.R.layout.activity_profile);
    }
}
