/*
 * Declares typed handles for the gift screen (a share row, two text views and the included toolbar
 * binding) plus the static methods that create or attach them. Each inflate overload ends in
 * inflateInternal with layout activity_gift. The bind overloads look up an existing view tree
 * against the same layout and cast the result. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package solnoria.ir.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import components.CustomTextView;

public abstract class ActivityGiftBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linShare;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final CustomTextView txtGiftNumber;
    @NonNull
    public final CustomTextView txtGiftTitle;
    protected ActivityGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout linShare, ToolbarBinding toolbar, CustomTextView txtGiftNumber,
        CustomTextView txtGiftTitle) {
        // _localFieldCount tells the base class how many observed fields the concrete subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.linShare = linShare;
        this.toolbar = toolbar;
        this.txtGiftNumber = txtGiftNumber;
        this.txtGiftTitle = txtGiftTitle;
    }
    @NonNull
    public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityGiftBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.activity_gift, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view gets no layout parameters from a container and is
        // attached nowhere.
        return ViewDataBinding.<ActivityGiftBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.activity_gift, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGiftBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityGiftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks the concrete binding class; the cast holds only when the view came
        // from activity_gift.
        return (ActivityGiftBinding)bind(bindingComponent, view, solnoria.ir.taxi.R.layout.activity_gift);
    }
}
