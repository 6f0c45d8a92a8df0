/*
 * Exposes the activity_news layout as typed fields: a filter bar, its message text, the root
 * LinearLayout and a RecyclerView. It also holds a bindable filters string in mFilters. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * deprecated overloads that call ViewDataBinding with R.layout.activity_news. Writing mFilters is
 * left to a subclass through setFilters; getFilters only reads it.
 */
package edu.welvivo.yalemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.welvivo.yalemobile.R;

public abstract class ActivityNewsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout newsFilterBar;

  @NonNull
  public final TextView newsFilterMessage;

  @NonNull
  public final LinearLayout newsMain;

  @NonNull
  public final RecyclerView newsRecyclerView;

  /**
   * Null until a subclass's setFilters stores a value.
   */
  @Bindable
  protected String mFilters;

  /**
   * Fields take the passed views unchanged, and _localFieldCount goes to the base class.
   */
  protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout newsFilterBar, TextView newsFilterMessage, LinearLayout newsMain,
      RecyclerView newsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsFilterBar = newsFilterBar;
    this.newsFilterMessage = newsFilterMessage;
    this.newsMain = newsMain;
    this.newsRecyclerView = newsRecyclerView;
  }

  public abstract void setFilters(@Nullable String Filters);

  @Nullable
  public String getFilters() {
    return mFilters;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root, if any, is
    // used only for layout parameters.
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the result is not attached anywhere.
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, null, false, component);
  }

  public static ActivityNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_news layout.
    return (ActivityNewsBinding)bind(component, view, R.layout.activity_news);
  }
}
