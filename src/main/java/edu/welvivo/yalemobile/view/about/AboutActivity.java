/*
 * Shows the about screen inside the base layout's frame and records a screen view in Analytics
 * first. It sets the title and makes the links in four text views tappable, coloured with the
 * yaleBlue colour resource.
 */
package edu.welvivo.yalemobile.view.about;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.util.Analytics;
import edu.welvivo.yalemobile.view.BaseActivity;

public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.trackScreenView(this, "About");
        // Must follow super.onCreate, because the content frame exists only after the base layout
        // is set; the findViewById calls below need this inflation.
        inflateActivityViewInFrame(R.layout.activity_about);
        Integer yaleBlue = getResources().getColor(R.color.yaleBlue);
        setTitle(getString(R.string.about_activity_title));
        TextView about_text = findViewById(R.id.about_text);
        // LinkMovementMethod makes link spans respond to taps; without it the links show but do
        // nothing. The three views below use the same pattern.
        about_text.setMovementMethod(LinkMovementMethod.getInstance());
        about_text.setLinkTextColor(yaleBlue);
        TextView about_yale = findViewById(R.id.about_yale_text);
        about_yale.setMovementMethod(LinkMovementMethod.getInstance());
        about_yale.setLinkTextColor(yaleBlue);
        TextView about_yale_accessibility = findViewById(R.id.about_yale_accessibility_text);
        about_yale_accessibility.setMovementMethod(LinkMovementMethod.getInstance());
        about_yale_accessibility.setLinkTextColor(yaleBlue);
        TextView about_yale_privacy_policy = findViewById(R.id.about_yale_privacy_policy);
        about_yale_privacy_policy.setMovementMethod(LinkMovementMethod.getInstance());
        about_yale_privacy_policy.setLinkTextColor(yaleBlue);
    }
}
