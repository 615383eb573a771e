/*
 * Concrete binding for activity_register that maps thirteen slots. The root LinearLayout at slot 0
 * is passed to the base as drawerLayout instead of being kept in a private field. The included
 * toolbar is a contained binding at local field 0, so invalidation, pending checks and lifecycle
 * owner changes are forwarded to it. Changes in the toolbar set dirty bit 0x1. executeBindings
 * only clears the flags and runs the toolbar's bindings.
 */
package solnoria.ir.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: the root at 0, the toolbar include at 1 under root index 0, and id'd views at
        // 2 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {solnoria.ir.taxi.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, img_header lands in slot 2, which is read back below as the imgHeader
        // argument.
        sViewsWithIds.put(solnoria.ir.taxi.R.id.img_header, 2);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.edtFamily, 3);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.edtName, 4);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.edtMobile, 5);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.edtEmail, 6);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.edtReagent, 7);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.cardView_women, 8);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.cardView_men, 9);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.cardView, 10);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.lin_rule, 11);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txtRule, 12);
    }

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 13 slots in one walk of root before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by the base constructor's parameters, so slot numbers jump, e.g. 10,
        // 9, 8 for the three card views.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (components.CustomEditText) bindings[6]
            , (components.CustomEditText) bindings[3]
            , (components.CustomEditText) bindings[5]
            , (components.CustomEditText) bindings[4]
            , (components.CustomEditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (solnoria.ir.taxi.databinding.ToolbarBinding) bindings[1]
            , (components.CustomTextView) bindings[12]
            );
        // Clears the root's plain tag through drawerLayout, which here is the slot 0 root;
        // setRootTag then attaches this binding to root.
        this.drawerLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with just 0x2, then invalidates the toolbar
                // so its own flags are set as well.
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
        // Reports pending work even when only the toolbar has it.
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
                // Local field 0 is the toolbar; any other id reports no change.
                return onChangeToolbar((solnoria.ir.taxi.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(solnoria.ir.taxi.databinding.ToolbarBinding Toolbar, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // Runs after the flags are zeroed, so the toolbar's rebind happens within this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
