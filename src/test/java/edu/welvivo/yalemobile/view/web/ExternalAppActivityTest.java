/*
 * Checks how the outside-app screen handles the Yale Dining route. When the app's package is
 * installed with a launcher activity, the screen starts that activity. When it is not installed,
 * the screen opens the app's store page in the web view. In both cases the screen finishes itself.
 */
package edu.welvivo.yalemobile.view.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.util.ActivityRouter;

@RunWith(RobolectricTestRunner.class)
public class ExternalAppActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private ExternalAppActivity openYaleDining() {
        // Routing by the app's name string should start ExternalAppActivity with "Yale Dining" in
        // the "app" extra.
        ActivityRouter.startActivity(app, app.getString(R.string.yale_dining_app));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("Yale Dining", intent.getStringExtra("app"));
        // Only create() runs, since the screen decides, starts the next intent and finishes while
        // being created.
        return Robolectric.buildActivity(ExternalAppActivity.class, intent).create().get();
    }

    @Test
    public void installedAppIsLaunched() {
        // The package is registered with a MAIN/LAUNCHER activity so that a launch intent for it
        // can be resolved.
        String packageName = app.getString(R.string.yale_dining_package);
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        packageManager.installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        packageManager.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(main, launcher);

        assertTrue(openYaleDining().isFinishing());
        // The next started intent must target the registered launcher activity.
        assertEquals(main, shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void missingAppLeadsToItsStorePage() {
        // No package is registered here, so the screen falls back to the store page.
        assertTrue(openYaleDining().isFinishing());
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("Yale Dining Play Store", store.getStringExtra("site"));
    }
}
