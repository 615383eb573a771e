/*
 * Maps the main screen's view tree into ActivityMainBinding's fields and coordinates four included
 * child bindings (map, content, toolbar and services) as one unit. mapBindings fills seven slots
 * from the static tables. The constructor casts them, registers each child as contained, tags the
 * root and schedules a first bind. mDirtyFlags holds one bit per child plus a full-rebind bit, all
 * read and written under synchronized(this). invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each fan out to all four children.
 */
package solnoria.ir.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import solnoria.ir.taxi.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the DrawerLayout root, 1 the RelativeLayout, 2 to 5 the includes, 6
        // nav_view; the size must equal the 7 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The four includes sit in the RelativeLayout tagged binding_1, in this order.
        sIncludes.setIncludes(1,
            new String[] {"activity_main_map", "activity_main_content", "activity_main_toolbar", "activity_main_services"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.activity_main_map,
                R.layout.activity_main_content,
                R.layout.activity_main_toolbar,
                R.layout.activity_main_services});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields, numbered in onFieldChange as content 0, map 1, services 2,
        // toolbar 3; the drawer comes from slot 0 and the nav view from slot 6.
        super(bindingComponent, root, 4
            , (solnoria.ir.taxi.databinding.ActivityMainContentBinding) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (solnoria.ir.taxi.databinding.ActivityMainMapBinding) bindings[2]
            , (com.google.android.material.navigation.NavigationView) bindings[6]
            , (solnoria.ir.taxi.databinding.ActivityMainServicesBinding) bindings[5]
            , (solnoria.ir.taxi.databinding.ActivityMainToolbarBinding) bindings[4]
            );
        // The drawer is the root itself, so no separate mboundView0 is kept; its mapping tag is
        // cleared like the RelativeLayout's.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.content);
        setContainedBinding(this.map);
        setContainedBinding(this.services);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four child bits (0x1 to 0x8) and marks a full rebind;
                // assigning it also replaces the all-ones value mDirtyFlags starts with.
                mDirtyFlags = 0x10L;
        }
        content.invalidateAll();
        map.invalidateAll();
        services.invalidateAll();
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
        // Own bits first, then each child in turn; the first pending one returns true.
        if (content.hasPendingBindings()) {
            return true;
        }
        if (map.hasPendingBindings()) {
            return true;
        }
        if (services.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        map.setLifecycleOwner(lifecycleOwner);
        services.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 choose the child; an id outside that range returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((solnoria.ir.taxi.databinding.ActivityMainContentBinding) object, fieldId);
            case 1 :
                return onChangeMap((solnoria.ir.taxi.databinding.ActivityMainMapBinding) object, fieldId);
            case 2 :
                return onChangeServices((solnoria.ir.taxi.databinding.ActivityMainServicesBinding) object, fieldId);
            case 3 :
                return onChangeToolbar((solnoria.ir.taxi.databinding.ActivityMainToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(solnoria.ir.taxi.databinding.ActivityMainContentBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Content bit; map, services and toolbar use 0x2, 0x4 and 0x8 in the handlers
                    // below.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMap(solnoria.ir.taxi.databinding.ActivityMainMapBinding Map, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServices(solnoria.ir.taxi.databinding.ActivityMainServicesBinding Services, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(solnoria.ir.taxi.databinding.ActivityMainToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroed before the children run, so a change raised during their binding sets a fresh
            // bit.
            mDirtyFlags = 0;
        }
        // Children bind in the order map, content, toolbar, services; each call runs that child's
        // pending bindings.
        executeBindingsOn(map);
        executeBindingsOn(content);
        executeBindingsOn(toolbar);
        executeBindingsOn(services);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
