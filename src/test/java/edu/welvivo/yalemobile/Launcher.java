package edu.welvivo.yalemobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: Robolectric only runs inside JUnit, so this main runs the launcher activity of the
 * manifest under it, lets the feeds arrive and prints the activity's name and the texts on its
 * screen. Not a test (surefire's includes don't match it).
 */
public class Launcher {

    public static void main(String[] args) {
        // Retrofit calls back on the main looper when it sees Android, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Start {
        @Test
        public void start() throws Exception {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(main, 0);
            Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name)
                    .asSubclass(Activity.class);
            // The first launch fills the database from the feeds; the home screen shows what the
            // database holds, as it does for a user who opens the app again.
            settle(Robolectric.buildActivity(launcher).setup().get());
            Activity activity = Robolectric.buildActivity(launcher).setup().get();
            List<String> texts = settle(activity);
            System.out.println(activity.getClass().getSimpleName());
            for (String text : texts) {
                System.out.println("  " + text);
            }
        }

        /** Runs the main looper until the screen's texts stop changing (five seconds at most). */
        private static List<String> settle(Activity activity) throws InterruptedException {
            List<String> texts = new ArrayList<>();
            long end = System.currentTimeMillis() + 5000;
            long stableSince = System.currentTimeMillis();
            while (System.currentTimeMillis() < end && System.currentTimeMillis() - stableSince < 1500) {
                shadowOf(Looper.getMainLooper()).idle();
                List<String> now = TestSupport.screenTexts(activity);
                if (!now.equals(texts)) {
                    texts = now;
                    stableSince = System.currentTimeMillis();
                }
                Thread.sleep(100);
            }
            return texts;
        }
    }
}
