/*
 * Concrete binding for the home icons layout. The constructor collects the layout's views, passes
 * them to the base type and marks everything dirty, and the first executeBindings call then wires
 * the three boxes through AppBindingAdapter.loadActivity, each with a string resource. The dirty
 * flag is the only state shared between invalidateAll, hasPendingBindings and executeBindings, and
 * it is read and written under the instance lock. The layout has no variables or observed fields,
 * so after that first pass nothing sets the flag again unless invalidateAll is called.
 */
package edu.welvivo.yalemobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.util.AppBindingAdapter;

public class FragmentHomeIconsBindingImpl extends FragmentHomeIconsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into fixed slots of the bindings
        // array; here slots 4 to 6 hold the three titles.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_directory_title, 4);
        sViewsWithIds.put(R.id.home_title_map, 5);
        sViewsWithIds.put(R.id.home_title_transit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeIconsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayout, 1 to 3 are the boxes and 4 to 6 are the titles,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeIconsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.homeUpperBoxDirectory.setTag(null);
        this.homeUpperBoxMap.setTag(null);
        this.homeUpperBoxTransit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, since 0x1 is the only flag this
                // binding has.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            AppBindingAdapter.loadActivity(this.homeUpperBoxDirectory, this.homeUpperBoxDirectory.getResources().getString(R.string.directory_site));
            AppBindingAdapter.loadActivity(this.homeUpperBoxMap, this.homeUpperBoxMap.getResources().getString(R.string.map_site));
            AppBindingAdapter.loadActivity(this.homeUpperBoxTransit, this.homeUpperBoxTransit.getResources().getString(R.string.transit_app));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
