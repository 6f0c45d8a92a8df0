/*
 * Applies one EventsEntity to a three-view row through a dirty-flag scheme. setEvent, directly or
 * through setVariable, stores the event, sets bit 0x1 and requests a rebind. invalidateAll sets
 * bit 0x2, which means refresh everything. executeBindings takes and clears the flags under the
 * lock, reads guid and summary from the event, and pushes them and the event itself into the
 * adapters. The three adapters always run together, whenever either bit is set.
 */
package edu.welvivo.yalemobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import edu.welvivo.yalemobile.BR;

/**
 * Binds one EventsEntity into a row: the root opens the event page, slot 1 shows the summary and
 * slot 2 the time.
 */
public class ListViewEventsBindingImpl extends ListViewEventsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both null, mapBindings finds all three views through binding tags, with no id
        // lookup or included layouts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListViewEventsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument sizes the bindings array and must be the highest slot index plus one,
        // here 2 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListViewEventsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 means the event changed and 0x2 means everything. Assigning 0x2 drops
                // 0x1, which is harmless because 0x2 alone triggers the same full refresh.
                mDirtyFlags = 0x2L;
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
        // Returns true only for BR.event; any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.event == variableId) {
            setEvent((edu.welvivo.yalemobile.model.events.db.EventsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable edu.welvivo.yalemobile.model.events.db.EventsEntity Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of the bindable event property; requestRebind
        // then schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventGuid = null;
        java.lang.String eventSummary = null;
        edu.welvivo.yalemobile.model.events.db.EventsEntity event = mEvent;

        // Example: after setEvent alone the flags are 0x1, and 0x1 & 0x3 is 1, so the row is
        // refreshed; with flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null event leaves guid and summary null, and those nulls are still passed to
                // the adapters below.
                if (event != null) {
                    // read event.guid
                    eventGuid = event.guid;
                    // read event.summary
                    eventSummary = event.summary;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            edu.welvivo.yalemobile.util.AppBindingAdapter.loadActivityInfo(this.mboundView0, "events_view", eventGuid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, eventSummary);
            // This adapter receives the whole event rather than one field, so a null event reaches
            // it too.
            edu.welvivo.yalemobile.view.events.EventBindingAdapter.setEventTimeDisplay(this.mboundView2, event);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
