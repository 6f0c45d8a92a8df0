/*
 * Checks that the Campus Map entry in the navigation drawer starts ExternalBrowserActivity with
 * the site name. That activity, once created, starts a VIEW intent for the map address and
 * finishes itself.
 */
package edu.welvivo.yalemobile.view.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.view.tools.ToolsActivity;

@RunWith(RobolectricTestRunner.class)
public class ExternalBrowserActivityTest {

    @Test
    public void drawerCampusMapOpensTheMapInTheBrowser() {
        Application app = RuntimeEnvironment.getApplication();
        ToolsActivity screen = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        NavigationView drawer = screen.findViewById(R.id.navigation_drawer);
        // performIdentifierAction runs the same handler as a tap on the drawer's map entry.
        drawer.getMenu().performIdentifierAction(R.id.menu_map, 0);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ExternalBrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Campus Map", intent.getStringExtra("site"));
        // Only create() runs. The VIEW intent is expected to be started during creation, before
        // the activity finishes.
        ExternalBrowserActivity browser = Robolectric.buildActivity(ExternalBrowserActivity.class, intent).create().get();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The map's address must reach the browser as the intent's data.
        assertEquals("https://map.yale.edu/", view.getDataString());
        assertTrue(browser.isFinishing());
    }
}
