/*
 * Concrete binding for the photo view layout. setTotalPhotos and setPhoto store their value, set
 * their own dirty bit and request a rebind, and executeBindings later turns the photo's fields
 * into text, an image load and accessibility descriptions. The dirty bits decide how much work a
 * pass does: a photo change or a full refresh updates every view, while a count change alone
 * rebuilds only the image's position description. mDirtyFlags is the state all methods share, and
 * it is read and written only inside synchronized blocks on this instance.
 */
package edu.welvivo.yalemobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import edu.welvivo.yalemobile.BR;
import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.model.photos.db.PhotosEntity;
import edu.welvivo.yalemobile.util.AppBindingAdapter;

public class FragmentPhotoViewBindingImpl extends FragmentPhotoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two icon ImageViews are found by id; the other bound views are placed by the
        // mapping at the slots used in the private constructor.
        sViewsWithIds.put(R.id.likes_image, 7);
        sViewsWithIds.put(R.id.comments_image, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentPhotoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root ScrollView, 1 the feed image, 2 and 4 the LinearLayouts that
        // carry the likes and comments descriptions, 3, 5 and 6 the likes, comments and
        // description texts, and 7 and 8 the icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
        this.comments.setTag(null);
        this.imageDescription.setTag(null);
        this.imageFromFeedView.setTag(null);
        this.likes.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh bit 0x4; both masks in executeBindings, 0x6 and 0x7, include it, so
                // every view is rewritten.
                mDirtyFlags = 0x4L;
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
        if (BR.totalPhotos == variableId) {
            setTotalPhotos((Integer) variable);
        }
        else if (BR.photo == variableId) {
            setPhoto((PhotosEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTotalPhotos(@Nullable Integer TotalPhotos) {
        this.mTotalPhotos = TotalPhotos;
        synchronized(this) {
            // ORing keeps any photo or refresh bit that is still pending, so the next pass sees
            // all of them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.totalPhotos);
        super.requestRebind();
    }
    public void setPhoto(@Nullable PhotosEntity Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.photo);
        super.requestRebind();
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
        java.lang.Integer totalPhotos = mTotalPhotos;
        PhotosEntity photo = mPhoto;
        java.lang.String photoCommentsContentDescription = null;
        java.lang.String photoCommentsString = null;
        java.lang.String photoLikesString = null;
        java.lang.String photoDescription = null;
        java.lang.String photoImage = null;
        java.lang.Integer photoLikes = null;
        java.lang.String photoLikesContentDescription = null;
        java.lang.Integer photoComments = null;
        java.lang.String photoPositionContentDescription = null;

        // 0x7 covers any pending change, because the position description depends on both the
        // photo and the count.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 means the photo changed or a full refresh is pending; a count-only change (0x1)
            // skips this and leaves these locals null, and the block that applies them uses the
            // same mask.
            if ((dirtyFlags & 0x6L) != 0) {
                if (photo != null) {
                    photoLikes = photo.likes;
                    photoComments = photo.comments;
                    photoDescription = photo.description;
                    photoImage = photo.image;
                }

                // Counts become strings for setText; a null count stays null.
                photoLikesString = (photoLikes) != null ? photoLikes.toString() : null;
                photoCommentsString = (photoComments) != null ? photoComments.toString() : null;

                // e.g. "12 likes" / "3 comments" for accessibility; a null count gives no description
                photoLikesContentDescription = (photoLikesString) != null ? ((photoLikesString) + (" ")) + (mboundView2.getResources().getString(R.string.photos_like_description)) : null;
                photoCommentsContentDescription = (photoCommentsString) != null ? ((photoCommentsString) + (" ")) + (mboundView4.getResources().getString(R.string.photos_comments_description)) : null;
            }

            // Built on every pass that reaches this block, even for a null photo: position 3 with
            // totalPhotos 20 gives 'Instagram photo number 3 of 20', and a null photo gives
            // 'Instagram photo number null of 20'.
            photoPositionContentDescription = (("Instagram photo number " + String.valueOf(photo != null ? photo.position : null)) + (" of ")) + (totalPhotos);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.comments, photoCommentsString);
            TextViewBindingAdapter.setText(this.imageDescription, photoDescription);
            AppBindingAdapter.loadImage(this.imageFromFeedView, photoImage);
            TextViewBindingAdapter.setText(this.likes, photoLikesString);

            // setContentDescription exists only from platform level 4, so the calls are guarded by
            // the build level.
            if (getBuildSdkInt() >= 4) {
                this.mboundView2.setContentDescription(photoLikesContentDescription);
                this.mboundView4.setContentDescription(photoCommentsContentDescription);
            }
        }
        // Runs for any pending bit, so the position description also follows count-only changes.
        if ((dirtyFlags & 0x7L) != 0 && getBuildSdkInt() >= 4) {
            this.imageFromFeedView.setContentDescription(photoPositionContentDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalPhotos
        flag 1 (0x2L): Photo
        flag 2 (0x4L): null
    flag mapping end*/
}
