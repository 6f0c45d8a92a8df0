/*
 * Keeps eventsFilterMessage in step with a filters string. setFilters stores the string, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll replaces the flags with 0x2.
 * executeBindings takes and clears the flags under lock and, when either bit is set, writes the
 * string to the TextView. The other views are only looked up and exposed; nothing here writes to
 * them.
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

public class ActivityEventsBindingImpl extends ActivityEventsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views referenced only by id go to slots 2 to 7; slot 0 is the LinearLayout root and slot
        // 1 is the filter message text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.events_filter_bar, 3);
        sViewsWithIds.put(R.id.filterMessage, 4);
        sViewsWithIds.put(R.id.list_formats, 5);
        sViewsWithIds.put(R.id.events_calendar_view, 6);
        sViewsWithIds.put(R.id.events_list_view, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both bits in mask 0x3 trigger the same update, so overwriting a pending 0x1
                // loses nothing.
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

    /**
     * The value is stored before the flag is set, so the rebind this requests reads the new
     * string.
     */
    public void setFilters(@Nullable java.lang.String Filters) {
        this.mFilters = Filters;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filters);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEventsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 binding slots, indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEventsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order, with slot numbers: calendar (6), filter bar (3), filter message
        // (1), events list (7), root (0), filterMessage (4), formats list (5), progress bar (2).
        super(bindingComponent, root, 0
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ListView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ListView) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Only slots 0 and 1 have their tags cleared; the views found by id are left alone.
        this.eventsFilterMessage.setTag(null);
        this.eventsMain.setTag(null);
        setRootTag(root);
        // The initial flags of 0x2 ensure the filter text is set once, to null if no filters were
        // given yet.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a concurrent setFilters is not cleared
        // unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filters = mFilters;

        if ((dirtyFlags & 0x3L) != 0) {

                // filters was read after the flags were cleared, so it is at least as new as the
                // change that led here.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventsFilterMessage, filters);
        }
    }
}
