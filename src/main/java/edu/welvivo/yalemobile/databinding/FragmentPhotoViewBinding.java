/*
 * Declares the binding type for the fragment_photo_view layout: three TextViews, three ImageViews
 * and two bindable variables, a PhotosEntity and the total photo count. The setters are abstract;
 * the subclass implements them to store the value, mark a dirty flag and request a rebind, while
 * the getters just read the protected fields. Instances come from the static inflate and bind
 * overloads, which route to the ViewDataBinding helpers for this layout id and default the
 * component through DataBindingUtil.getDefaultComponent().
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
import edu.welvivo.yalemobile.model.photos.db.PhotosEntity;

public abstract class FragmentPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView comments;

  @NonNull
  public final ImageView commentsImage;

  @NonNull
  public final TextView imageDescription;

  @NonNull
  public final ImageView imageFromFeedView;

  @NonNull
  public final TextView likes;

  @NonNull
  public final ImageView likesImage;

  /**
   * Count used in the photo's position description; if it is null, the description ends in the
   * text null.
   */
  @Bindable
  protected Integer mTotalPhotos;

  /**
   * Photo whose image, description, likes, comments and position feed the bound views.
   */
  @Bindable
  protected PhotosEntity mPhoto;

  /**
   * Stores the views in the order given; the subclass picks the bindings slot for each one.
   */
  protected FragmentPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comments, ImageView commentsImage, TextView imageDescription,
      ImageView imageFromFeedView, TextView likes, ImageView likesImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comments = comments;
    this.commentsImage = commentsImage;
    this.imageDescription = imageDescription;
    this.imageFromFeedView = imageFromFeedView;
    this.likes = likes;
    this.likesImage = likesImage;
  }

  /**
   * Implemented by the subclass, which also routes the totalPhotos variable id from setVariable to
   * this setter.
   */
  public abstract void setTotalPhotos(@Nullable Integer totalPhotos);

  @Nullable
  public Integer getTotalPhotos() {
    return mTotalPhotos;
  }

  public abstract void setPhoto(@Nullable PhotosEntity photo);

  @Nullable
  public PhotosEntity getPhoto() {
    return mPhoto;
  }

  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoViewBinding>inflateInternal(inflater, R.layout.fragment_photo_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and an explicit component; the one-argument inflate passes the
    // default component here.
    return ViewDataBinding.<FragmentPhotoViewBinding>inflateInternal(inflater, R.layout.fragment_photo_view, null, false, component);
  }

  public static FragmentPhotoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhotoViewBinding)bind(component, view, R.layout.fragment_photo_view);
  }
}
