/*
 * Holds typed references to the nine TextViews of the activity_event_view layout and to the bound
 * EventsEntity, and offers static factories that inflate or bind that layout through
 * ViewDataBinding. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those counterparts name
 * R.layout.activity_event_view. Setting the event is left to a subclass through setEvent, and
 * getEvent returns mEvent unchanged.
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
import edu.welvivo.yalemobile.model.events.db.EventsEntity;

public abstract class ActivityEventViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView AudienceTitle;

  @NonNull
  public final TextView DescriptionTitle;

  @NonNull
  public final TextView EventTitle;

  @NonNull
  public final TextView WhenTitle;

  @NonNull
  public final TextView WhereTitle;

  @NonNull
  public final TextView audience;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView when;

  @NonNull
  public final TextView where;

  /**
   * The entity currently bound; it stays null until a subclass's setEvent stores one.
   */
  @Bindable
  protected EventsEntity mEvent;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is kept as-is in the
   * public final field of the same name, so the caller decides which view fills which field.
   */
  protected ActivityEventViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView AudienceTitle, TextView DescriptionTitle, TextView EventTitle, TextView WhenTitle,
      TextView WhereTitle, TextView audience, TextView description, TextView when,
      TextView where) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AudienceTitle = AudienceTitle;
    this.DescriptionTitle = DescriptionTitle;
    this.EventTitle = EventTitle;
    this.WhenTitle = WhenTitle;
    this.WhereTitle = WhereTitle;
    this.audience = audience;
    this.description = description;
    this.when = when;
    this.where = where;
  }

  /**
   * Implementations store the entity and schedule a rebind; null is allowed and reaches the views'
   * adapters as null.
   */
  public abstract void setEvent(@Nullable EventsEntity Event);

  @Nullable
  public EventsEntity getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree is not added to root, and root, if given, only
    // informs layout parameters.
    return ViewDataBinding.<ActivityEventViewBinding>inflateInternal(inflater, R.layout.activity_event_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned tree is detached.
    return ViewDataBinding.<ActivityEventViewBinding>inflateInternal(inflater, R.layout.activity_event_view, null, false, component);
  }

  public static ActivityEventViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_event_view layout for this cast to apply.
    return (ActivityEventViewBinding)bind(component, view, R.layout.activity_event_view);
  }
}
