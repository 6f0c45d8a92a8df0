/*
 * Binds a PhotosEntity, a total count and a PhotoClickCallback to a single ImageView photo item.
 * Each setter ORs its own bit into mDirtyFlags and requests a rebind. executeBindings then tests
 * bit masks so that only the affected view properties are redone. The click listener is attached
 * once and forwards clicks to _internalCallbackOnClick. That method reads the photo and callback
 * fields at click time rather than values captured at bind time.
 */
package edu.welvivo.yalemobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import edu.welvivo.yalemobile.BR;
import edu.welvivo.yalemobile.generated.callback.OnClickListener;
import edu.welvivo.yalemobile.model.photos.db.PhotosEntity;
import edu.welvivo.yalemobile.util.AppBindingAdapter;
import edu.welvivo.yalemobile.view.photos.PhotoClickCallback;

public class RecyclerViewPhotosBindingImpl extends RecyclerViewPhotosBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    private final View.OnClickListener mCallback1;

    public RecyclerViewPhotosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot because the root view itself is the ImageView, so there is no
        // separate root field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerViewPhotosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        this.photosListImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. It is the only bit that causes the click
                // listener to be attached.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than totalPhotos, photo or callback, so a caller can tell
        // that the variable was ignored.
        boolean variableSet = true;
        // totalPhotos
        if (BR.totalPhotos == variableId) {
            setTotalPhotos((Integer) variable);
        }
        // photo
        else if (BR.photo == variableId) {
            setPhoto((PhotosEntity) variable);
        }
        // callback
        else if (BR.callback == variableId) {
            setCallback((PhotoClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalPhotos(@Nullable Integer totalPhotos) {
        this.mTotalPhotos = totalPhotos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.totalPhotos);
        super.requestRebind();
    }
    @Override
    public void setPhoto(@Nullable PhotosEntity Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.photo);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable PhotoClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so this bit only makes a rebind pending.
            // The click handler picks up the new callback on its own.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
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
            // Snapshot and clear in one locked step, so bits set by a concurrent setter wait for
            // the next pass.
            mDirtyFlags = 0;
        }
        Integer totalPhotos = mTotalPhotos;
        PhotosEntity photo = mPhoto;
        String photoImage = null;
        String emptyString = null;
        Object photoPosition = null;

        // 0xb covers totalPhotos (0x1), photo (0x2) and full refresh (0x8). A callback change
        // alone skips the string work.
        if ((dirtyFlags & 0xbL) != 0) {



                // With a null photo both photoImage and photoPosition stay null.
                if (photo != null) {
                    // read photo.image
                    photoImage = photo.image;
                }
                // The position is held as an Object and used only in concatenation. For example,
                // position 3 with totalPhotos 12 yields "Instagram photo number 3 of 12", and a
                // null photo or count prints as null in the text.
                if (photo != null) {
                    // read photo.position
                    photoPosition = photo.position;
                }


                // read ("Instagram photo number ") + (photo.position)
                emptyString = ("Instagram photo number ") + (photoPosition);


                // read ((("Instagram photo number ") + (photo.position)) + (" of ")) + (totalPhotos)
                emptyString = ((emptyString) + (" of ")) + (totalPhotos);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh, and the same listener instance stays in place
            // across later rebinds.
            this.photosListImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // View.setContentDescription exists from API level 4.
            if (getBuildSdkInt() >= 4) {


                this.photosListImage.setContentDescription(emptyString);
            }
        }
        // 0xa is photo (0x2) or full refresh (0x8), so a change to totalPhotos alone does not
        // reload the image.
        if ((dirtyFlags & 0xaL) != 0) {

            AppBindingAdapter.loadImage(this.photosListImage, photoImage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // localize variables for thread safety
        // photo
        PhotosEntity photo = mPhoto;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        PhotoClickCallback callback = mCallback;



        // sourceId is never checked, since mCallback1 is the only listener. A null callback turns
        // the click into a no-op.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // photo may be null here and is passed on as is: the callback gets whatever mPhoto
            // held when the click happened.
            callback.onClick(photo);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalPhotos
        flag 1 (0x2L): photo
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
