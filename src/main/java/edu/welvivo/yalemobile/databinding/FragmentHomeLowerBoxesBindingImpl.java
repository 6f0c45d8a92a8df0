/*
 * Concrete binding for the lower boxes layout. The constructor maps the views into a nine-slot
 * array, hands them to the base type and calls invalidateAll, and executeBindings then attaches
 * loadActivity to the athletics and Instagram boxes with fixed string arguments. The photo
 * variable arrives through setVariable or setPhoto and is kept in mPhoto. mDirtyFlags, guarded by
 * the instance lock, tells executeBindings whether the box wiring has to run.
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
import edu.welvivo.yalemobile.model.photos.db.PhotosEntity;
import edu.welvivo.yalemobile.util.AppBindingAdapter;

public class FragmentHomeLowerBoxesBindingImpl extends FragmentHomeLowerBoxesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 hold the titles, 'more' labels and images of both boxes, which carry ids
        // but no binding expressions.
        sViewsWithIds.put(R.id.home_lower_box_instagram_title, 3);
        sViewsWithIds.put(R.id.home_lower_box_instagram_more, 4);
        sViewsWithIds.put(R.id.home_lower_box_instagram_image, 5);
        sViewsWithIds.put(R.id.home_lower_box_athletics_title, 6);
        sViewsWithIds.put(R.id.home_lower_box_athletics_more, 7);
        sViewsWithIds.put(R.id.home_lower_box_athletics_image, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeLowerBoxesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root LinearLayout, 1 the Instagram box, 2 the athletics box and 3
        // to 8 the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeLowerBoxesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the two bound boxes and the root layout; setRootTag then records this
        // binding on the root view.
        this.homeLowerBoxAtheltics.setTag(null);
        this.homeLowerBoxInstagram.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for a full refresh; 0x1 belongs to the photo in the flag mapping
                // below.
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
        // Returns true only for the photo id, so a caller setting several variables can tell which
        // ones this layout accepts.
        boolean variableSet = true;
        // FragmentPhotoViewBindingImpl uses the same BR.photo id, so variable ids are shared
        // across bindings.
        if (BR.photo == variableId) {
            setPhoto((PhotosEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhoto(@Nullable PhotosEntity Photo) {
        this.mPhoto = Photo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending flags in one locked step, so a change that arrives during
        // the pass sets the flags again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            AppBindingAdapter.loadActivity(this.homeLowerBoxAtheltics, "athletics");
            AppBindingAdapter.loadActivity(this.homeLowerBoxInstagram, "instagram_site");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Photo
        flag 1 (0x2L): null
    flag mapping end*/
}
