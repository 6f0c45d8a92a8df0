package edu.welvivo.yalemobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import edu.welvivo.yalemobile.model.AppDatabase;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Shared by the tests: a feed server on the port the settings name, the reset of the app's
 * singletons that Robolectric keeps between tests, and waiting for the app's background work.
 */
public final class TestSupport {
    public static final int FEEDS_PORT = 8089;

    private TestSupport() {
    }

    /**
     * Serves each path (without the query) the JSON given for it; any other path answers 404.
     */
    public static MockWebServer startFeeds(final Map<String, String> bodies) throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                int query = path.indexOf('?');
                String body = bodies.get(query < 0 ? path : path.substring(0, query));
                return body == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
            }
        });
        server.start(FEEDS_PORT);
        return server;
    }

    /**
     * Forgets the database, with its file, and the given singletons (each class's static fields of
     * its own type).
     */
    public static void resetSingletons(Class<?>... singletons) throws Exception {
        for (Field field : AppDatabase.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == AppDatabase.class) {
                field.setAccessible(true);
                AppDatabase database = (AppDatabase) field.get(null);
                if (database != null) {
                    String name = database.getOpenHelper().getDatabaseName();
                    database.close();
                    RuntimeEnvironment.getApplication().deleteDatabase(name);
                }
                field.set(null, null);
            }
        }
        // The view model factory keeps the first test's application.
        List<Class<?>> all = new ArrayList<>(Arrays.asList(singletons));
        all.add(ViewModelProvider.AndroidViewModelFactory.class);
        for (Class<?> singleton : all) {
            for (Field field : singleton.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == singleton) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    /**
     * Runs the main looper until the condition holds (background threads go on meanwhile).
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Observes the LiveData until it holds a value that the test accepts, and returns that value.
     */
    public static <T> T await(LiveData<T> liveData, final Predicate<T> accept) {
        final AtomicReference<T> seen = new AtomicReference<>();
        final boolean[] done = {false};
        Observer<T> observer = new Observer<T>() {
            @Override
            public void onChanged(T value) {
                if (!done[0] && accept.test(value)) {
                    seen.set(value);
                    done[0] = true;
                }
            }
        };
        shadowOf(Looper.getMainLooper()).idle();
        liveData.observeForever(observer);
        try {
            waitUntil(() -> done[0]);
        } finally {
            liveData.removeObserver(observer);
        }
        return seen.get();
    }

    /** The non-empty texts that the activity's screen shows, in layout order. */
    public static List<String> screenTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
