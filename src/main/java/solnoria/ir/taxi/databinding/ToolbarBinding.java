/*
 * Holds the toolbar layout's remove image and title text, created either by inflating the toolbar
 * layout or by wrapping a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with that layout id and cast the result to this type.
 * Field values come from a subclass constructor such as ToolbarBindingImpl's.
 */
package solnoria.ir.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import components.CustomTextView;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgRemove;
    @NonNull
    public final CustomTextView txtTitle;
    /**
     * ToolbarBindingImpl passes 0 for _localFieldCount, the number of observed fields the base
     * class tracks.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgRemove, CustomTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRemove = imgRemove;
        this.txtTitle = txtTitle;
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the toolbar is added to root immediately; with false, root only
        // lends its layout params.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.toolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Builds the toolbar with no parent, unattached.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.toolbar, null, false, bindingComponent);
    }
    @NonNull
    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static ToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from the toolbar layout.
        return (ToolbarBinding)bind(bindingComponent, view, solnoria.ir.taxi.R.layout.toolbar);
    }
}
