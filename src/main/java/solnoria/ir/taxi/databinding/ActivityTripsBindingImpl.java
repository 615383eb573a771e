/*
 * Concrete binding for activity_trips that finds each view once at construction and tracks whether
 * a rebind is pending. Static tables map binding slots to view ids and to the included toolbar
 * layout. mapBindings fills an Object array by slot, and the private constructor casts each slot
 * into the parent's fields. mDirtyFlags is the shared pending state: invalidateAll and toolbar
 * changes set bits, hasPendingBindings reads them, and executeBindings clears them and then
 * rebinds the toolbar.
 */
package solnoria.ir.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityTripsBindingImpl extends ActivityTripsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots cover indexes 0 to 6: the root at 0, the toolbar include at 1 and the five
        // views with ids at 2 to 6; the same count goes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Slot 1, under the root at index 0, receives a binding for R.layout.toolbar rather than a
        // plain view, which is why it is cast to ToolbarBinding below.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {solnoria.ir.taxi.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_trip_count, 2);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_trip_km, 3);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_trip_min, 4);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.linear_progresbar, 5);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.recy, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the toolbar binding, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (solnoria.ir.taxi.databinding.ToolbarBinding) bindings[1]
            , (components.CustomTextView) bindings[2]
            , (components.CustomTextView) bindings[3]
            , (components.CustomTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a contained binding so its changes come back through
        // onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits with 0x2, the
                // whole-layout flag; the toolbar is invalidated too so both refresh on the next
                // pass.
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
        // Pending work in the included toolbar counts as pending here even when this binding's own
        // flags are clear.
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((solnoria.ir.taxi.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(solnoria.ir.taxi.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets the toolbar bit 0x1; returning true reports that a rebind is
        // needed, while other ids leave the flags untouched.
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
            // Flags are cleared before the toolbar pass, so a change arriving during it sets a
            // fresh bit instead of being lost.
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
