/*
 * Holds the two text views of the transaction row and offers static ways to get them: inflate
 * builds the adapter_transaction layout, and bind wraps a view already inflated from it. The short
 * overloads pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with that layout id and cast the result. The fields
 * themselves are filled by a subclass constructor such as AdapterTransactionBindingImpl's.
 */
package solnoria.ir.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import components.CustomTextView;

public abstract class AdapterTransactionBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView txtDate;
    @NonNull
    public final CustomTextView txtTitle;
    /**
     * _localFieldCount is the number of observable fields the base class tracks for the subclass;
     * AdapterTransactionBindingImpl passes 0.
     */
    protected AdapterTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView txtDate, CustomTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDate = txtDate;
        this.txtTitle = txtTitle;
    }
    @NonNull
    public static AdapterTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static AdapterTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot follows LayoutInflater: when true the new row is added to root at once, and
        // when false root only supplies layout params.
        return ViewDataBinding.<AdapterTransactionBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.adapter_transaction, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static AdapterTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the row is neither attached nor given layout
        // params from a parent.
        return ViewDataBinding.<AdapterTransactionBinding>inflateInternal(inflater, solnoria.ir.taxi.R.layout.adapter_transaction, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterTransactionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static AdapterTransactionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AdapterTransactionBinding)bind(bindingComponent, view, solnoria.ir.taxi.R.layout.adapter_transaction);
    }
}
