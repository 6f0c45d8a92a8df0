/*
 * Concrete binding for the tools screen: it locates the root ScrollView, the eleven cards and the
 * twenty-two text views in one pass over the inflated tree, and stores them in the base fields. On
 * its first rebind it attaches each card to AppBindingAdapter.loadActivity with a fixed key. The
 * layout has no variables and no observed fields, so the only state is mDirtyFlags, whose single
 * bit 0x1 means bind everything. Construction calls invalidateAll, which sets that bit and
 * requests a rebind; executeBindings then reads and clears the bit under the object lock and runs
 * the adapter calls. Later rebinds find the bit clear and do nothing unless invalidateAll is
 * called again.
 */
package edu.welvivo.yalemobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.welvivo.yalemobile.R;

public class ActivityToolsBindingImpl extends ActivityToolsBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This maps view ids to slots 12 through 33 of the bindings array; all of them are the
        // text views. Slot 0 (the root) and slots 1 to 11 (the cards) are absent here and are
        // found by mapBindings through the tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.services_alumni_resources_title, 12);
        sViewsWithIds.put(R.id.services_alumni_resources_text, 13);
        sViewsWithIds.put(R.id.services_athletics_title, 14);
        sViewsWithIds.put(R.id.services_athletics_text, 15);
        sViewsWithIds.put(R.id.services_bulldog_mobile_title, 16);
        sViewsWithIds.put(R.id.services_bulldog_mobile_text, 17);
        sViewsWithIds.put(R.id.services_directory_title, 18);
        sViewsWithIds.put(R.id.services_directory_text, 19);
        // Your Yale takes slots 20 and 21, between directory and faculty resources, just as its
        // card takes slot 5. Slot numbers do not follow the alphabetical order of the base
        // constructor, so the private constructor picks each slot by name.
        sViewsWithIds.put(R.id.services_your_yale_title, 20);
        sViewsWithIds.put(R.id.services_your_yale_text, 21);
        sViewsWithIds.put(R.id.services_faculty_resources_title, 22);
        sViewsWithIds.put(R.id.services_faculty_resources_text, 23);
        sViewsWithIds.put(R.id.services_public_safety_title, 24);
        sViewsWithIds.put(R.id.services_public_safety_text, 25);
        sViewsWithIds.put(R.id.services_student_life_title, 26);
        sViewsWithIds.put(R.id.services_student_life_text, 27);
        sViewsWithIds.put(R.id.services_yale_dining_title, 28);
        sViewsWithIds.put(R.id.services_yale_dining_text, 29);
        sViewsWithIds.put(R.id.services_yale_sustainability_title, 30);
        sViewsWithIds.put(R.id.services_yale_sustainability_text, 31);
        sViewsWithIds.put(R.id.services_yale_website_title, 32);
        sViewsWithIds.put(R.id.services_yale_website_text, 33);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Entry point for inflate and bind: mapBindings walks root and returns an array of 34 slots (0
     * root, 1 to 11 cards, 12 to 33 text views). That array is handed to the private constructor.
     */
    public ActivityToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the base constructor's parameter order. For example, the
     * Your Yale card comes from slot 5 but is the last card argument, and each service's Text view
     * (odd slot, such as 13) comes before its Title (even slot, such as 12). A wrong slot would
     * still compile and only swap views at run time.
     */
    private ActivityToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange never reacting to anything.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // Resets the tags that identified the cards during mapping.
        this.cardAlumniResourcesView.setTag(null);
        this.cardAthleticsView.setTag(null);
        this.cardBulldogMobileView.setTag(null);
        this.cardDirectoryView.setTag(null);
        this.cardFacultyResourcesView.setTag(null);
        this.cardPublicSafetyView.setTag(null);
        this.cardStudentLifeView.setTag(null);
        this.cardYaleDiningView.setTag(null);
        this.cardYaleSustainabilityView.setTag(null);
        this.cardYaleWebsiteView.setTag(null);
        this.cardYourYaleView.setTag(null);
        // The root ScrollView from slot 0 is kept privately; the base class has no field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then schedules the first
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value or any earlier value is
                // replaced by the single flag. requestRebind runs outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until executeBindings has taken and cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables here: the method returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside the lock means a concurrent invalidateAll either lands before
        // the copy and is handled in this pass, or lands after it and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Adapter calls run only when the invalidate-all bit was set. The keys are fixed literals,
        // so nothing changes between rebinds and no per-field bits exist.
        if ((dirtyFlags & 0x1L) != 0) {
            edu.welvivo.yalemobile.util.AppBindingAdapter.loadActivity(this.cardAlumniResourcesView, "alumni_resources");
            edu.welvivo.yalemobile.util.AppBindingAdapter.loadActivity(this.cardAthleticsView, "athletics");
            // The Bulldog Mobile card passes the key livesafe rather than a name matching its
            // field.
            edu.welvivo.yalemobile.util.AppBindingAdapter.loadActivity(this.cardBulldogMobileView, "livesafe");
            edu.welvivo.yalemobile.util.AppBindingAdapter.loadActivity(this.cardDirectoryView, "directory");
            edu.welvivo.yalemobile.util.AppBindingAdapter.loadActivity(this.cardFacultyResourcesView, "faculty_resources");
            edu.welvivo.yalemobile.util.AppBindingAdapter.loadActivity(this.cardPublicSafetyView, "public_safety");
            edu.welvivo.yalemobile.util.AppBindingAdapter.loadActivity(this.cardStudentLifeView, "student_life");
            edu.welvivo.yalemobile.util.AppBindingAdapter.loadActivity(this.cardYaleDiningView, "yale_dining");
            edu.welvivo.yalemobile.util.AppBindingAdapter.loadActivity(this.cardYaleSustainabilityView, "yale_sustainability");
            edu.welvivo.yalemobile.util.AppBindingAdapter.loadActivity(this.cardYaleWebsiteView, "yale_website");
            edu.welvivo.yalemobile.util.AppBindingAdapter.loadActivity(this.cardYourYaleView, "your_yale");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
