/*
 * Declares the binding type for the fragment_home_icons layout: it holds direct references to
 * three title TextViews and three RelativeLayout boxes, and offers static factories that either
 * inflate the layout or attach to a view that is already inflated. Every factory ends in the
 * ViewDataBinding helpers, which build the concrete subclass and return it as this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so callers
 * normally use those.
 */
package edu.welvivo.yalemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.welvivo.yalemobile.R;

public abstract class FragmentHomeIconsBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeDirectoryTitle;

  @NonNull
  public final TextView homeTitleMap;

  @NonNull
  public final TextView homeTitleTransit;

  @NonNull
  public final RelativeLayout homeUpperBoxDirectory;

  @NonNull
  public final RelativeLayout homeUpperBoxMap;

  @NonNull
  public final RelativeLayout homeUpperBoxTransit;

  /**
   * Receives views the subclass has already located and stores them unchanged; the base
   * constructor gets the component, the root and the count of observed local fields.
   */
  protected FragmentHomeIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeDirectoryTitle, TextView homeTitleMap, TextView homeTitleTransit,
      RelativeLayout homeUpperBoxDirectory, RelativeLayout homeUpperBoxMap,
      RelativeLayout homeUpperBoxTransit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeDirectoryTitle = homeDirectoryTitle;
    this.homeTitleMap = homeTitleMap;
    this.homeTitleTransit = homeTitleTransit;
    this.homeUpperBoxDirectory = homeUpperBoxDirectory;
    this.homeUpperBoxMap = homeUpperBoxMap;
    this.homeUpperBoxTransit = homeUpperBoxTransit;
  }

  @NonNull
  public static FragmentHomeIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout into root when attachToRoot is true; with false, root only supplies
    // layout parameters for the new view tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeIconsBinding>inflateInternal(inflater, R.layout.fragment_home_icons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no container layout parameters until
    // the caller adds it to one.
    return ViewDataBinding.<FragmentHomeIconsBinding>inflateInternal(inflater, R.layout.fragment_home_icons, null, false, component);
  }

  public static FragmentHomeIconsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeIconsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeIconsBinding)bind(component, view, R.layout.fragment_home_icons);
  }
}
