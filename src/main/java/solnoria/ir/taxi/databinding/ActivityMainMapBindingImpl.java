/*
 * Concrete binding for activity_main_map. It collects the nine views that have ids, plus the
 * ConstraintLayout root, into a ten-slot array and passes each view, cast to its field type, to
 * the parent constructor. The layout has no variables, so a binding pass only sets and clears one
 * dirty flag under synchronized(this).
 */
package solnoria.ir.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import solnoria.ir.taxi.R;

public class ActivityMainMapBindingImpl extends ActivityMainMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root; for example, R.id.map maps to 1, so
        // bindings[1] becomes the map field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.imgWaiting, 2);
        sViewsWithIds.put(R.id.circleView, 3);
        sViewsWithIds.put(R.id.lin_message, 4);
        sViewsWithIds.put(R.id.txt_message, 5);
        sViewsWithIds.put(R.id.imgGift, 6);
        sViewsWithIds.put(R.id.img_marker, 7);
        sViewsWithIds.put(R.id.img_loading, 8);
        sViewsWithIds.put(R.id.txtMarker, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMainMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine mapped ids plus the root slot, and it must grow with every id added
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so slot 3 (circleView)
        // is passed first and slot 1 (map) seventh.
        super(bindingComponent, root, 0
            , (at.grabner.circleprogress.CircleProgressView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.whygraphics.gifview.gif.GIFView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (org.neshan.mapsdk.MapView) bindings[1]
            , (components.CustomTextView) bindings[9]
            , (components.CustomTextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it, and then
        // invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true whatever the id.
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
    /**
     * All bits stay set until the constructor's invalidateAll writes 0x1, and executeBindings
     * later resets the value to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
