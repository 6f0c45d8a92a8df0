/*
 * Checks that each of the eleven cards on the tools screen starts the screen it should, carrying
 * the expected name. The cards are read from the data binding attached to the first child of the
 * activity's content frame. Each click is verified by taking the next started intent from the
 * application's shadow.
 */
package edu.welvivo.yalemobile.view.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.databinding.ActivityToolsBinding;
import edu.welvivo.yalemobile.view.web.ExternalAppActivity;
import edu.welvivo.yalemobile.view.web.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class ToolsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Web pages carry their name in the "site" extra and outside apps in the "app" extra, so
     * callers pass the key with the expected name.
     */
    private void assertOpens(View card, Class<?> screen, String extra, String name) {
        card.performClick();
        // Taking the intent removes it from the queue, so each check sees only its own click. A
        // card that starts nothing yields null and fails on getComponent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(name, intent.getStringExtra(extra));
    }

    @Test
    public void eachCardOpensItsPage() {
        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        assertEquals("Tools", tools.getTitle().toString());
        FrameLayout frame = tools.findViewById(R.id.content_frame);
        // getBinding finds the binding only if the tools layout was inflated through data binding
        // into the frame.
        ActivityToolsBinding cards = DataBindingUtil.getBinding(frame.getChildAt(0));

        assertOpens(cards.cardAlumniResourcesView, WebViewActivity.class, "site", "Alumni Resources");
        assertOpens(cards.cardAthleticsView, WebViewActivity.class, "site", "Athletics");
        // This card opens the LiveSafe app rather than a web page.
        assertOpens(cards.cardBulldogMobileView, ExternalAppActivity.class, "app", "LiveSafe");
        assertOpens(cards.cardDirectoryView, WebViewActivity.class, "site", "Directory");
        assertOpens(cards.cardFacultyResourcesView, WebViewActivity.class, "site", "Faculty Resources");
        assertOpens(cards.cardPublicSafetyView, WebViewActivity.class, "site", "Public Safety");
        assertOpens(cards.cardStudentLifeView, WebViewActivity.class, "site", "Student Life");
        assertOpens(cards.cardYaleDiningView, ExternalAppActivity.class, "app", "Yale Dining");
        assertOpens(cards.cardYaleSustainabilityView, WebViewActivity.class, "site", "Yale Sustainability");
        assertOpens(cards.cardYaleWebsiteView, WebViewActivity.class, "site", "Yale Website");
        assertOpens(cards.cardYourYaleView, WebViewActivity.class, "site", "Your Yale");
    }
}
