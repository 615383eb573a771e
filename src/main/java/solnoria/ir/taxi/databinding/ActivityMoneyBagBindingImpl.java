/*
 * Wires the activity_money_bag view tree to its binding and keeps the included toolbar binding in
 * step with it. Static tables describe the include and 49 view ids. mapBindings fills a 51-slot
 * array: the root at slot 0, the toolbar binding at slot 1 and the ids at 2 to 50. The constructor
 * passes those slots to the superclass fields. The toolbar is the single observed field, id 0, and
 * a change to it sets dirty bit 0x1, while invalidateAll sets 0x2. Pending checks, the lifecycle
 * owner and execution are all forwarded to the toolbar binding.
 */
package solnoria.ir.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import solnoria.ir.taxi.R;

public class ActivityMoneyBagBindingImpl extends ActivityMoneyBagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 51 matches the bindings array size. setIncludes(0, ...) says the root view in slot 0
        // holds one include, tagged "toolbar". That include's binding goes in slot 1 and its
        // layout is R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(0
            , new String[] {"toolbar"}
            , new int[] {1}
            , new int[] {solnoria.ir.taxi.R.layout.toolbar});
        // Ids start at slot 2 because slot 0 is the root and slot 1 is the toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_hesab, 2);
        sViewsWithIds.put(R.id.lin_etebar, 3);
        sViewsWithIds.put(R.id.lin_main_etebar, 4);
        sViewsWithIds.put(R.id.cv_user_price, 5);
        sViewsWithIds.put(R.id.txt_etebar, 6);
        sViewsWithIds.put(R.id.lin_side2, 7);
        sViewsWithIds.put(R.id.lin5, 8);
        sViewsWithIds.put(R.id.cv5, 9);
        sViewsWithIds.put(R.id.txt_5, 10);
        sViewsWithIds.put(R.id.txt_51, 11);
        sViewsWithIds.put(R.id.txt_52, 12);
        sViewsWithIds.put(R.id.lin10, 13);
        sViewsWithIds.put(R.id.cv10, 14);
        sViewsWithIds.put(R.id.txt_10, 15);
        sViewsWithIds.put(R.id.txt_101, 16);
        sViewsWithIds.put(R.id.txt_102, 17);
        sViewsWithIds.put(R.id.lin15, 18);
        sViewsWithIds.put(R.id.cv15, 19);
        sViewsWithIds.put(R.id.txt_15, 20);
        sViewsWithIds.put(R.id.txt_151, 21);
        sViewsWithIds.put(R.id.txt_152, 22);
        sViewsWithIds.put(R.id.lin_side1, 23);
        sViewsWithIds.put(R.id.lin_side3, 24);
        sViewsWithIds.put(R.id.lin20, 25);
        sViewsWithIds.put(R.id.cv20, 26);
        sViewsWithIds.put(R.id.txt_20, 27);
        sViewsWithIds.put(R.id.txt_201, 28);
        sViewsWithIds.put(R.id.txt_202, 29);
        sViewsWithIds.put(R.id.lin30, 30);
        sViewsWithIds.put(R.id.cv30, 31);
        sViewsWithIds.put(R.id.txt_30, 32);
        sViewsWithIds.put(R.id.txt_301, 33);
        sViewsWithIds.put(R.id.txt_302, 34);
        sViewsWithIds.put(R.id.lin40, 35);
        sViewsWithIds.put(R.id.cv40, 36);
        sViewsWithIds.put(R.id.txt_40, 37);
        sViewsWithIds.put(R.id.txt_401, 38);
        sViewsWithIds.put(R.id.txt_402, 39);
        sViewsWithIds.put(R.id.lin_side4, 40);
        sViewsWithIds.put(R.id.cv_dargah_price, 41);
        sViewsWithIds.put(R.id.edt_etebar, 42);
        sViewsWithIds.put(R.id.drawer_layout, 43);
        sViewsWithIds.put(R.id.txt_title, 44);
        sViewsWithIds.put(R.id.recy, 45);
        sViewsWithIds.put(R.id.linear_progresbar, 46);
        sViewsWithIds.put(R.id.txt_message, 47);
        sViewsWithIds.put(R.id.lin_dargah_etebar, 48);
        sViewsWithIds.put(R.id.btn_etebar, 49);
        sViewsWithIds.put(R.id.linear_progresbar2, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMoneyBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityMoneyBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for the toolbar. These casts must follow
        // the superclass constructor's parameter order, so bindings[49] becomes btnEtebar and
        // bindings[1] becomes the toolbar.
        super(bindingComponent, root, 1
            , (components.CustomTextView) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.EditText) bindings[42]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (solnoria.ir.taxi.databinding.ToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (components.CustomTextView) bindings[16]
            , (components.CustomTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (components.CustomTextView) bindings[21]
            , (components.CustomTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (components.CustomTextView) bindings[28]
            , (components.CustomTextView) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (components.CustomTextView) bindings[33]
            , (components.CustomTextView) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (components.CustomTextView) bindings[38]
            , (components.CustomTextView) bindings[39]
            , (android.widget.LinearLayout) bindings[10]
            , (components.CustomTextView) bindings[11]
            , (components.CustomTextView) bindings[12]
            , (components.CustomTextView) bindings[6]
            , (components.CustomTextView) bindings[47]
            , (components.CustomTextView) bindings[44]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This runs after super has stored this.toolbar, and links that binding to this one as its
        // container.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, so the binding counts as pending until this call
        // narrows it to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, and bit 0x1 is kept for toolbar changes, so the two
                // causes stay separate.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so one call refreshes both trees.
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
        // The binding is also pending when only the toolbar has work; for example, own flags of 0
        // with a dirty toolbar still return true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables are declared, so every id is accepted and nothing is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((solnoria.ir.taxi.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(solnoria.ir.taxi.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 of the toolbar sets bit 0x1 and reports a change; other ids return
        // false.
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
            // Both bits are cleared under the lock before any work, so a change that arrives
            // during execution sets a fresh bit for the next pass. For example, flags of 0x3
            // become 0, and then the toolbar runs.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
