/*
 * Offers typed access to the activity_photos layout: a RelativeLayout root, a RecyclerView and a
 * button. Unlike the other bindings here, it declares no bindable variable, so it has no setter or
 * getter. Static inflate and bind methods delegate to ViewDataBinding with
 * R.layout.activity_photos. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package edu.welvivo.yalemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.welvivo.yalemobile.R;

public abstract class ActivityPhotosBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout photosMain;

  @NonNull
  public final RecyclerView photosRecyclerView;

  @NonNull
  public final Button seeMoreButton;

  /**
   * Stores each view as given; _localFieldCount is only forwarded to the base class.
   */
  protected ActivityPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout photosMain, RecyclerView photosRecyclerView, Button seeMoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photosMain = photosMain;
    this.photosRecyclerView = photosRecyclerView;
    this.seeMoreButton = seeMoreButton;
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or whether root only shapes
    // layout parameters.
    return ViewDataBinding.<ActivityPhotosBinding>inflateInternal(inflater, R.layout.activity_photos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the result is a detached tree.
    return ViewDataBinding.<ActivityPhotosBinding>inflateInternal(inflater, R.layout.activity_photos, null, false, component);
  }

  public static ActivityPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_photos layout.
    return (ActivityPhotosBinding)bind(component, view, R.layout.activity_photos);
  }
}
