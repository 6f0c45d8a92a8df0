/*
 * Binds one VideosEntity to a video list row the same way the news row is bound. setVideo or
 * invalidateAll marks mDirtyFlags and requests a rebind, and executeBindings applies the entity's
 * fields to the three mapped views. The thumbnail field feeds the image loader, the id goes to
 * loadActivityInfo with the "videos_view" key, and the title goes to the text view. The title
 * limit is read from the same home_news_character_count resource that the news row uses.
 */
package edu.welvivo.yalemobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import edu.welvivo.yalemobile.BR;
import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.model.videos.db.VideosEntity;
import edu.welvivo.yalemobile.util.AppBindingAdapter;

public class RecyclerViewVideosBindingImpl extends RecyclerViewVideosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;

    public RecyclerViewVideosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root layout, 1 for the thumbnail and 2 for the title, in
        // the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerViewVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videosListThumbnail.setTag(null);
        this.videosListTitle.setTag(null);
        setRootTag(root);
        // Guarantees a first binding pass even if setVideo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x2 replaces any pending bits and marks the
                // whole row stale.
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
        // video
        if (BR.video == variableId) {
            setVideo((VideosEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable VideosEntity Video) {
        this.mVideo = Video;
        synchronized(this) {
            // There is no equality check, so passing the same entity again still triggers a full
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.video);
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
            // Copy and clear under one lock, so a setter running during the pass is kept for the
            // next one.
            mDirtyFlags = 0;
        }
        // Video.title
        String videoTitle = null;
        // Video != null
        boolean videoJavaLangObjectNull = false;
        // Video.thumbnail
        String videoImage = null;
        // Video.id
        String videoId = null;
        // Video
        VideosEntity video = mVideo;

        videoJavaLangObjectNull = (video) != (null);
        // A null video leaves title, image and id null, and they are still passed to the views.
        if (videoJavaLangObjectNull) {


            videoTitle = video.title;
            videoImage = video.thumbnail;
            videoId = video.id;
        }
        // Matches 0x1 (setVideo) or 0x2 (invalidateAll). For example, after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 2, so every view below is updated.
        if ((dirtyFlags & 0x3L) != 0) {

                AppBindingAdapter.loadActivityInfo(this.mboundView0, "videos_view", videoId);
                AppBindingAdapter.loadImage(this.videosListThumbnail, videoImage);
                TextViewBindingAdapter.setText(this.videosListTitle, videoTitle);
                // Runs after setText on the same view, with a limit read from the integer resource
                // on each pass.
                AppBindingAdapter.trimText(this.videosListTitle, videoTitle, this.videosListTitle.getResources().getInteger(R.integer.home_news_character_count));
            // View.setContentDescription exists from API level 4, hence the build check.
            if (getBuildSdkInt() >= 4) {


                this.videosListTitle.setContentDescription(videoTitle);
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
}
