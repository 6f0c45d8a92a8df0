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
import edu.welvivo.yalemobile.model.news.db.NewsEntity;

/**
 * Binding for the recycler_view_home_news layout. It exposes a bindable item.
 */
public abstract class RecyclerViewHomeNewsBinding extends ViewDataBinding {

    @Bindable
    protected NewsEntity mNews;

    protected RecyclerViewHomeNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setNews(@Nullable NewsEntity news);

    public NewsEntity getNews() {
        return mNews;
    }

    /**
     * Uses the default binding component. With attachToRoot true, the inflated view is added to
     * root.
     */
    public static RecyclerViewHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as above, with an explicit binding component.
     */
    @Deprecated
    public static RecyclerViewHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RecyclerViewHomeNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_view_home_news, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attaches nothing.
     */
    public static RecyclerViewHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (RecyclerViewHomeNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_view_home_news, null, false, component);
    }

    /**
     * The view must be the root of an inflated recycler_view_home_news layout.
     */
    public static RecyclerViewHomeNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewHomeNewsBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecyclerViewHomeNewsBinding)bind(component, view, R.layout.recycler_view_home_news);
    }
}
