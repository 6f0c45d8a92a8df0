package edu.welvivo.yalemobile.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Track events using Firebase Google Analytics
 */
public class Analytics {

    /**
     * Track a screenview in Google Analytics
     *
     * @param context Application context
     * @param screenName Name of screen
     */
    public static void trackScreenView(Context context, String screenName) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        // Setup parameter bundle
        Bundle params = new Bundle();
        // The screen name is logged without truncation, unlike the url and label parameters.
        params.putString("screen_name", screenName);
        firebaseAnalytics.logEvent("screenview", params);
    }

    /**
     * Track an event in Google Analytics
     *
     * @param context Application context
     * @param event Name of event
     * @param url Url of event
     */
    public static void trackEventURL(Context context, String event, String url) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        // Setup parameter bundle
        Bundle params = new Bundle();
        // The url is shortened to at most 98 characters before logging.
        params.putString("url", truncateParameter(url));
        firebaseAnalytics.logEvent(event, params);
    }

    /**
     * Track an event in Google Analytics
     *
     * @param context Application context
     * @param event Name of event
     * @param label Label of event
     */
    public static void trackEventLabel(Context context, String event, String label) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        // Setup parameter bundle
        Bundle params = new Bundle();
        params.putString("label", truncateParameter(label));
        firebaseAnalytics.logEvent(event, params);
    }

    /**
     * Truncate parameter if it exceeds 95 characters
     *
     * @param parameter Parameter for Google Analytics
     * @return truncated parameter
     */
    private static String truncateParameter(String parameter) {
        // Strings longer than 95 characters become the first 95 plus "...", 98 in total; a
        // 120-character URL is logged as 98 characters. A string of exactly 95 passes unchanged. A
        // null parameter throws NullPointerException.
        if (parameter.length() > 95) {
            parameter = parameter.substring(0, 95).concat("...");
        }

        return parameter;
    }

}
