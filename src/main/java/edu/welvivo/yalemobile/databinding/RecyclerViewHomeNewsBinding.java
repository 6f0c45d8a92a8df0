/*
 * Abstract binding for the recycler_view_home_news row. It exposes the date, thumbnail and title
 * views as public final fields and holds a bindable NewsEntity that the concrete binding renders.
 * Callers get an instance only from the static inflate and bind factories. Overloads without a
 * component pass DataBindingUtil's default one to the deprecated overloads, which call the library
 * and cast the result to this type.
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

public abstract class RecyclerViewHomeNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeNewsListDate;

  @NonNull
  public final ImageView homeNewsListThumbnail;

  @NonNull
  public final TextView homeNewsListTitle;

  /**
   * Set through setNews in the concrete binding and returned unchanged by getNews; null is
   * allowed.
   */
  @Bindable
  protected NewsEntity mNews;

  /**
   * The view arguments come from the subclass's slot array and are stored once; because the fields
   * are final they cannot be replaced after construction.
   */
  protected RecyclerViewHomeNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeNewsListDate, ImageView homeNewsListThumbnail, TextView homeNewsListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeNewsListDate = homeNewsListDate;
    this.homeNewsListThumbnail = homeNewsListThumbnail;
    this.homeNewsListTitle = homeNewsListTitle;
  }

  public abstract void setNews(@Nullable NewsEntity news);

  @Nullable
  public NewsEntity getNews() {
    return mNews;
  }

  @NonNull
  public static RecyclerViewHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewHomeNewsBinding>inflateInternal(inflater, R.layout.recycler_view_home_news, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewHomeNewsBinding>inflateInternal(inflater, R.layout.recycler_view_home_news, null, false, component);
  }

  public static RecyclerViewHomeNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewHomeNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerViewHomeNewsBinding)bind(component, view, R.layout.recycler_view_home_news);
  }
}
