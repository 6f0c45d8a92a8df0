/*
 * Checks a URL's HTTP status code off the calling thread and hands the result to a callback.
 * checkStatusCode starts a RemoteStatusCode task. That task's doInBackground opens a connection to
 * the first URL, reads the response code and passes it to the listener.
 */
package edu.welvivo.yalemobile.model.util;

import android.os.AsyncTask;
import android.os.Build;
import android.os.StrictMode;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class RemoteService {
    public void checkStatusCode(final URL url, final OnStatusChecked listener) throws IOException {
        new RemoteStatusCode(listener).execute(url);
    }

    private static class RemoteStatusCode extends AsyncTask<URL, Void, Void> {
        private OnStatusChecked listener;

        RemoteStatusCode(OnStatusChecked listener) {
            this.listener = listener;
        }

        /**
         * The listener is called on the background thread. On an IOException it is never called,
         * and the stack trace is printed instead.
         */
        protected Void doInBackground(URL... urls) {
            // Lifts the StrictMode limits for this worker thread on API levels above JELLY_BEAN.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
            }

            HttpURLConnection connection = null;
            Integer statusCode;
            try {
                connection = (HttpURLConnection) urls[0].openConnection();
                statusCode = connection.getResponseCode();
                connection.disconnect();
                listener.statusChecked(statusCode);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }

            return null;
        }
    }
}
