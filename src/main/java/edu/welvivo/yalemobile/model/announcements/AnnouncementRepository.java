/*
 * Keeps one repository for the whole process. It builds a Retrofit client for the announcements
 * endpoint, using the feeds domain string resource as the base URL. Each fetch runs
 * asynchronously. A response with a body goes to loadDatabase, which clears the table and inserts
 * the new list inside one Room transaction on an AsyncTask background thread. A failure or a
 * missing body changes nothing. AppDatabase.appContext must be set before the first getInstance
 * call, because the constructor reads the base URL through it.
 */
package edu.welvivo.yalemobile.model.announcements;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.model.AppDatabase;
import edu.welvivo.yalemobile.model.announcements.api.AnnouncementService;
import edu.welvivo.yalemobile.model.announcements.db.AnnouncementEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Fetches the announcements and mirrors them into the local announcements table.
 */
public class AnnouncementRepository {

    /**
     * The database given on the first getInstance call; the fetch callback writes into it.
     */
    private final AppDatabase appDatabase;
    /**
     * Set once by getInstance under the class lock and never cleared.
     */
    private static AnnouncementRepository announcementRepository;
    public AnnouncementService announcementService;

    private AnnouncementRepository(final AppDatabase database) {
        appDatabase = database;

        // setup Retrofit; Gson reads the ISO-8601 dates of the feed
        Gson gson = new GsonBuilder().setLenient().create();
        // Retrofit resolves the relative "announcements" path against this base URL and rejects a
        // base URL whose path does not end with a slash.
        announcementService = new Retrofit.Builder()
                .baseUrl(AppDatabase.appContext.getString(R.string.feeds_api_domain))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build().create(AnnouncementService.class);
    }

    // Singleton
    public static synchronized AnnouncementRepository getInstance(final AppDatabase database) {
        // Only the first call uses its database argument; every later call gets the existing
        // instance whatever it passes.
        if (announcementRepository == null) {
            announcementRepository = new AnnouncementRepository(database);
        }
        return announcementRepository;
    }

    /**
     * Fetches the announcements and replaces the stored ones. A failed fetch leaves the table as it
     * was.
     */
    public void getAnnouncements() {
        // enqueue returns at once; the request runs on Retrofit's thread and, on Android, the
        // callbacks are delivered on the main thread.
        announcementService.getAnnouncements().enqueue(new Callback<List<AnnouncementEntity>>() {
            @Override
            public void onResponse(Call<List<AnnouncementEntity>> call, Response<List<AnnouncementEntity>> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses, so an error status
                // leaves the table untouched. A successful empty list is non-null, however: it
                // deletes every stored row and inserts none.
                if (response.body() != null) {
                    loadDatabase(response.body(), appDatabase);
                }
            }

            // Network and conversion errors are dropped, so the last stored announcements stay
            // visible.
            @Override
            public void onFailure(Call<List<AnnouncementEntity>> call, Throwable t) {
            }
        });
    }

    /**
     * Replaces the stored announcements in one transaction, so observers never see an empty table.
     */
    public static void loadDatabase(final List<AnnouncementEntity> announcements, final AppDatabase appDb) {
        // Room refuses queries on the main thread by default, so the writes go through AsyncTask's
        // background executor.
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... voids) {
                // If insertAll throws, the earlier delete rolls back with it, and the old rows
                // remain.
                appDb.runInTransaction(new Runnable() {
                    @Override
                    public void run() {
                        appDb.announcementDao().deleteAnnouncements();
                        appDb.announcementDao().insertAll(announcements);
                    }
                });
                // The result is never read.
                return 1;
            }
        }.execute();
    }
}
