/*
 * Concrete binding for adapter_favorite_location that resolves its seven views once by slot and
 * keeps a single dirty flag. sViewsWithIds maps six view ids to slots 1 to 6, and mapBindings
 * returns them plus the root in slot 0. The private constructor forwards every slot to the parent,
 * so the root is kept only as linAdapter. invalidateAll sets the flag and executeBindings clears
 * it, with no view values to apply.
 */
package solnoria.ir.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterFavoriteLocationBindingImpl extends AdapterFavoriteLocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids get slots 1 to 6 in layout order; slot 0 is reserved for the root.
        sViewsWithIds.put(solnoria.ir.taxi.R.id.lin_favorite, 1);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.img_fav, 2);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_title, 3);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_address, 4);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.lin_delete, 5);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.img_delete, 6);
    }

    public AdapterFavoriteLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterFavoriteLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor parameters follow the parent's order, not slot order, so slot 6 goes first
        // as imgDelete and slot 0, the root, fills linAdapter; no separate root field is kept.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (components.CustomTextView) bindings[4]
            , (components.CustomTextView) bindings[3]
            );
        // The root's tag is cleared through linAdapter, since it is the same view as slot 0.
        this.linAdapter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one whole-layout flag 0x1, replacing any earlier value.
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
            // A bind pass only clears the flag, because this layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
