/*
 * Fills the nine TextViews of activity_event_view from a single EventsEntity using a dirty-flag
 * scheme. setEvent stores the entity, sets bit 0x1 and requests a rebind, and invalidateAll sets
 * the flags to 0x2. executeBindings takes and clears the flags under the object's lock. If either
 * bit is set, it puts the event's summary into EventTitle and hands the whole entity to
 * EventBindingAdapter methods for the audience label, audience, description, time and location
 * views. All reads and writes of mDirtyFlags are synchronized on this, so a setter on another
 * thread cannot be lost between the snapshot and the clear.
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

public class ActivityEventViewBindingImpl extends ActivityEventViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that are referenced only by id to binding slots: slots 7, 8 and 9 hold
        // WhenTitle, WhereTitle and DescriptionTitle. The constructor reads the other slots, 0 to
        // 6, at their own indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.WhenTitle, 7);
        sViewsWithIds.put(R.id.WhereTitle, 8);
        sViewsWithIds.put(R.id.DescriptionTitle, 9);
    }
    /**
     * Root ScrollView taken from slot 0; it is kept so that its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setEvent is replaced by 0x2.
                // Nothing is lost, because executeBindings tests both bits together with mask 0x3.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.event returns false and changes nothing.
        if (BR.event == variableId) {
            setEvent((edu.welvivo.yalemobile.model.events.db.EventsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The entity is stored before the flag is set, so the rebind this requests reads the new
     * value. notifyPropertyChanged informs listeners for BR.event.
     */
    public void setEvent(@Nullable edu.welvivo.yalemobile.model.events.db.EventsEntity Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked, and this never asks for
        // a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEventViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of binding slots, indices 0 through 9, matching the highest index the
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEventViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // AudienceTitle is slot 5 and EventTitle is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on views located by slot position, so the title views in slots 7
        // to 9, which are found by id, are skipped.
        this.AudienceTitle.setTag(null);
        this.EventTitle.setTag(null);
        this.audience.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.when.setTag(null);
        this.where.setTag(null);
        setRootTag(root);
        // Schedules the first bind with flags 0x2, so executeBindings fills every view even while
        // mEvent is still null.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags in one locked step means a setEvent that arrives
        // during the view updates sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventSummary = null;
        // Read once into a local, so all six updates use the same entity even if setEvent runs
        // meanwhile.
        edu.welvivo.yalemobile.model.events.db.EventsEntity event = mEvent;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no event, eventSummary stays null, so EventTitle is given null and each
                // adapter method receives a null entity.
                if (event != null) {
                    // read event.summary
                    eventSummary = event.summary;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each adapter receives the whole entity, null included, and decides what to show;
            // only EventTitle takes a plain field.
            edu.welvivo.yalemobile.view.events.EventBindingAdapter.checkAudienceLabel(this.AudienceTitle, event);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.EventTitle, eventSummary);
            edu.welvivo.yalemobile.view.events.EventBindingAdapter.setDisplayAudience(this.audience, event);
            edu.welvivo.yalemobile.view.events.EventBindingAdapter.setDisplayDescription(this.description, event);
            edu.welvivo.yalemobile.view.events.EventBindingAdapter.setEventTimeDisplay(this.when, event);
            edu.welvivo.yalemobile.view.events.EventBindingAdapter.setDisplayLocation(this.where, event);
        }
    }
}
