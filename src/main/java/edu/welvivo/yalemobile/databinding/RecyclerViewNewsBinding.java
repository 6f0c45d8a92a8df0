/*
 * Data binding class for the recycler_view_news layout. Every static inflate and bind method goes
 * through ViewDataBinding and casts the result to this type, and the overloads without a component
 * use DataBindingUtil's default one. setNews is abstract, and getNews returns whatever mNews
 * holds.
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
import edu.welvivo.yalemobile.model.news.db.NewsEntity;

/**
 * Binding for the recycler_view_news layout. It exposes the thumbnail and title views and a
 * bindable news item.
 */
public abstract class RecyclerViewNewsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView newsListThumbnail;
    @NonNull
    public final TextView newsListTitle;

    @Bindable
    protected NewsEntity mNews;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The thumbnail and title views are kept in
     * final fields, so an adapter can reach them without calling findViewById.
     */
    protected RecyclerViewNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView newsListThumbnail, TextView newsListTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsListThumbnail = newsListThumbnail;
        this.newsListTitle = newsListTitle;
    }

    public abstract void setNews(@Nullable NewsEntity news);

    public NewsEntity getNews() {
        return mNews;
    }

    public static RecyclerViewNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the DataBindingComponent set as the default through DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, as a RecyclerView adapter uses it, the row
        // takes its layout params from root but is not added to it.
        return (RecyclerViewNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_view_news, root, attachToRoot, component);
    }

    public static RecyclerViewNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent here, so the root view gets no layout params until something adds it
        // to a parent.
        return (RecyclerViewNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_view_news, null, false, component);
    }

    /**
     * The view must be the root of an inflated recycler_view_news layout.
     */
    public static RecyclerViewNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewNewsBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecyclerViewNewsBinding)bind(component, view, R.layout.recycler_view_news);
    }
}
