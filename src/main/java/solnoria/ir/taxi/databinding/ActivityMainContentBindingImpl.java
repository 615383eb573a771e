/*
 * Supplies the concrete binding for activity_main_content. It walks the inflated tree once, puts
 * each view whose id appears in sViewsWithIds into an array indexed by slot, and passes each slot,
 * cast to its field type, to the parent constructor. The layout declares no variables or
 * expressions, so the binding methods only track a dirty flag: invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. Every
 * read and write of that flag is guarded by synchronized(this).
 */
package solnoria.ir.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import solnoria.ir.taxi.R;

public class ActivityMainContentBindingImpl extends ActivityMainContentBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, which
     * is why the numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id imgCancelTrip lands in bindings[1], which the private
        // constructor casts to ImageView and passes on as imgCancelTrip.
        sViewsWithIds.put(R.id.imgCancelTrip, 1);
        sViewsWithIds.put(R.id.lin_main2, 2);
        sViewsWithIds.put(R.id.img_map_style, 3);
        sViewsWithIds.put(R.id.img_teraffik, 4);
        sViewsWithIds.put(R.id.img_gps, 5);
        sViewsWithIds.put(R.id.imgHidden, 6);
        sViewsWithIds.put(R.id.lin_total, 7);
        sViewsWithIds.put(R.id.cardview_addresses, 8);
        sViewsWithIds.put(R.id.lin_total_hide, 9);
        sViewsWithIds.put(R.id.linAddress, 10);
        sViewsWithIds.put(R.id.txtAddress, 11);
        sViewsWithIds.put(R.id.imgSearch, 12);
        sViewsWithIds.put(R.id.imgFavorite, 13);
        sViewsWithIds.put(R.id.txt_detail, 14);
        sViewsWithIds.put(R.id.linDestination1, 15);
        sViewsWithIds.put(R.id.txtAddressDestination1, 16);
        sViewsWithIds.put(R.id.imgRemoveDestination1, 17);
        sViewsWithIds.put(R.id.linDestination2, 18);
        sViewsWithIds.put(R.id.txtAddressDestination2, 19);
        sViewsWithIds.put(R.id.imgRemoveDestination2, 20);
        sViewsWithIds.put(R.id.linDestination3, 21);
        sViewsWithIds.put(R.id.txtAddressDestination3, 22);
        sViewsWithIds.put(R.id.imgRemoveDestination3, 23);
        sViewsWithIds.put(R.id.linDestination4, 24);
        sViewsWithIds.put(R.id.txtAddressDestination4, 25);
        sViewsWithIds.put(R.id.imgRemoveDestination4, 26);
        sViewsWithIds.put(R.id.linTripInfo, 27);
        sViewsWithIds.put(R.id.txtPrice, 28);
        sViewsWithIds.put(R.id.txtDistance, 29);
        sViewsWithIds.put(R.id.txtDestination, 30);
        sViewsWithIds.put(R.id.linDiscount, 31);
        sViewsWithIds.put(R.id.txtDiscount, 32);
        sViewsWithIds.put(R.id.linStartTrip, 33);
        sViewsWithIds.put(R.id.txtDeviceModel, 34);
        sViewsWithIds.put(R.id.txtDeviceTag, 35);
        sViewsWithIds.put(R.id.txtDriverName, 36);
        sViewsWithIds.put(R.id.imgCircleDriver, 37);
        sViewsWithIds.put(R.id.txtUserCredit, 38);
        sViewsWithIds.put(R.id.imgPayment, 39);
        sViewsWithIds.put(R.id.txtTripPrice, 40);
        sViewsWithIds.put(R.id.txtDiscountTrip, 41);
        sViewsWithIds.put(R.id.linSubmit, 42);
        sViewsWithIds.put(R.id.txt_status, 43);
        sViewsWithIds.put(R.id.imgSubmit, 44);
        sViewsWithIds.put(R.id.linSetting, 45);
        sViewsWithIds.put(R.id.avi_loading, 46);
    }
    /**
     * Root of the layout, taken from slot 0; it has no entry in sViewsWithIds and is not exposed
     * to callers.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the size of the bindings array: 46 mapped ids plus slot 0 for the root. A view
        // added to sViewsWithIds without raising this number would get a slot past the end of the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityMainContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because nothing is observed. The casts follow the parent's
        // parameter order, not slot order; for example, the first argument is bindings[46], the
        // avi_loading slot, which becomes aviLoading.
        super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[46]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[37]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[27]
            , (components.CustomTextView) bindings[11]
            , (components.CustomTextView) bindings[16]
            , (components.CustomTextView) bindings[19]
            , (components.CustomTextView) bindings[22]
            , (components.CustomTextView) bindings[25]
            , (components.CustomTextView) bindings[30]
            , (components.CustomTextView) bindings[14]
            , (components.CustomTextView) bindings[34]
            , (components.CustomTextView) bindings[35]
            , (components.CustomTextView) bindings[32]
            , (components.CustomTextView) bindings[41]
            , (components.CustomTextView) bindings[29]
            , (components.CustomTextView) bindings[36]
            , (components.CustomTextView) bindings[28]
            , (components.CustomTextView) bindings[43]
            , (components.CustomTextView) bindings[40]
            , (components.CustomTextView) bindings[38]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so the binding
        // can later be found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which here only clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as dirty, and 0x1 is the only flag this
                // layout uses.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind is requested without holding this
        // binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or from invalidateAll until executeBindings resets the flag
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so this method stores nothing and returns true for any id
        // and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, because the binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; the views keep whatever state they were
            // inflated with or later given by other code.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Java runs this initializer right after the parent constructor
     * returns, before invalidateAll in the constructor body replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
