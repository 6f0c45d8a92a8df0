package edu.welvivo.yalemobile.util;

import android.content.Context;
import android.content.Intent;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.view.about.AboutActivity;
import edu.welvivo.yalemobile.view.events.EventViewActivity;
import edu.welvivo.yalemobile.view.events.EventsActivity;
import edu.welvivo.yalemobile.view.home.HomeActivity;
import edu.welvivo.yalemobile.view.news.NewsActivity;
import edu.welvivo.yalemobile.view.photos.PhotosActivity;
import edu.welvivo.yalemobile.view.tools.ToolsActivity;
import edu.welvivo.yalemobile.view.videos.VideosActivity;
import edu.welvivo.yalemobile.view.videos.YouTubeActivity;
import edu.welvivo.yalemobile.view.web.ExternalAppActivity;
import edu.welvivo.yalemobile.view.web.ExternalBrowserActivity;
import edu.welvivo.yalemobile.view.web.WebViewActivity;

/**
 * A router that contains routing methods
 * Routes all traffic from the app.
 */
public class ActivityRouter {

    /**
     * Starts a given activity related to the class name
     *
     * @param className The name of the activity
     */
    public static void startActivity(Context context, String className) {
        // Passes a null id. Only the "_view" routes read the id, so every other route behaves the
        // same through either overload.
        startActivity(context, className, null);
    }

    /**
     * Starts a given activity related to the class name and id
     *
     * @param className The class name of the activity
     * @param id The additional id of the activity, null if not specified
     */
    public static void startActivity(Context context, String className, String id) {
        // Keys are matched after lowercasing and replacing spaces with underscores, so "Yale
        // Dining" and "yale_dining" reach the same case. A name that matches no case starts
        // nothing. A null className throws NullPointerException here.
        switch (className.toLowerCase().replace(" ", "_")) {
            case "about":
                startAppActivity(context, AboutActivity.class);
                break;
            case "directory":
                startWebView(context, context.getString(R.string.directory_site));
                break;
            case "home":
                startAppActivity(context, HomeActivity.class);
                break;
            case "tools":
                startAppActivity(context, ToolsActivity.class);
                break;
            // App routes pass a string resource to ExternalAppActivity. The "_play_store" routes
            // below open a site in the in-app web view instead.
            case "livesafe":
                startExternalApp(context, context.getString(R.string.livesafe_app));
                break;
            case "yale_dining":
                startExternalApp(context, context.getString(R.string.yale_dining_app));
                break;
            case "transit":
                startExternalApp(context, context.getString(R.string.transit_app));
                break;
            case "tours":
                startExternalApp(context, context.getString(R.string.tours_app));
                break;
            case "yale_website":
                startWebView(context, context.getString(R.string.yale_website_site));
                break;
            case "public_safety":
                startWebView(context, context.getString(R.string.public_safety_site));
                break;
            case "athletics":
                startWebView(context, context.getString(R.string.athletics_site));
                break;
            case "student_life":
                startWebView(context, context.getString(R.string.student_life_site));
                break;
            case "alumni_resources":
                startWebView(context, context.getString(R.string.alumni_resources_site));
                break;
            case "faculty_resources":
                startWebView(context, context.getString(R.string.faculty_resources_site));
                break;
            case "your_yale":
                startWebView(context, context.getString(R.string.your_yale_site));
                break;
            case "yale_sustainability":
                startWebView(context, context.getString(R.string.yale_sustainability_site));
                break;
            case "livesafe_play_store":
                startWebView(context, context.getString(R.string.livesafe_app_site));
                break;
            case "yale_dining_play_store":
                startWebView(context, context.getString(R.string.yale_dining_app_site));
                break;
            case "transit_play_store":
                startWebView(context, context.getString(R.string.transit_app_site));
                break;
            // Only the campus map opens in an external browser; the other sites use
            // WebViewActivity.
            case "campus_map":
                startExternalBrowser(context, context.getString(R.string.map_site));
                break;
            case "news":
                startAppActivity(context, NewsActivity.class);
                break;
            case "events":
                startAppActivity(context, EventsActivity.class);
                break;
            case "videos":
                startAppActivity(context, VideosActivity.class);
                break;
            case "photos":
                startAppActivity(context, PhotosActivity.class);
                break;
            // The id must be a decimal integer string, because startNewsWebView parses it.
            case "news_view":
                startNewsWebView(context, id);
                break;
            case "announcement_view":
                startAnnouncementWebView(context);
                break;
            case "events_view":
                startEventsDetailView(context, id);
                break;
            case "youtube_app":
                startExternalApp(context, context.getString(R.string.youtube_app));
                break;
            case "videos_view":
                startYouTubeView(context, id);
                break;
            case "instagram_site":
                startWebView(context, context.getString(R.string.instagram_site));
                break;
        }
    }

