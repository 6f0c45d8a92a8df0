/*
 * Checks the About screen through Robolectric: its action bar title, its four link-bearing texts,
 * and its navigation drawer. In the drawer, each menu item must start the expected activity, some
 * of them with a string extra naming the app or site to open. The drawer test clicks the items one
 * after another and pops each started intent in turn, so every route has to start exactly one
 * activity.
 */
package edu.welvivo.yalemobile.view.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.view.events.EventsActivity;
import edu.welvivo.yalemobile.view.home.HomeActivity;
import edu.welvivo.yalemobile.view.news.NewsActivity;
import edu.welvivo.yalemobile.view.tools.ToolsActivity;
import edu.welvivo.yalemobile.view.videos.VideosActivity;
import edu.welvivo.yalemobile.view.web.ExternalAppActivity;
import edu.welvivo.yalemobile.view.web.ExternalBrowserActivity;
import edu.welvivo.yalemobile.view.web.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsItsTitleAndFourTextsWithLinksThatRespond() {
        // setup() runs the activity through create, start and resume, so its views and action bar
        // exist before they are read.
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

        TextView title = (TextView) activity.getSupportActionBar().getCustomView().findViewById(R.id.screen_title);
        assertEquals("About", title.getText().toString());
        for (int id : new int[]{R.id.about_text, R.id.about_yale_text, R.id.about_yale_accessibility_text,
                R.id.about_yale_privacy_policy}) {
            TextView text = activity.findViewById(id);
            assertTrue(text.isShown());
            // Without LinkMovementMethod the URLSpan would be drawn but taps on it would do
            // nothing; this is what "respond" checks.
            assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
            Spanned spanned = (Spanned) text.getText();
            // Each text must carry exactly one link span across its whole length.
            assertEquals(1, spanned.getSpans(0, spanned.length(), URLSpan.class).length);
        }
    }

    @Test
    public void eachDrawerItemOpensItsRoute() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        NavigationView drawer = activity.findViewById(R.id.navigation_drawer);
        // Each row holds the menu item id, the expected activity class, the name of the string
        // extra to check (or null), and that extra's expected value from resources.
        Object[][] routes = {
                {R.id.menu_home, HomeActivity.class, null, null},
                {R.id.menu_news, NewsActivity.class, null, null},
                {R.id.menu_events, EventsActivity.class, null, null},
                {R.id.menu_transit, ExternalAppActivity.class, "app", app.getString(R.string.transit_app)},
                {R.id.menu_tours, ExternalAppActivity.class, "app", app.getString(R.string.tours_app)},
                {R.id.menu_map, ExternalBrowserActivity.class, "site", app.getString(R.string.map_site)},
                {R.id.menu_videos, VideosActivity.class, null, null},
                {R.id.menu_tools, ToolsActivity.class, null, null},
                {R.id.menu_photos, WebViewActivity.class, "site", app.getString(R.string.instagram_site)},
                {R.id.menu_about, AboutActivity.class, null, null},
        };
        for (Object[] route : routes) {
            drawer.getMenu().performIdentifierAction((Integer) route[0], 0);
            // getNextStartedActivity removes the intent it returns, so each click is paired with
            // the activity it started and not with an earlier one.
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(((Class<?>) route[1]).getName(), started.getComponent().getClassName());
            // Rows with a null extra name are checked by class alone.
            if (route[2] != null) {
                assertEquals(route[3], started.getStringExtra((String) route[2]));
            }
        }
    }
}
