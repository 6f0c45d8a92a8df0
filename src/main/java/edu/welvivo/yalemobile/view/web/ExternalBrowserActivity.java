package edu.welvivo.yalemobile.view.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens the address of the site named in the "site" extra (its "_url" string) in the device's
 * browser, then closes.
 */
public class ExternalBrowserActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String site = getIntent().getStringExtra("site");
        String url = getString(getResources().getIdentifier(
                site.toLowerCase().replace(" ", "_").concat("_url"), "string", getPackageName()));
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        finish();
    }
}
