package edu.welvivo.yalemobile.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.text.BreakIterator;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A binding adapter used for the app
 * This is simply a collection of methods used for the XML layout.
 */
public class AppBindingAdapter {

    /**
     * Loads the given image url
     *
     * @param view Image view to load the image
     * @param url of the given image
     */
    public static void loadImage(ImageView view, String url) {
        Picasso.with(view.getContext()).load(url).into(view);
    }

    /**
     * Displays date in a given format
     *
     * @param view Text view to load the date
     * @param dateString Date given as a string
     */
    public static void displayDate(TextView view, String dateString) {
        // The input's day and month names are English, as in RFC 822 dates; the output uses the
        // default locale. The output pattern is short month, two-digit day and four-digit year.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        Date date;
        try {
            date = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        // A date that does not parse is shown as it came.
        view.setText(date == null ? dateString : new SimpleDateFormat("MMM dd, yyyy").format(date));
    }

    /**
     * Starts a given activity
     *
     * @param view Button view that was clicked
     * @param activityName Name of activity
     */
    public static void loadActivity(View view, String activityName) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The route name is resolved at click time, using the clicked view's context.
                ActivityRouter.startActivity(view.getContext(), activityName);
            }
        });
    }

    /**
     * Starts a given activity with a specific id
     *
     * @param view Button view that was clicked
     * @param activityName Name of activity
     * @param id of activity
     */
    public static void loadActivityInfo(View view, String activityName, String id) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityRouter.startActivity(view.getContext(), activityName, id);
            }
        });
    }

    /**
     * Starts a given activity if the link is not empty
     *
     * @param view   Button view that was clicked
     * @param activityName Name of activity
     * @param link of activity
     */
    public static void loadActivityAnnouncement(View view, String activityName, String link) {
        // Only the link's presence matters; it is not passed to the router. With a null or empty
        // link no click listener is attached.
        if (link != null && !link.isEmpty()) {
            loadActivity(view, activityName);
        }
    }


    /**
     * Sets the HTML to the view's body
     *
     * @param view The given text view
     * @param text Input string that needs to be turned into a HTML style text
     */
    public static void fromHtml(TextView view, String text) {
        view.setText(removeHtml(text));
    }

    /**
     * Removes the HTML from the given text
     *
     * @param text String that needs to be stripped of HTML
     * @return The string without HTML tags
     */
    public static String removeHtml(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and later the two-argument form is called with LEGACY mode, which gives
            // the same result as the older single-argument call.
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            return Html.fromHtml(text).toString();
        }
    }

    /**
     * Trims text without breaking up the words
     *
     * @param textView Text view to apply the trim method to
     * @param text String that needs to be trimmed
     * @param index Max index of the string in the text view
     */
    public static void trimText(TextView textView,String text, Integer index) {
        BreakIterator wordIterator = BreakIterator.getWordInstance();
        wordIterator.setText(text);
        // Text no longer than index is shown whole, without "...".
        if (text.length() <= index)
            textView.setText(text);
        else
            textView.setText(text.substring(0, wordIterator.preceding(index)).concat("..."));
    }

    /**
     * Sets the drawable icon of the given text view
     *
     * @param textView Text view to apply the drawable icon to
     * @param id Drawable id that references the drawable icon
     */
    public static void setDrawableIcon(TextView textView, String id) {
        try {
            if (id != null && !id.isEmpty()) {
                Resources res = textView.getResources();
                // getIdentifier returns 0 when no drawable has this name. getDrawable(0) then
                // throws, the exception is caught below, and no icon is set.
                int iconId = res.getIdentifier(id, "drawable", textView.getContext().getPackageName());
                Drawable icon = res.getDrawable(iconId);
                textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sets the given layout's background color
     *
     * @param layout Layout to set the color
     * @param id Color identifier
     */
    public static void setLayoutBackgroundColor(ViewGroup layout, String id){
        try {
            if (id != null && !id.isEmpty()) {
                Resources res = layout.getResources();
                int colorId = res.getIdentifier(id, "color", layout.getContext().getPackageName());
                layout.setBackgroundColor(res.getColor(colorId));
            }
        }catch (Exception e){
            // Any lookup failure falls back to white. A null or empty id leaves the background
            // unchanged.
            layout.setBackgroundColor(layout.getResources().getColor(android.R.color.white));
        }
    }

}
