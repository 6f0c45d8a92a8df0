/*
 * Sets up the see-more button of activity_photos. The constructor calls invalidateAll, which sets
 * dirty bit 0x1. executeBindings then passes the button and a fixed site key to
 * AppBindingAdapter.loadActivity. With no variables, no setter raises the flag, so later passes do
 * nothing unless invalidateAll is called again.
 */
package edu.welvivo.yalemobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import edu.welvivo.yalemobile.R;

public class ActivityPhotosBindingImpl extends ActivityPhotosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is found by id, in slot 2; slot 0 is the root and slot 1 is the
        // button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photos_recycler_view, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices here: with no variables, 0x1 only marks a full refresh.
                mDirtyFlags = 1;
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
        // Reports true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPhotosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 binding slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPhotosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        // Tags are cleared on the root and the button, the two views found by slot position.
        this.photosMain.setTag(null);
        this.seeMoreButton.setTag(null);
        setRootTag(root);
        // Triggers the first bind, which wires the button.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under lock before the button is wired.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The site key is a constant, so every full refresh repeats the same call with the
            // same arguments.
            edu.welvivo.yalemobile.util.AppBindingAdapter.loadActivity(this.seeMoreButton, "instagram_site");
        }
    }
}
