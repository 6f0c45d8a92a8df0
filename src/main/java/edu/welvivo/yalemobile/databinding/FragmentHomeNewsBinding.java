/*
 * Declares the binding type for the fragment_home_news layout, exposing a 'more' TextView, a title
 * TextView and a RecyclerView. It has no variables. Callers get it through the static inflate or
 * bind overloads, which all end in the ViewDataBinding helpers for this layout id, with
 * DataBindingUtil.getDefaultComponent() filling in the component where none is passed.
 */
package edu.welvivo.yalemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.welvivo.yalemobile.R;

public abstract class FragmentHomeNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeNewsMore;

  @NonNull
  public final TextView homeNewsTitle;

  /**
   * No adapter or layout manager is set in this type; whoever creates the binding has to attach
   * them before this RecyclerView shows any items.
   */
  @NonNull
  public final RecyclerView newsRecyclerView;

  protected FragmentHomeNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeNewsMore, TextView homeNewsTitle, RecyclerView newsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeNewsMore = homeNewsMore;
    this.homeNewsTitle = homeNewsTitle;
    this.newsRecyclerView = newsRecyclerView;
  }

  @NonNull
  public static FragmentHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeNewsBinding>inflateInternal(inflater, R.layout.fragment_home_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view tree without a parent; attaching it to a container is left to the caller.
    return ViewDataBinding.<FragmentHomeNewsBinding>inflateInternal(inflater, R.layout.fragment_home_news, null, false, component);
  }

  public static FragmentHomeNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for an existing view instead of inflating a new one.
    return (FragmentHomeNewsBinding)bind(component, view, R.layout.fragment_home_news);
  }
}
