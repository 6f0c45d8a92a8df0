/*
 * Base screen for activities that share a portrait-only layout with a navigation drawer. onCreate
 * sets the shared layout, empties its content frame and builds a DrawerLogic. Subclasses call
 * super.onCreate first and then add their own layout to that frame through
 * inflateActivityViewInFrame. The drawer's ActionBarDrawerToggle is kept in step in onPostCreate,
 * on configuration changes and on option selections. setTitle also pushes the title to the drawer
 * header bar unless DrawerLogic reports the home activity.
 */
package edu.welvivo.yalemobile.view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.view.menu.DrawerLogic;

public class BaseActivity extends AppCompatActivity {
    /**
     * Created in onCreate; every override below dereferences it, so these calls throw
     * NullPointerException if they run before onCreate.
     */
    private DrawerLogic drawerLogic;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_base);
        FrameLayout frame = findViewById(R.id.content_frame);
        // Empties the frame so that views added later by a subclass are its only children.
        frame.removeAllViews();
        drawerLogic = new DrawerLogic(this);
        drawerLogic.setUp();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncing after onPostCreate lets the toggle indicator match the drawer state restored
        // from savedInstanceState.
        drawerLogic.getActionBarDrawerToggle().syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerLogic.getActionBarDrawerToggle().onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle gets the first chance at the item; if it consumes it, the superclass is never
        // asked.
        return (drawerLogic.getActionBarDrawerToggle().onOptionsItemSelected(item) || super.onOptionsItemSelected(item));
    }

    @Override
    public void setTitle(CharSequence title) {
        if(!drawerLogic.isHomeActivity()) {
            drawerLogic.setHeaderBar(title);
        }
        super.setTitle(title);
    }

    protected View inflateActivityViewInFrame(int layoutResId) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        FrameLayout frame = findViewById(R.id.content_frame);
        // Passing the frame as parent with attachToRoot false lets the child's root layout params
        // resolve against FrameLayout; addView then attaches it, and the returned view lets
        // subclasses bind to it.
        View view = inflater.inflate(layoutResId, frame, false);
        frame.addView(view);
        return view;
    }

}
