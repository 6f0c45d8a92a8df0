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
 * Binding for the list_view_events layout. It exposes a bindable item.
 */
public abstract class ListViewEventsBinding extends ViewDataBinding {

    @Bindable
    protected EventsEntity mEvent;

    protected ListViewEventsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEvent(@Nullable EventsEntity event);

    public EventsEntity getEvent() {
        return mEvent;
    }

    /**
     * Uses the default binding component. With attachToRoot true, the inflated view is added to
     * root.
     */
    public static ListViewEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as above, with an explicit binding component.
     */
    @Deprecated
    public static ListViewEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListViewEventsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_view_events, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attaches nothing.
     */
    public static ListViewEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListViewEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ListViewEventsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_view_events, null, false, component);
    }

    /**
     * The view must be the root of an inflated list_view_events layout.
     */
    public static ListViewEventsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListViewEventsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListViewEventsBinding)bind(component, view, R.layout.list_view_events);
    }
}
