/*
 * Typed holder for the home announcement layout: it exposes the title TextView and three
 * observable inputs, an icon string, a color string and an AnnouncementEntity. A subclass
 * implements the setters so that each change marks the binding dirty and schedules a rebind. The
 * getters return the stored values directly and trigger no work. Instances come from inflating
 * R.layout.fragment_home_announcement or from binding an existing view, using DataBindingUtil's
 * default component unless one is given.
 */
package edu.welvivo.yalemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.model.announcements.db.AnnouncementEntity;

public abstract class FragmentHomeAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeAnnouncementTitle;

  @Bindable
  protected String mIcon;

  @Bindable
  protected String mColor;

  @Bindable
  protected AnnouncementEntity mAnnouncement;

  protected FragmentHomeAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView homeAnnouncementTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAnnouncementTitle = homeAnnouncementTitle;
  }

  /**
   * Abstract so the concrete class can pair the assignment with its dirty flag and a rebind
   * request. Writing mIcon directly would skip both.
   */
  public abstract void setIcon(@Nullable String Icon);

  @Nullable
  public String getIcon() {
    // Returns the last value set, or null before any set.
    return mIcon;
  }

  public abstract void setColor(@Nullable String Color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setAnnouncement(@Nullable AnnouncementEntity Announcement);

  @Nullable
  public AnnouncementEntity getAnnouncement() {
    return mAnnouncement;
  }

  @NonNull
  public static FragmentHomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_home_announcement under the optional parent with the default component,
    // attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeAnnouncementBinding>inflateInternal(inflater, R.layout.fragment_home_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeAnnouncementBinding>inflateInternal(inflater, R.layout.fragment_home_announcement, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static FragmentHomeAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeAnnouncementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeAnnouncementBinding)bind(component, view, R.layout.fragment_home_announcement);
  }
}
