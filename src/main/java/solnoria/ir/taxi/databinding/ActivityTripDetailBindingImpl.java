/*
 * Maps the trip-detail screen's view tree into the fields of ActivityTripDetailBinding: a root
 * LinearLayout, an included toolbar and twenty-one id-bearing rows, text views and a rating bar.
 * mapBindings fills twenty-three slots from the static tables. The private constructor casts them
 * into the parent's fields, tags the root and schedules a first bind. mDirtyFlags records pending
 * work under synchronized(this), and invalidation, pending checks, the lifecycle owner and
 * executeBindings are all passed on to the toolbar.
 */
package solnoria.ir.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityTripDetailBindingImpl extends ActivityTripDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-three slots: root 0, toolbar include 1, ids at 2 to 22; the size must equal the
        // 23 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {solnoria.ir.taxi.R.layout.toolbar});
        // Each id's value is its slot; txt_date lands in slot 2 and lin_send_mail in slot 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_date, 2);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_code, 3);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_driver_name, 4);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_car_model, 5);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.lin_services, 6);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_service_kind, 7);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.lin_address1, 8);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_first_location, 9);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_second_location, 10);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.lin_address2, 11);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_address2, 12);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.lin_address3, 13);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_address3, 14);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.lin_address4, 15);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_address4, 16);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_price_total, 17);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.lin_takhfif, 18);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_price_discount, 19);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_price_payment, 20);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.rating_bar, 21);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.lin_send_mail, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTripDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityTripDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: the seven LinearLayouts first (slots 8,
        // 11, 13, 15, 22, 6, 18), then the rating bar from slot 21, the toolbar from slot 1 and
        // thirteen text views.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[21]
            , (solnoria.ir.taxi.databinding.ToolbarBinding) bindings[1]
            , (components.CustomTextView) bindings[12]
            , (components.CustomTextView) bindings[14]
            , (components.CustomTextView) bindings[16]
            , (components.CustomTextView) bindings[5]
            , (components.CustomTextView) bindings[3]
            , (components.CustomTextView) bindings[2]
            , (components.CustomTextView) bindings[4]
            , (components.CustomTextView) bindings[9]
            , (components.CustomTextView) bindings[19]
            , (components.CustomTextView) bindings[20]
            , (components.CustomTextView) bindings[17]
            , (components.CustomTextView) bindings[10]
            , (components.CustomTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar route its rebind requests through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it replaces the all-ones starting value so only one
                // bit is pending.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with its own pending work keeps this binding pending even when its own flags
        // are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so its scheduled rebinds follow the same
        // owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id returns false.
                return onChangeToolbar((solnoria.ir.taxi.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(solnoria.ir.taxi.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Sets the toolbar bit 0x1 for a whole-toolbar change (fieldId 0); other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar binds, so a change raised meanwhile leaves a new bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