    /**
     * Starts an Android Activity which can be found in the app
     *
     * @param context   Current application context
     * @param className Class name of the activity to navigate to
     */
    public static void startAppActivity(Context context, Class className) {
        Intent intent = new Intent(context, className);
        // Callers may pass any Context, including a view's or the application's. Starting an
        // activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts the external app activity for the given app.
     *
     * @param context   Current application context
     * @param packageName The app to be launched.
     */
    public static void startExternalApp(Context context, String packageName){
        Intent intent = new Intent(context, ExternalAppActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The package name travels under the key "app"; renaming the key changes what the
        // receiving activity is given.
        intent.putExtra("app", packageName);
        context.startActivity(intent);
    }

    /**
     * Starts a new external browser window and navigates to the given site.
     *
     * @param context Current application context.
     * @param site Name of the site to be opened in external browser.
     */
    public static void startExternalBrowser(Context context, String site){
        Intent intent = new Intent(context, ExternalBrowserActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("site", site);
        context.startActivity(intent);
    }

    /**
     * Creates a new activity to navigate to a specific site.
     *
     * @param context Current application context.
     * @param site Specific site that has to be opened in a new activity.
     */
    public static void startWebView(Context context, String site){
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("site", site);
        context.startActivity(intent);
    }

    /**
     * Creates a new activity to see the details of a specific news article.
     *
     * @param context Current application context.
     * @param guid ID of the news article so details can be used for Web View
     */
    public static void startNewsWebView(Context context, String guid){
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Here "site" holds the literal "news" instead of an address, and the article is
        // identified by "guid".
        intent.putExtra("site","news");
        // The id is sent as an int, not a String. Integer.parseInt throws NumberFormatException
        // for a null, empty, non-numeric or out-of-int-range guid.
        intent.putExtra("guid",Integer.parseInt(guid));
        context.startActivity(intent);
    }

    /**
     * Opens a web view activity related to announcements.
     *
     * @param context Current application context.
     */
    public static void startAnnouncementWebView(Context context){
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("site","announcement");
        context.startActivity(intent);
    }

    /**
     * Starts a new activity related to event details.
     *
     * @param context Current application context.
     * @param guid ID of the event which needs to be opened.
     */
    public static void startEventsDetailView(Context context, String guid){
        Intent intent = new Intent(context, EventViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Unlike startNewsWebView, the guid is passed on as the raw String without parsing.
        intent.putExtra("guid", guid);
        context.startActivity(intent);
    }

    /**
     * Creates a YouTube view activity
     *
     * @param context Current application context
     * @param id YouTube video id
     */
    public static void startYouTubeView(Context context, String id) {
        Intent intent = new Intent(context, YouTubeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);

        // Both analytics events are logged before startActivity is called.
        Analytics.trackScreenView(context, "YouTube Video");
        Analytics.trackEventURL(context, "videoview", "https://www.youtube.com/watch?v=".concat(id));

        context.startActivity(intent);
    }

}
