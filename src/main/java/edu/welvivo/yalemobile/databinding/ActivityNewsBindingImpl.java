/*
 * Writes a filters string into newsFilterMessage using dirty flags. setFilters stores the value,
 * sets bit 0x1, notifies BR.filters listeners and requests a rebind, and invalidateAll sets the
 * flags to 0x2. executeBindings takes and zeroes the flags under the object's lock, then copies
 * the string to the TextView if either bit in 0x3 is set. The filter bar and the RecyclerView are
 * only found and exposed.
 */
package edu.welvivo.yalemobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import edu.welvivo.yalemobile.BR;
import edu.welvivo.yalemobile.R;

public class ActivityNewsBindingImpl extends ActivityNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views referenced only by id go to slots 2 and 3; slots 0 and 1 are the root and the
        // message text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_filter_bar, 2);
        sViewsWithIds.put(R.id.news_recycler_view, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; both 0x1 and 0x2 lead to the same update.
                mDirtyFlags = 2;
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
        // Ids other than BR.filters return false.
        if (BR.filters == variableId) {
            setFilters((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilters(@Nullable java.lang.String Filters) {
        // Stored first, so the rebind it requests reads this string.
        this.mFilters = Filters;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filters);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observable fields, this never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 binding slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order, with slot numbers: filter bar (2), message (1), root (0),
        // RecyclerView (3).
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Tags are cleared only on the two views found by slot position.
        this.newsFilterMessage.setTag(null);
        this.newsMain.setTag(null);
        setRootTag(root);
        // Forces one initial bind, so the message is set even before setFilters is called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under lock, so a setter racing with this bind leaves
        // its own bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filters = mFilters;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null mFilters is passed to the adapter unchanged.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsFilterMessage, filters);
        }
    }
}
