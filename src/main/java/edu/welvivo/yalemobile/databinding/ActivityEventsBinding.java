/*
 * Gives typed access to the activity_events layout: a calendar, a filter bar, two message
 * TextViews, an events list, a formats list, a progress bar and the enclosing LinearLayout. It
 * also holds a bindable filters string. Static inflate and bind methods wrap ViewDataBinding. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated overloads that name R.layout.activity_events. A subclass implements setFilters and
 * keeps the value in mFilters, which getFilters returns.
 */
package edu.welvivo.yalemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import edu.welvivo.yalemobile.R;

public abstract class ActivityEventsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCalendarView eventsCalendarView;

  @NonNull
  public final RelativeLayout eventsFilterBar;

  @NonNull
  public final TextView eventsFilterMessage;

  @NonNull
  public final ListView eventsListView;

  @NonNull
  public final LinearLayout eventsMain;

  @NonNull
  public final TextView filterMessage;

  @NonNull
  public final ListView listFormats;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filter text for the layout; it is null until setFilters is called.
   */
  @Bindable
  protected String mFilters;

  /**
   * Each view argument lands unchanged in its field of the same name, and _localFieldCount goes
   * only to the base class.
   */
  protected ActivityEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCalendarView eventsCalendarView, RelativeLayout eventsFilterBar,
      TextView eventsFilterMessage, ListView eventsListView, LinearLayout eventsMain,
      TextView filterMessage, ListView listFormats, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventsCalendarView = eventsCalendarView;
    this.eventsFilterBar = eventsFilterBar;
    this.eventsFilterMessage = eventsFilterMessage;
    this.eventsListView = eventsListView;
    this.eventsMain = eventsMain;
    this.filterMessage = filterMessage;
    this.listFormats = listFormats;
    this.progressBar = progressBar;
  }

  /**
   * Implementations record the string and request a rebind; null is accepted.
   */
  public abstract void setFilters(@Nullable String Filters);

  @Nullable
  public String getFilters() {
    return mFilters;
  }

  @NonNull
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true, the new tree is added to root; otherwise root only
    // informs layout parameters.
    return ViewDataBinding.<ActivityEventsBinding>inflateInternal(inflater, R.layout.activity_events, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityEventsBinding>inflateInternal(inflater, R.layout.activity_events, null, false, component);
  }

  public static ActivityEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_events layout for this cast to apply.
    return (ActivityEventsBinding)bind(component, view, R.layout.activity_events);
  }
}
