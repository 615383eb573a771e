package solnoria.ir.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddFavoriteLocationBindingImpl extends ActivityAddFavoriteLocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(solnoria.ir.taxi.R.id.map, 1);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.img_marker, 2);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.img_loading, 3);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.img_remove, 4);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.img_map_style, 5);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.img_gps, 6);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.lin2, 7);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_first_address, 8);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.img_search, 9);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_address1, 10);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.txt_address2, 11);
        sViewsWithIds.put(solnoria.ir.taxi.R.id.lin_start, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddFavoriteLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddFavoriteLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.whygraphics.gifview.gif.GIFView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (org.neshan.mapsdk.MapView) bindings[1]
            , (components.CustomEditText) bindings[10]
            , (components.CustomEditText) bindings[11]
            , (components.CustomTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
