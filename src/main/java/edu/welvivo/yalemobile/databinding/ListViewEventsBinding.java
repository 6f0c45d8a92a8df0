/*
 * Abstract binding for the event row layout, holding the bindable EventsEntity that the concrete
 * binding writes into the row. Callers get an instance from the static inflate or bind factories
 * and then set the event. The factories without a component argument delegate to the deprecated
 * ones, passing DataBindingUtil's default component. The data binding library decides which
 * concrete class comes back for R.layout.list_view_events, which is why the results are cast to
 * this type.
 */
package edu.welvivo.yalemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.model.events.db.EventsEntity;

/**
 * Binding for R.layout.list_view_events: one event row, its summary and its time.
 */
public abstract class ListViewEventsBinding extends ViewDataBinding {
  /**
   * Written only through setEvent in the subclass; getEvent returns it as last set, which may be
   * null.
   */
  @Bindable
  protected EventsEntity mEvent;

  protected ListViewEventsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEvent(@Nullable EventsEntity event);

  @Nullable
  public EventsEntity getEvent() {
    return mEvent;
  }

  @NonNull
  public static ListViewEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListViewEventsBinding>inflateInternal(inflater, R.layout.list_view_events, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the row unattached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ListViewEventsBinding>inflateInternal(inflater, R.layout.list_view_events, null, false, component);
  }

  public static ListViewEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewEventsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListViewEventsBinding)bind(component, view, R.layout.list_view_events);
  }
}
