/*
 * Concrete binding for the home announcement view: it maps the root RelativeLayout and the title
 * TextView, stores the three variables through its setters, and pushes them into the views in
 * executeBindings. The setters and executeBindings share mDirtyFlags, which holds one bit per
 * variable plus an invalidate-all bit and is read and written under the object lock. Each setter
 * ORs in its bit, notifies listeners and requests a rebind. executeBindings takes and clears the
 * flags, then updates only the views whose inputs changed.
 */
package edu.welvivo.yalemobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.welvivo.yalemobile.BR;
import edu.welvivo.yalemobile.model.announcements.db.AnnouncementEntity;

public class FragmentHomeAnnouncementBindingImpl extends FragmentHomeAnnouncementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are registered. Both views are found by mapBindings through tags, which the
        // constructor then clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomeAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Produces a 2-slot array: slot 0 is the root layout and slot 1 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHomeAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.homeAnnouncementTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask tested in executeBindings (0xc, 0x9 and 0xa). This
                // one bit therefore refreshes the title, link, icon and background together.
                mDirtyFlags = 0x8L;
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

    // variable ids: 6 = icon, 3 = color, 1 = announcement
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // If a matched id gets a value of the wrong type, the cast throws ClassCastException. An
        // unknown id returns false.
        if (BR.icon == variableId) {
            setIcon((String) variable);
        }
        else if (BR.color == variableId) {
            setColor((String) variable);
        }
        else if (BR.announcement == variableId) {
            setAnnouncement((AnnouncementEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 0x1, notifies BR.icon listeners, then schedules executeBindings.
     * Several sets before the rebind runs coalesce, because the bit is ORed in.
     */
    public void setIcon(@Nullable String Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    /**
     * Same pattern as setIcon, with bit 0x2 and BR.color.
     */
    public void setColor(@Nullable String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }
    /**
     * Same pattern, with bit 0x4. The entity's fields are read only when the binding executes.
     */
    public void setAnnouncement(@Nullable AnnouncementEntity Announcement) {
        this.mAnnouncement = Announcement;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.announcement);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside an AnnouncementEntity show only
        // after setAnnouncement is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setter that runs during this pass
        // schedule a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the variables to locals makes one pass use a consistent set of values.
        java.lang.String iconMIcon = mIcon;
        java.lang.String colorMColor = mColor;
        edu.welvivo.yalemobile.model.announcements.db.AnnouncementEntity announcementMAnnouncement = mAnnouncement;
        java.lang.String announcementTitle = null;
        java.lang.String announcementApiLink = null;

        // Mask 0xc means announcement (0x4) or invalidate-all (0x8). A null announcement leaves
        // the title and link null, and those nulls are passed on below.
        if ((dirtyFlags & 0xcL) != 0) {
                if (announcementMAnnouncement != null) {
                    // read announcement.link
                    announcementApiLink = announcementMAnnouncement.link;
                    // read announcement.title
                    announcementTitle = announcementMAnnouncement.title;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeAnnouncementTitle, announcementTitle);
            edu.welvivo.yalemobile.util.AppBindingAdapter.loadActivityAnnouncement(this.mboundView0, "announcement_view", announcementApiLink);
        }
        // Mask 0x9 means icon or invalidate-all. For example, after only setColor the flags are
        // 0x2: 0x2 & 0xc and 0x2 & 0x9 are 0, while 0x2 & 0xa is 0x2, so only the background color
        // is reapplied.
        if ((dirtyFlags & 0x9L) != 0) {
            edu.welvivo.yalemobile.util.AppBindingAdapter.setDrawableIcon(this.homeAnnouncementTitle, iconMIcon);
        }
        // Mask 0xa means color (0x2) or invalidate-all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            edu.welvivo.yalemobile.util.AppBindingAdapter.setLayoutBackgroundColor(this.mboundView0, colorMColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): color
        flag 2 (0x4L): announcement
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
