/*
 * Builds the home screen by inflating the home layout into the base activity's content frame, then
 * adding four fragments (announcement, icons, news, lower boxes) into their containers in one
 * transaction, and logs a "Home" screen view.
 */
package edu.welvivo.yalemobile.view.home;

import android.os.Bundle;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.util.Analytics;
import edu.welvivo.yalemobile.view.BaseActivity;

/**
 * The primary home view for the app.
 *
 */
public class HomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The container ids that startFragments targets must be in the view hierarchy when its
        // transaction runs, so the layout is attached first.
        getLayoutInflater().inflate(R.layout.activity_home, findViewById(R.id.content_frame));
        startFragments(savedInstanceState);
        //let the analytics object log a screen view
        Analytics.trackScreenView(this, "Home");
    }

    public void startFragments(Bundle savedInstanceState) {
        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores the earlier fragments itself, so adding them again would stack duplicates in
        // each container.
        if (savedInstanceState == null) {

            // Create the fragments of the home screen
            HomeAnnouncementFragment homeAnnouncementFragment = new HomeAnnouncementFragment();
            HomeIconsFragment homeTopFragment = new HomeIconsFragment();
            HomeNewsFragment homeNewsFragment = new HomeNewsFragment();
            HomeLowerBoxesFragment homeLowerBoxesFragment = new HomeLowerBoxesFragment();

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.home_announcement, homeAnnouncementFragment, "HomeAnnouncementFragment")
                    .add(R.id.home_top, homeTopFragment, "HomeIconsFragment")
                    .add(R.id.home_news, homeNewsFragment, "HomeNewsFragment")
                    .add(R.id.home_bottom, homeLowerBoxesFragment, "HomeLowerBoxesFragment")
                    .commit();
        }
    }
}
