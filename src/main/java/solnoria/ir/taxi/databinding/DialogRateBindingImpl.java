/*
 * Builds the rate dialog binding from a nineteen-slot view array and keeps a dirty flag that never
 * changes a view. Its root is a LinearLayout, where the other dialogs use a RelativeLayout. The
 * private constructor casts each slot into the parent's eighteen fields, clears the root's tag,
 * stores this binding on the root and calls invalidateAll; executeBindings later just clears the
 * flag.
 */
package solnoria.ir.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import solnoria.ir.taxi.R;

public class DialogRateBindingImpl extends DialogRateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 18; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_remove, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.rateBar, 3);
        sViewsWithIds.put(R.id.option1, 4);
        sViewsWithIds.put(R.id.option2, 5);
        sViewsWithIds.put(R.id.option3, 6);
        sViewsWithIds.put(R.id.option4, 7);
        sViewsWithIds.put(R.id.option5, 8);
        sViewsWithIds.put(R.id.option6, 9);
        sViewsWithIds.put(R.id.option7, 10);
        sViewsWithIds.put(R.id.option8, 11);
        sViewsWithIds.put(R.id.txtPricePayment, 12);
        sViewsWithIds.put(R.id.txtPriceKind, 13);
        sViewsWithIds.put(R.id.taxDate, 14);
        sViewsWithIds.put(R.id.txtTripCode, 15);
        sViewsWithIds.put(R.id.txtPriceDiscount, 16);
        sViewsWithIds.put(R.id.edtComment, 17);
        sViewsWithIds.put(R.id.linSubmit, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's alphabetical parameters: edtComment 17, imgRemove 1, linSubmit
        // 18, option1 to option8 4 to 11, rateBar 3, then taxDate 14, txtPriceDiscount 16,
        // txtPriceKind 13, txtPricePayment 12, txtTitle 2 and txtTripCode 15. Swapping two
        // same-typed slots compiles but puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (components.CustomEditText) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (components.CustomTextView) bindings[4]
            , (components.CustomTextView) bindings[5]
            , (components.CustomTextView) bindings[6]
            , (components.CustomTextView) bindings[7]
            , (components.CustomTextView) bindings[8]
            , (components.CustomTextView) bindings[9]
            , (components.CustomTextView) bindings[10]
            , (components.CustomTextView) bindings[11]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[3]
            , (components.CustomTextView) bindings[14]
            , (components.CustomTextView) bindings[16]
            , (components.CustomTextView) bindings[13]
            , (components.CustomTextView) bindings[12]
            , (components.CustomTextView) bindings[2]
            , (components.CustomTextView) bindings[15]
            );
        // Root slot 0 is cast to LinearLayout, so the layout root must be that type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Lowers the all-ones start value to one bit; hasPendingBindings only tests for
                // nonzero.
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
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
