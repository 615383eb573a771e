/*
 * Connects the dialog_trip_req layout's views to the twenty-seven fields of DialogTripReqBinding.
 * Construction maps the tree into a 28-slot array, hands the cast slots to the parent constructor
 * in its parameter order and marks the binding dirty. The layout has no variables or observable
 * fields, so the rebind cycle only sets the dirty flag in invalidateAll, reads it in
 * hasPendingBindings and clears it in executeBindings.
 */
package solnoria.ir.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import solnoria.ir.taxi.R;

public class DialogTripReqBindingImpl extends DialogTripReqBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each of the 27 mapped ids its slot, 1 to 27; slot 0 is the root LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgRemove, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.linDesInfoPassenger, 3);
        sViewsWithIds.put(R.id.txtNamePassenger, 4);
        sViewsWithIds.put(R.id.txtMobilePassenger, 5);
        sViewsWithIds.put(R.id.linDesInfo, 6);
        sViewsWithIds.put(R.id.txtName, 7);
        sViewsWithIds.put(R.id.txtMobile, 8);
        sViewsWithIds.put(R.id.linDesAddress, 9);
        sViewsWithIds.put(R.id.txtAddress, 10);
        sViewsWithIds.put(R.id.linTripDescription, 11);
        sViewsWithIds.put(R.id.txtTripDescription, 12);
        sViewsWithIds.put(R.id.linWorker, 13);
        sViewsWithIds.put(R.id.lin_need, 14);
        sViewsWithIds.put(R.id.txtW1, 15);
        sViewsWithIds.put(R.id.txtW2, 16);
        sViewsWithIds.put(R.id.txtW3, 17);
        sViewsWithIds.put(R.id.txtW4, 18);
        sViewsWithIds.put(R.id.txt_back, 19);
        sViewsWithIds.put(R.id.imgTripBack, 20);
        sViewsWithIds.put(R.id.linInCashDestination, 21);
        sViewsWithIds.put(R.id.imgCashInDestination, 22);
        sViewsWithIds.put(R.id.edtStopTime, 23);
        sViewsWithIds.put(R.id.linPack, 24);
        sViewsWithIds.put(R.id.edtPack, 25);
        sViewsWithIds.put(R.id.linSubmit, 26);
        sViewsWithIds.put(R.id.linCancel, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogTripReqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root plus 27 ids. A new id in the layout needs an entry in sViewsWithIds,
        // a larger count here and a cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DialogTripReqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered into the parent's alphabetical parameter order: slot 25,
        // edtPack, comes first and slot 1, imgRemove, fourth. Casting slot 27 to CustomTextView
        // requires the linCancel view in the layout to be of that type, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (components.CustomTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (components.CustomTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (components.CustomTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (components.CustomEditText) bindings[10]
            , (components.CustomTextView) bindings[19]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (components.CustomEditText) bindings[7]
            , (components.CustomEditText) bindings[4]
            , (components.CustomTextView) bindings[2]
            , (components.CustomEditText) bindings[12]
            , (components.CustomTextView) bindings[15]
            , (components.CustomTextView) bindings[16]
            , (components.CustomTextView) bindings[17]
            , (components.CustomTextView) bindings[18]
            );
        // This cast throws if the layout's root element is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because hasPendingBindings only tests for non-zero. The field
                // starts with every bit set, so the binding is pending from initialisation onward.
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
        // Reports every id as set, though nothing is stored.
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
            // Only the flag is reset and no view is written, so the views keep whatever the
            // calling code set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
