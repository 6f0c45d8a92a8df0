/*
 * Turns a layout resource id and an inflated root view into the matching generated binding class.
 * getDataBinder first narrows the resource id to a small internal constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then reads the root view's tag string to pick the exact class; for
 * two layouts the sw600dp folder tag selects a separate binding class. getLayoutId goes the other
 * way, from tag string to resource id, and convertBrIdToString turns BR ids back into property
 * names. collectDependencies returns the base adapters mapper alongside this one.
 */
package edu.welvivo.yalemobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import edu.welvivo.yalemobile.databinding.ActivityEventViewBindingImpl;
import edu.welvivo.yalemobile.databinding.ActivityEventsBindingImpl;
import edu.welvivo.yalemobile.databinding.ActivityNewsBindingImpl;
import edu.welvivo.yalemobile.databinding.ActivityPhotosBindingImpl;
import edu.welvivo.yalemobile.databinding.ActivityToolsBindingImpl;
import edu.welvivo.yalemobile.databinding.ActivityVideosBindingImpl;
import edu.welvivo.yalemobile.databinding.FragmentHomeAnnouncementBindingImpl;
import edu.welvivo.yalemobile.databinding.FragmentHomeIconsBindingImpl;
import edu.welvivo.yalemobile.databinding.FragmentHomeLowerBoxesBindingImpl;
import edu.welvivo.yalemobile.databinding.FragmentHomeNewsBindingImpl;
import edu.welvivo.yalemobile.databinding.FragmentPhotoViewBindingImpl;
import edu.welvivo.yalemobile.databinding.FragmentPhotoViewBindingSw600dpImpl;
import edu.welvivo.yalemobile.databinding.ListViewEventsBindingImpl;
import edu.welvivo.yalemobile.databinding.RecyclerViewHomeNewsBindingImpl;
import edu.welvivo.yalemobile.databinding.RecyclerViewHomeNewsBindingSw600dpImpl;
import edu.welvivo.yalemobile.databinding.RecyclerViewNewsBindingImpl;
import edu.welvivo.yalemobile.databinding.RecyclerViewPhotosBindingImpl;
import edu.welvivo.yalemobile.databinding.RecyclerViewVideosBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and filled in static initializers, and the class declares no
 * instance fields, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal constants run from 1 to 16 with no gaps. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 can only mean a layout this mapper does
   * not know.
   */
  private static final int LAYOUT_ACTIVITYEVENTVIEW = 1;

  private static final int LAYOUT_ACTIVITYEVENTS = 2;

  private static final int LAYOUT_ACTIVITYNEWS = 3;

  private static final int LAYOUT_ACTIVITYPHOTOS = 4;

  private static final int LAYOUT_ACTIVITYTOOLS = 5;

  private static final int LAYOUT_ACTIVITYVIDEOS = 6;

  private static final int LAYOUT_FRAGMENTHOMEANNOUNCEMENT = 7;

  private static final int LAYOUT_FRAGMENTHOMEICONS = 8;

  private static final int LAYOUT_FRAGMENTHOMELOWERBOXES = 9;

  private static final int LAYOUT_FRAGMENTHOMENEWS = 10;

  private static final int LAYOUT_FRAGMENTPHOTOVIEW = 11;

  private static final int LAYOUT_LISTVIEWEVENTS = 12;

  private static final int LAYOUT_RECYCLERVIEWHOMENEWS = 13;

  private static final int LAYOUT_RECYCLERVIEWNEWS = 14;

  private static final int LAYOUT_RECYCLERVIEWPHOTOS = 15;

  private static final int LAYOUT_RECYCLERVIEWVIDEOS = 16;

  /**
   * Keyed by R.layout resource id, valued by the internal constants above; the capacity of 16
   * matches the sixteen entries added in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each layout gets a single entry even where an sw600dp variant exists, because both variants
    // share one resource id; the tag string tells them apart later in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_view, LAYOUT_ACTIVITYEVENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_events, LAYOUT_ACTIVITYEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photos, LAYOUT_ACTIVITYPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tools, LAYOUT_ACTIVITYTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videos, LAYOUT_ACTIVITYVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_announcement, LAYOUT_FRAGMENTHOMEANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_icons, LAYOUT_FRAGMENTHOMEICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_lower_boxes, LAYOUT_FRAGMENTHOMELOWERBOXES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_news, LAYOUT_FRAGMENTHOMENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_view, LAYOUT_FRAGMENTPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_events, LAYOUT_LISTVIEWEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_home_news, LAYOUT_RECYCLERVIEWHOMENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_news, LAYOUT_RECYCLERVIEWNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_photos, LAYOUT_RECYCLERVIEWPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_videos, LAYOUT_RECYCLERVIEWVIDEOS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId that is not in the table, get returns 0, the switch is skipped and the method
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is a string naming the layout folder and file, for example layout/activity_news_0;
      // without it the variant cannot be chosen, so a known layout with no tag fails with an
      // exception instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows one pattern: the tag must equal the exact expected string to get its
        // binding class, and any other tag throws IllegalArgumentException carrying the received
        // tag for diagnosis.
        case  LAYOUT_ACTIVITYEVENTVIEW: {
          if ("layout/activity_event_view_0".equals(tag)) {
            return new ActivityEventViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTS: {
          if ("layout/activity_events_0".equals(tag)) {
            return new ActivityEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_events is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOS: {
          if ("layout/activity_photos_0".equals(tag)) {
            return new ActivityPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLS: {
          if ("layout/activity_tools_0".equals(tag)) {
            return new ActivityToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOS: {
          if ("layout/activity_videos_0".equals(tag)) {
            return new ActivityVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEANNOUNCEMENT: {
          if ("layout/fragment_home_announcement_0".equals(tag)) {
            return new FragmentHomeAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEICONS: {
          if ("layout/fragment_home_icons_0".equals(tag)) {
            return new FragmentHomeIconsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_icons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELOWERBOXES: {
          if ("layout/fragment_home_lower_boxes_0".equals(tag)) {
            return new FragmentHomeLowerBoxesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_lower_boxes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENEWS: {
          if ("layout/fragment_home_news_0".equals(tag)) {
            return new FragmentHomeNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_news is invalid. Received: " + tag);
        }
        // Two tags are accepted for this layout: the sw600dp folder tag builds
        // FragmentPhotoViewBindingSw600dpImpl and the default folder tag builds
        // FragmentPhotoViewBindingImpl. The strings differ, so the order of the two checks does
        // not change the result.
        case  LAYOUT_FRAGMENTPHOTOVIEW: {
          if ("layout-sw600dp/fragment_photo_view_0".equals(tag)) {
            return new FragmentPhotoViewBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_photo_view_0".equals(tag)) {
            return new FragmentPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIEWEVENTS: {
          if ("layout/list_view_events_0".equals(tag)) {
            return new ListViewEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_view_events is invalid. Received: " + tag);
        }
        // As with the photo view, two tags are accepted; here the default folder is tested first,
        // which has no effect because both comparisons are exact string matches.
        case  LAYOUT_RECYCLERVIEWHOMENEWS: {
          if ("layout/recycler_view_home_news_0".equals(tag)) {
            return new RecyclerViewHomeNewsBindingImpl(component, view);
          }
          if ("layout-sw600dp/recycler_view_home_news_0".equals(tag)) {
            return new RecyclerViewHomeNewsBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view_home_news is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWNEWS: {
          if ("layout/recycler_view_news_0".equals(tag)) {
            return new RecyclerViewNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view_news is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWPHOTOS: {
          if ("layout/recycler_view_photos_0".equals(tag)) {
            return new RecyclerViewPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWVIDEOS: {
          if ("layout/recycler_view_videos_0".equals(tag)) {
            return new RecyclerViewVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view_videos is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unknown layoutId, since every one of the sixteen cases either returns a
    // binding or throws.
    return null;
  }

  /**
   * Variant for a binding whose root consists of several views. A null or empty array returns null
   * at once; for a known layout it only checks that the first view carries a tag, throwing if not,
   * and then returns null in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check must come first so that views[0] below cannot be read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, the same value returned for a tag that is not in the
    // table, so callers see one no-match result for both.
    if (tag == null) {
      return 0;
    }
    // Example: layout-sw600dp/fragment_photo_view_0 and layout/fragment_photo_view_0 both yield
    // R.layout.fragment_photo_view. The null check on tmpVal avoids a NullPointerException when
    // unboxing the Integer for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 10 resolve to names; any other id returns null, which is what SparseArray.get gives
    // for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 for the single dependency; a new base adapters mapper is created on each call
    // rather than cached.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class means its static block runs only when convertBrIdToString
   * first reads sKeys, following Java class initialization rules, so the table is built on first
   * use.
   */
  private static class InnerBrLookup {
    /**
     * Ids and names here mirror the BR constants one to one; if the two drift apart, an id
     * resolves to the wrong name or to null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "announcement");
      sKeys.put(2, "callback");
      sKeys.put(3, "color");
      sKeys.put(4, "event");
      sKeys.put(5, "filters");
      sKeys.put(6, "icon");
      sKeys.put(7, "news");
      sKeys.put(8, "photo");
      sKeys.put(9, "totalPhotos");
      sKeys.put(10, "video");
    }
  }

  /**
   * Also initialised on first use, by the first getLayoutId call. Capacity 18 matches the eighteen
   * tag strings, two more than the sixteen layouts because of the two sw600dp variants.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_event_view_0", R.layout.activity_event_view);
      sKeys.put("layout/activity_events_0", R.layout.activity_events);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_photos_0", R.layout.activity_photos);
      sKeys.put("layout/activity_tools_0", R.layout.activity_tools);
      sKeys.put("layout/activity_videos_0", R.layout.activity_videos);
      sKeys.put("layout/fragment_home_announcement_0", R.layout.fragment_home_announcement);
      sKeys.put("layout/fragment_home_icons_0", R.layout.fragment_home_icons);
      sKeys.put("layout/fragment_home_lower_boxes_0", R.layout.fragment_home_lower_boxes);
      sKeys.put("layout/fragment_home_news_0", R.layout.fragment_home_news);
      sKeys.put("layout-sw600dp/fragment_photo_view_0", R.layout.fragment_photo_view);
      sKeys.put("layout/fragment_photo_view_0", R.layout.fragment_photo_view);
      sKeys.put("layout/list_view_events_0", R.layout.list_view_events);
      sKeys.put("layout/recycler_view_home_news_0", R.layout.recycler_view_home_news);
      sKeys.put("layout-sw600dp/recycler_view_home_news_0", R.layout.recycler_view_home_news);
      sKeys.put("layout/recycler_view_news_0", R.layout.recycler_view_news);
      sKeys.put("layout/recycler_view_photos_0", R.layout.recycler_view_photos);
      sKeys.put("layout/recycler_view_videos_0", R.layout.recycler_view_videos);
    }
  }
}
