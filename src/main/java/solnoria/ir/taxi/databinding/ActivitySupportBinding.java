/*
 * Declares final handles for the views and the included toolbar binding of the activity_support
 * layout, set once by a subclass through the protected constructor. The inflate and bind factories
 * without a component argument substitute DataBindingUtil's default component. They end in
 * inflateInternal or bind with the activity_support layout id.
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

public abstract class ActivitySupportBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgInstagram;
    @NonNull
    public final ImageView imgWeb;
    @NonNull
    public final LinearLayout linCall;
    @NonNull
    public final LinearLayout linMessage;
    /**
     * Holds a nested binding, not a view; the toolbar's own views are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    /**
     * Takes the views in field-name order; ActivitySupportBindingImpl supplies them from its
     * mapped slots.
     */
    protected ActivitySupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgInstagram, ImageView imgWeb, LinearLayout linCall, LinearLayout linMessage,
        ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgInstagram = imgInstagram;
        this.imgWeb = imgWeb;
        this.linCall = linCall;
        this.linMessage = linMessage;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched on each call and handed to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_support under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.activity_support, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root is not attached anywhere.
        return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.activity_support, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySupportBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivitySupportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for view using the activity_support layout id and narrows it to
        // this type.
        return (ActivitySupportBinding)bind(bindingComponent, view, solnoria.ir.taxi.R.layout.activity_support);
    }
}
