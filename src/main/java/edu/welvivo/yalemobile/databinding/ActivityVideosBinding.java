/*
 * Typed view holder for the videos screen layout, exposing its RelativeLayout container and its
 * RecyclerView as final fields set once by a subclass constructor. Instances come from inflating
 * R.layout.activity_videos through an inflate overload, or from wrapping an existing view with
 * bind. The overloads without a component use DataBindingUtil's default component.
 */
package edu.welvivo.yalemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.welvivo.yalemobile.R;

public abstract class ActivityVideosBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout videosMain;

  @NonNull
  public final RecyclerView videosRecyclerView;

  protected ActivityVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout videosMain, RecyclerView videosRecyclerView) {
    // The subclass supplies both views already cast. They are stored only after the base class is
    // initialised.
    super(_bindingComponent, _root, _localFieldCount);
    this.videosMain = videosMain;
    this.videosRecyclerView = videosRecyclerView;
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component form that the three-argument overload reaches, passing the layout id,
    // parent and attach flag to inflateInternal.
    return ViewDataBinding.<ActivityVideosBinding>inflateInternal(inflater, R.layout.activity_videos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideosBinding>inflateInternal(inflater, R.layout.activity_videos, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_videos rather than creating a new tree.
   */
  public static ActivityVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideosBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideosBinding)bind(component, view, R.layout.activity_videos);
  }
}
