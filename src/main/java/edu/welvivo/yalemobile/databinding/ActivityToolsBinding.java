/*
 * Declares the typed view holder for the tools screen layout: eleven service cards, each paired
 * with a title and a text view, held as final fields that a subclass fills once through the
 * protected constructor. Callers get an instance either by inflating R.layout.activity_tools
 * through an inflate overload or by wrapping an already inflated view with bind. The overloads
 * without a component argument fall through to the deprecated ones, using DataBindingUtil's
 * default component. No field is reassigned after construction, so a holder stays tied to the view
 * tree it was created from.
 */
package edu.welvivo.yalemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.welvivo.yalemobile.R;

public abstract class ActivityToolsBinding extends ViewDataBinding {
  /**
   * Each card is supplied once by the subclass constructor. ActivityToolsBindingImpl then passes
   * every card to AppBindingAdapter.loadActivity with its own fixed key string.
   */
  @NonNull
  public final CardView cardAlumniResourcesView;

  @NonNull
  public final CardView cardAthleticsView;

  @NonNull
  public final CardView cardBulldogMobileView;

  @NonNull
  public final CardView cardDirectoryView;

  @NonNull
  public final CardView cardFacultyResourcesView;

  @NonNull
  public final CardView cardPublicSafetyView;

  @NonNull
  public final CardView cardStudentLifeView;

  @NonNull
  public final CardView cardYaleDiningView;

  @NonNull
  public final CardView cardYaleSustainabilityView;

  @NonNull
  public final CardView cardYaleWebsiteView;

  @NonNull
  public final CardView cardYourYaleView;

  /**
   * Title and text views come in pairs, one pair per card, named services<Service>Title and
   * services<Service>Text. The Impl finds these by view id, not by binding tag as it does for the
   * cards.
   */
  @NonNull
  public final TextView servicesAlumniResourcesText;

  @NonNull
  public final TextView servicesAlumniResourcesTitle;

  @NonNull
  public final TextView servicesAthleticsText;

  @NonNull
  public final TextView servicesAthleticsTitle;

  @NonNull
  public final TextView servicesBulldogMobileText;

  @NonNull
  public final TextView servicesBulldogMobileTitle;

  @NonNull
  public final TextView servicesDirectoryText;

  @NonNull
  public final TextView servicesDirectoryTitle;

  @NonNull
  public final TextView servicesFacultyResourcesText;

  @NonNull
  public final TextView servicesFacultyResourcesTitle;

  @NonNull
  public final TextView servicesPublicSafetyText;

  @NonNull
  public final TextView servicesPublicSafetyTitle;

  @NonNull
  public final TextView servicesStudentLifeText;

  @NonNull
  public final TextView servicesStudentLifeTitle;

  @NonNull
  public final TextView servicesYaleDiningText;

  @NonNull
  public final TextView servicesYaleDiningTitle;

  @NonNull
  public final TextView servicesYaleSustainabilityText;

  @NonNull
  public final TextView servicesYaleSustainabilityTitle;

  @NonNull
  public final TextView servicesYaleWebsiteText;

  @NonNull
  public final TextView servicesYaleWebsiteTitle;

  @NonNull
  public final TextView servicesYourYaleText;

  @NonNull
  public final TextView servicesYourYaleTitle;

