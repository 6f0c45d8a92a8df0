/*
 * Application subclass that hands out the AppDatabase returned by AppDatabase.getInstance, passing
 * itself as the context argument.
 */
package edu.welvivo.yalemobile;

import android.app.Application;

import edu.welvivo.yalemobile.model.AppDatabase;

public class YaleMobileApplication extends Application {
    public AppDatabase getDatabase() {
        return AppDatabase.getInstance(this);
    }

}
