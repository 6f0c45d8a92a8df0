package edu.welvivo.yalemobile.view.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import edu.welvivo.yalemobile.util.ActivityRouter;

/**
 * Launches the app named in the "app" extra (package in its "_package" string) when it is
 * installed; otherwise routes to the app's store page ("<name> play store"). Then closes.
 */
public class ExternalAppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String app = getIntent().getStringExtra("app");
        String packageName = getString(getResources().getIdentifier(
                app.toLowerCase().replace(" ", "_").concat("_package"), "string", getPackageName()));
        // Null when no such app is installed.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            startActivity(launchIntent);
        } else {
            ActivityRouter.startActivity(this, app.concat(" play store"));
        }
        finish();
    }
}