  /**
   * Parameter order is fixed: the eleven cards in alphabetical order, then Text before Title for
   * each service. Every parameter of one type can be swapped with another without a compile error,
   * so a subclass must match this order exactly.
   */
  protected ActivityToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAlumniResourcesView, CardView cardAthleticsView, CardView cardBulldogMobileView,
      CardView cardDirectoryView, CardView cardFacultyResourcesView,
      CardView cardPublicSafetyView, CardView cardStudentLifeView, CardView cardYaleDiningView,
      CardView cardYaleSustainabilityView, CardView cardYaleWebsiteView, CardView cardYourYaleView,
      TextView servicesAlumniResourcesText, TextView servicesAlumniResourcesTitle,
      TextView servicesAthleticsText, TextView servicesAthleticsTitle,
      TextView servicesBulldogMobileText, TextView servicesBulldogMobileTitle,
      TextView servicesDirectoryText, TextView servicesDirectoryTitle,
      TextView servicesFacultyResourcesText, TextView servicesFacultyResourcesTitle,
      TextView servicesPublicSafetyText, TextView servicesPublicSafetyTitle,
      TextView servicesStudentLifeText, TextView servicesStudentLifeTitle,
      TextView servicesYaleDiningText, TextView servicesYaleDiningTitle,
      TextView servicesYaleSustainabilityText, TextView servicesYaleSustainabilityTitle,
      TextView servicesYaleWebsiteText, TextView servicesYaleWebsiteTitle,
      TextView servicesYourYaleText, TextView servicesYourYaleTitle) {
    // The base class receives the component, the root view and the count of observed local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAlumniResourcesView = cardAlumniResourcesView;
    this.cardAthleticsView = cardAthleticsView;
    this.cardBulldogMobileView = cardBulldogMobileView;
    this.cardDirectoryView = cardDirectoryView;
    this.cardFacultyResourcesView = cardFacultyResourcesView;
    this.cardPublicSafetyView = cardPublicSafetyView;
    this.cardStudentLifeView = cardStudentLifeView;
    this.cardYaleDiningView = cardYaleDiningView;
    this.cardYaleSustainabilityView = cardYaleSustainabilityView;
    this.cardYaleWebsiteView = cardYaleWebsiteView;
    this.cardYourYaleView = cardYourYaleView;
    this.servicesAlumniResourcesText = servicesAlumniResourcesText;
    this.servicesAlumniResourcesTitle = servicesAlumniResourcesTitle;
    this.servicesAthleticsText = servicesAthleticsText;
    this.servicesAthleticsTitle = servicesAthleticsTitle;
    this.servicesBulldogMobileText = servicesBulldogMobileText;
    this.servicesBulldogMobileTitle = servicesBulldogMobileTitle;
    this.servicesDirectoryText = servicesDirectoryText;
    this.servicesDirectoryTitle = servicesDirectoryTitle;
    this.servicesFacultyResourcesText = servicesFacultyResourcesText;
    this.servicesFacultyResourcesTitle = servicesFacultyResourcesTitle;
    this.servicesPublicSafetyText = servicesPublicSafetyText;
    this.servicesPublicSafetyTitle = servicesPublicSafetyTitle;
    this.servicesStudentLifeText = servicesStudentLifeText;
    this.servicesStudentLifeTitle = servicesStudentLifeTitle;
    this.servicesYaleDiningText = servicesYaleDiningText;
    this.servicesYaleDiningTitle = servicesYaleDiningTitle;
    this.servicesYaleSustainabilityText = servicesYaleSustainabilityText;
    this.servicesYaleSustainabilityTitle = servicesYaleSustainabilityTitle;
    this.servicesYaleWebsiteText = servicesYaleWebsiteText;
    this.servicesYaleWebsiteTitle = servicesYaleWebsiteTitle;
    this.servicesYourYaleText = servicesYourYaleText;
    this.servicesYourYaleTitle = servicesYourYaleTitle;
  }

  /**
   * Inflates activity_tools under the optional parent with the default component. When
   * attachToRoot is true, the new tree is added to root.
   */
  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the three-argument overload reaches. The component, the layout id
   * and the parent arguments all go to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolsBinding>inflateInternal(inflater, R.layout.activity_tools, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form but with an explicit component. The null parent and the false
   * attach flag are fixed here.
   */
  @NonNull
  @Deprecated
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToolsBinding>inflateInternal(inflater, R.layout.activity_tools, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_tools instead of inflating a new tree, using the
   * default component.
   */
  public static ActivityToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the layout id and casts the returned binding to this
   * type.
   */
  @Deprecated
  public static ActivityToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityToolsBinding)bind(component, view, R.layout.activity_tools);
  }
}
