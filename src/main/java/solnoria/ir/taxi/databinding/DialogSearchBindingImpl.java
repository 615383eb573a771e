/*
 * Connects the dialog_search layout to the typed view fields of its parent binding. The public
 * constructor has mapBindings walk the inflated tree into a nine-slot array, and the private one
 * casts each slot into place and then calls invalidateAll. The layout has no variables or
 * observable fields, so a rebind only moves a dirty flag: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package solnoria.ir.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import solnoria.ir.taxi.R;

public class DialogSearchBindingImpl extends DialogSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array; slot 0 belongs to the root, so these
     * eight ids fill slots 1 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgCloseDialog, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.autocomplete_places, 3);
        sViewsWithIds.put(R.id.img_cancel_search, 4);
        sViewsWithIds.put(R.id.img_voice, 5);
        sViewsWithIds.put(R.id.txtSearchTitle, 6);
        sViewsWithIds.put(R.id.recyclerView_favorite, 7);
        sViewsWithIds.put(R.id.recyclerView_search, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root slot plus the eight ids in sViewsWithIds; sIncludes is null, so
        // no other layouts are merged in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order: slot 3,
        // autocomplete_places, goes first as the EditText.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (components.CustomTextView) bindings[6]
            , (components.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, so one bit is enough. The field starts
                // with every bit set, so the binding reads as pending from initialisation until
                // executeBindings first runs.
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

    @Override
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
