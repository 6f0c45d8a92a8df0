/*
 * Declares the image view and the three bindable variables for a photo item, plus static factories
 * tied to the recycler_view_photos layout. The Impl subclass supplies the setters, and the getters
 * here return the protected @Bindable fields those setters write. Every inflate and bind overload
 * ends in a ViewDataBinding call with the same layout resource. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package edu.welvivo.yalemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.model.photos.db.PhotosEntity;
import edu.welvivo.yalemobile.view.photos.PhotoClickCallback;

public abstract class RecyclerViewPhotosBinding extends ViewDataBinding {
    /**
     * This is the only view exposed. The Impl subclass assigns it from slot 0 of its mapped
     * bindings, where it is also the root.
     */
    @NonNull
    public final ImageView photosListImage;

    /**
     * Written by setTotalPhotos and read only to build the image's content description.
     */
    @Bindable
    protected Integer mTotalPhotos;
    @Bindable
    protected PhotosEntity mPhoto;
    /**
     * Read when a click happens, not when the item is bound, so replacing it takes effect on the
     * next click.
     */
    @Bindable
    protected PhotoClickCallback mCallback;

    protected RecyclerViewPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView photosListImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photosListImage = photosListImage;
    }

    public abstract void setTotalPhotos(@Nullable Integer totalPhotos);

    public abstract void setPhoto(@Nullable PhotosEntity photo);

    public Integer getTotalPhotos() {
        return mTotalPhotos;
    }

    public PhotosEntity getPhoto() {
        return mPhoto;
    }

    public abstract void setCallback(@Nullable PhotoClickCallback callback);

    public PhotoClickCallback getCallback() {
        return mCallback;
    }

    public static RecyclerViewPhotosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewPhotosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RecyclerViewPhotosBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_view_photos, root, attachToRoot, component);
    }

    public static RecyclerViewPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewPhotosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the layout's root gets no layout
        // params from a parent.
        return (RecyclerViewPhotosBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_view_photos, null, false, component);
    }

    /**
     * The view must come from the recycler_view_photos layout, because the result is cast to this
     * type.
     */
    public static RecyclerViewPhotosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewPhotosBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this class assumes the layout resource produced a photos binding.
        return (RecyclerViewPhotosBinding)bind(component, view, R.layout.recycler_view_photos);
    }
}
