/*
 * Holds typed references to a toolbar layout's menu image, a LinearLayout and a title text view.
 * Static factories inflate R.layout.activity_main_toolbar or bind an already inflated view.
 * Overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads, and those do the work through ViewDataBinding.
 */
package solnoria.ir.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import solnoria.ir.taxi.R;

import components.CustomTextView;

public abstract class ActivityMainToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgMenu;
    @NonNull
    public final LinearLayout linToolbarFake;
    @NonNull
    public final CustomTextView txtToolarTitle;
    /**
     * The subclass looks the views up and passes them in; _localFieldCount tells the base class
     * how many observable fields to track.
     */
    protected ActivityMainToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgMenu
        , LinearLayout linToolbarFake
        , CustomTextView txtToolarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMenu = imgMenu;
        this.linToolbarFake = linToolbarFake;
        this.txtToolarTitle = txtToolarTitle;
    }
    /**
     * root supplies layout params, and it becomes the parent of the inflated tree only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityMainToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the toolbar layout and returns the binding created for it.
        return ViewDataBinding.<ActivityMainToolbarBinding>inflateInternal(inflater, R.layout.activity_main_toolbar, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached tree that the caller must add to a
        // hierarchy.
        return ViewDataBinding.<ActivityMainToolbarBinding>inflateInternal(inflater, R.layout.activity_main_toolbar, null, false, component);
    }
    /**
     * The view must be the root of an inflated activity_main_toolbar layout.
     */
    public static ActivityMainToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is cast to this type.
        return (ActivityMainToolbarBinding)bind(component, view, R.layout.activity_main_toolbar);
    }
}
