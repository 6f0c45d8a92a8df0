/*
 * Declares the thumbnail and title views and the video variable for a video list row, plus static
 * factories tied to the recycler_view_videos layout. The Impl subclass implements setVideo and
 * fills the view fields from its mapped bindings, and getVideo returns the protected @Bindable
 * field that setter writes. Overloads without a component argument delegate to the deprecated ones
 * using DataBindingUtil's default component.
 */
package edu.welvivo.yalemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.model.videos.db.VideosEntity;

public abstract class RecyclerViewVideosBinding extends ViewDataBinding {
    /**
     * Both view fields are final and set once here, from the subclass's casts of binding slots 1
     * and 2.
     */
    @NonNull
    public final ImageView videosListThumbnail;
    @NonNull
    public final TextView videosListTitle;

    @Bindable
    protected VideosEntity mVideo;

    /**
     * The subclass passes a _localFieldCount of 0, and its onFieldChange always returns false.
     */
    protected RecyclerViewVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView videosListThumbnail, TextView videosListTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videosListThumbnail = videosListThumbnail;
        this.videosListTitle = videosListTitle;
    }

    public abstract void setVideo(@Nullable VideosEntity video);

    public VideosEntity getVideo() {
        return mVideo;
    }

    public static RecyclerViewVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RecyclerViewVideosBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_view_videos, root, attachToRoot, component);
    }

    public static RecyclerViewVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return (RecyclerViewVideosBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_view_videos, null, false, component);
    }

    public static RecyclerViewVideosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewVideosBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the recycler_view_videos layout, because the result is cast to
        // this type.
        return (RecyclerViewVideosBinding)bind(component, view, R.layout.recycler_view_videos);
    }
}
