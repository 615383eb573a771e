/*
 * Fills AdapterTripBinding from an inflated trip row through a twelve-slot array. The static table
 * gives eleven view ids slots 1 to 11, the root takes slot 0, and the private constructor casts
 * each slot into the parent's fields. Unlike the other rows here, the root is itself a public
 * field, linAdapterTrip, so no separate root field is kept. Nothing is bound to data, so each
 * rebind only clears mDirtyFlags.
 */
package solnoria.ir.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterTripBindingImpl extends AdapterTripBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are array positions, so the size 12 passed to mapBindings must stay one
        // more than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(solnoria.ir.taxi.R.id.img_map, 1);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_date, 2);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_price, 3);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_address, 4);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_address1, 5);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.lin_address2, 6);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_address2, 7);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.lin_address3, 8);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_address3, 9);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.lin_address4, 10);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_address4, 11);
    }

    public AdapterTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, so the slots jump around: for
        // example, txtDate is bindings[2] and txtPrice is bindings[3], though both come last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (components.CustomTextView) bindings[4]
            , (components.CustomTextView) bindings[5]
            , (components.CustomTextView) bindings[7]
            , (components.CustomTextView) bindings[9]
            , (components.CustomTextView) bindings[11]
            , (components.CustomTextView) bindings[2]
            , (components.CustomTextView) bindings[3]
            );
        // The root's layout tag is cleared through its public field, since bindings[0] is
        // linAdapterTrip.
        this.linAdapterTrip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else is done here: no variable or observable feeds the views, so clearing
            // the flags is all that ends hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
