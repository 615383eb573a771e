/*
 * Exposes the WebView of the activity_mywebview layout as a final field. Static factories inflate
 * that layout or bind an already inflated view. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which call ViewDataBinding.
 */
package solnoria.ir.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import solnoria.ir.taxi.R;

public abstract class ActivityMywebviewBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;
    /**
     * The subclass looks the WebView up and passes it here; _localFieldCount is how many
     * observable fields the base class tracks.
     */
    protected ActivityMywebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    /**
     * root supplies layout params, and it becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static ActivityMywebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMywebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMywebviewBinding>inflateInternal(inflater, R.layout.activity_mywebview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMywebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent with false returns a detached tree that the caller must attach.
     */
    @NonNull
    @Deprecated
    public static ActivityMywebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMywebviewBinding>inflateInternal(inflater, R.layout.activity_mywebview, null, false, component);
    }
    /**
     * The view must be the root of an inflated activity_mywebview layout.
     */
    public static ActivityMywebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMywebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is cast to this type.
        return (ActivityMywebviewBinding)bind(component, view, R.layout.activity_mywebview);
    }
}
