/*
 * Declares the binding type for the fragment_home_lower_boxes layout, exposing an athletics box
 * and an Instagram box, each a RelativeLayout with an image, a title and a 'more' TextView. It
 * also carries a bindable photo variable held in mPhoto; the setter is abstract and left to the
 * concrete subclass, while the getter reads the field directly. The static inflate and bind
 * overloads resolve to the ViewDataBinding helpers for this layout, and the variants without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package edu.welvivo.yalemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.model.photos.db.PhotosEntity;

public abstract class FragmentHomeLowerBoxesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout homeLowerBoxAtheltics;

  @NonNull
  public final ImageView homeLowerBoxAthleticsImage;

  @NonNull
  public final TextView homeLowerBoxAthleticsMore;

  @NonNull
  public final TextView homeLowerBoxAthleticsTitle;

  @NonNull
  public final RelativeLayout homeLowerBoxInstagram;

  @NonNull
  public final ImageView homeLowerBoxInstagramImage;

  @NonNull
  public final TextView homeLowerBoxInstagramMore;

  @NonNull
  public final TextView homeLowerBoxInstagramTitle;

  /**
   * Backing field for the photo variable; it is null until setPhoto is called.
   */
  @Bindable
  protected PhotosEntity mPhoto;

  /**
   * Takes the views in the order of the public fields; the subclass decides which slot of its
   * bindings array goes to each parameter.
   */
  protected FragmentHomeLowerBoxesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout homeLowerBoxAtheltics, ImageView homeLowerBoxAthleticsImage,
      TextView homeLowerBoxAthleticsMore, TextView homeLowerBoxAthleticsTitle,
      RelativeLayout homeLowerBoxInstagram, ImageView homeLowerBoxInstagramImage,
      TextView homeLowerBoxInstagramMore, TextView homeLowerBoxInstagramTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeLowerBoxAtheltics = homeLowerBoxAtheltics;
    this.homeLowerBoxAthleticsImage = homeLowerBoxAthleticsImage;
    this.homeLowerBoxAthleticsMore = homeLowerBoxAthleticsMore;
    this.homeLowerBoxAthleticsTitle = homeLowerBoxAthleticsTitle;
    this.homeLowerBoxInstagram = homeLowerBoxInstagram;
    this.homeLowerBoxInstagramImage = homeLowerBoxInstagramImage;
    this.homeLowerBoxInstagramMore = homeLowerBoxInstagramMore;
    this.homeLowerBoxInstagramTitle = homeLowerBoxInstagramTitle;
  }

  /**
   * Implemented by the subclass, which also receives this value when setVariable is called with
   * the photo variable id.
   */
  public abstract void setPhoto(@Nullable PhotosEntity photo);

  @Nullable
  public PhotosEntity getPhoto() {
    return mPhoto;
  }

  @NonNull
  public static FragmentHomeLowerBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLowerBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeLowerBoxesBinding>inflateInternal(inflater, R.layout.fragment_home_lower_boxes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeLowerBoxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLowerBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with a null parent and attachToRoot false, but with an
    // explicit component.
    return ViewDataBinding.<FragmentHomeLowerBoxesBinding>inflateInternal(inflater, R.layout.fragment_home_lower_boxes, null, false, component);
  }

  public static FragmentHomeLowerBoxesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLowerBoxesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type; the layout id tells the helper which binding to build
    // for the view.
    return (FragmentHomeLowerBoxesBinding)bind(component, view, R.layout.fragment_home_lower_boxes);
  }
}
