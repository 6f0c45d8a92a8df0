/*
 * Wires an activity's action bar and navigation drawer. setUp configures the toolbar, then the
 * drawer toggle, then the menu listener. The home activity gets a logo view in the action bar and
 * no title text. Other activities show the title captured at construction. The toggle switches to
 * the menu title while the drawer is open and restores the saved title on close, sharing the title
 * field with setUpToolbar. Menu clicks turn the item's resource entry name into an ActivityRouter
 * route.
 */
package edu.welvivo.yalemobile.view.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.util.ActivityRouter;
import edu.welvivo.yalemobile.view.home.HomeActivity;

public class DrawerLogic implements DrawerLogicInterface {


    private ActionBarDrawerToggle actionBarDrawerToggle;
    private DrawerLayout drawerLayout;
    /**
     * The title restored when the drawer closes. It is read at construction and overwritten each
     * time the drawer opens.
     */
    private CharSequence title;
    private AppCompatActivity activity;

    public DrawerLogic(AppCompatActivity activity) {
        this.activity = activity;
        this.title = activity.getTitle();
    }

    @Override
    public void setUp() {
        // The menu listener closes drawerLayout, which only setUpDrawerToggle assigns, so the
        // toggle must be set up before any menu click.
        setUpToolbar();
        setUpDrawerToggle();
        setUpDrawerMenu();
    }

    public boolean isHomeActivity() {
        // An exact class match, so a subclass of HomeActivity does not count as home.
        return activity.getClass().equals(HomeActivity.class);
    }

    @Override
    public void setUpToolbar() {
        // The activity must have a support action bar; without one this is null and the calls
        // below fail.
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);

        // Set custom view action bar title for Home Activity
        LayoutInflater mInflater = LayoutInflater.from(activity);

        if (isHomeActivity()) {
            // Inflated with no parent, so the action bar supplies the layout params for the custom
            // view.
            View customView = mInflater.inflate(R.layout.actionbar_home, null);
            activity.getSupportActionBar().setCustomView(customView);

            //remove title
            activity.setTitle(null);
        } else {
            activity.setTitle(title);
        }
    }

    /**
     * Set the title bar view for a page.
     * @param title Text to display.
     */
    public void setHeaderBar(CharSequence title) {
        // Replaces any custom view with the generic action bar layout and writes the text into its
        // screen_title view. The built-in title is then hidden so the text is not shown twice.
        LayoutInflater mInflater = LayoutInflater.from(activity);
        View customView = mInflater.inflate(R.layout.actionbar, null);

        activity.getSupportActionBar().setCustomView(customView);

        TextView textView = customView.findViewById(R.id.screen_title);
        textView.setText(title);

        activity.getSupportActionBar().setDisplayShowCustomEnabled(true);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void setUpDrawerToggle() {
        // The activity's layout must contain drawer_layout.
        drawerLayout = activity.findViewById(R.id.drawer_layout);
        actionBarDrawerToggle = new
                ActionBarDrawerToggle(activity, drawerLayout, R.string.menu_open, R.string.menu_close) {

                    /** Called when a drawer has settled in a completely closed state. */
                    @Override
                    public void onDrawerClosed(View view) {
                        super.onDrawerClosed(view);
                        // Restore the logo on the Home page, or the page title elsewhere
                        if (activity.getClass().equals(HomeActivity.class)) {
                            // app_title_logo must be findable in the activity on the home page, or
                            // this throws a NullPointerException.
                            activity.findViewById(R.id.app_title_logo).setVisibility(View.VISIBLE);
                            activity.setTitle(null);
                        } else {
                            activity.setTitle(title);
                        }
                    }

                    /** Called when a drawer has settled in a completely open state. */
                    @Override
                    public void onDrawerOpened(View view) {
                        // The soft keyboard of any focused view is dismissed as the drawer opens.
                        View curFocus = activity.getCurrentFocus();
                        if (curFocus != null) {
                            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(curFocus.getWindowToken(), 0);
                        }
                        super.onDrawerOpened(view);
                        // The current title is saved so onDrawerClosed can restore it. On the home
                        // page it is null, and the close branch clears it again anyway.
                        title = activity.getTitle();
                        activity.setTitle(R.string.menu_title);
                        //For Home Activity, hide the logo image and show the title text
                        if (activity.getClass().equals(HomeActivity.class)) {
                            activity.findViewById(R.id.app_title_logo).setVisibility(View.INVISIBLE);
                        }

                    }
                };
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // Makes the drawer indicator match whether the drawer is open or closed right now.
        actionBarDrawerToggle.syncState();
    }

    @Override
    public void setUpDrawerMenu() {
        NavigationView navigationView = activity.findViewById(R.id.navigation_drawer);

        // setup a listener for menu items being clicked
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {

                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        item.setChecked(true);
                        drawerLayout.closeDrawers();
                        // The item id's resource entry name, such as "menu_news", selects the
                        // route, and the activity is started from the application context.
                        selectPath(activity.getApplicationContext(), activity.getResources().getResourceEntryName
                                (item.getItemId()));
                        return true;
                    }

                });



    }

    /**
     * Finds where to send the user if they click on a menu item.
     * @param context
     * @param item The name of the menu item
     */
    public void selectPath(Context context, String item) {
        // Transit, tours and map routes come from string resources, while the others are fixed
        // keys. An unmatched name does nothing.
        switch (item) {
            case "menu_home":
                ActivityRouter.startActivity(context, "home");
                break;
            case "menu_news":
                ActivityRouter.startActivity(context, "news");
                break;
            case "menu_events":
                ActivityRouter.startActivity(context, "events");
                break;
            case "menu_transit":
                ActivityRouter.startActivity(context, activity.getResources().getString(R.string.transit_app));
                break;
            case "menu_tours":
                ActivityRouter.startActivity(context, activity.getResources().getString(R.string.tours_app));
                break;
            case "menu_map":
                ActivityRouter.startActivity(context, activity.getResources().getString(R.string.map_site));
                break;
            case "menu_videos":
                ActivityRouter.startActivity(context, "videos");
                break;
            case "menu_tools":
                ActivityRouter.startActivity(context, "tools");
                break;
            case "menu_photos":
                ActivityRouter.startActivity(context, "instagram_site");
                break;
            case "menu_about":
                ActivityRouter.startActivity(context, "about");
                break;
        }
    }

    @Override
    public ActionBarDrawerToggle getActionBarDrawerToggle() {
        // Null until setUpDrawerToggle has run.
        return actionBarDrawerToggle;
    }

}
