/*
 * Fetches the photo feed over Retrofit and mirrors it into the photos table the views observe. One
 * shared instance, built lazily from the first database passed in, owns the service. A successful
 * response is numbered in feed order and handed to a background task that, in one transaction,
 * deletes every stored photo and inserts the new list; a failed call or a response without a body
 * changes nothing.
 */
package edu.welvivo.yalemobile.model.photos;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.model.AppDatabase;
import edu.welvivo.yalemobile.model.photos.api.PhotosService;
import edu.welvivo.yalemobile.model.photos.db.PhotosEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Fetches the photos feed and mirrors it into the local photos table.
 */
public class PhotosRepository {

    private final AppDatabase appDatabase;
    private static PhotosRepository photosRepository;
    public PhotosService photosService;

    private PhotosRepository(final AppDatabase database) {
        appDatabase = database;

        // setup Retrofit
        Gson gson = new GsonBuilder().setLenient().create();
        // The base URL comes from a string resource read through AppDatabase.appContext, so that
        // context must be set before the first getInstance call.
        photosService = new Retrofit.Builder()
                .baseUrl(AppDatabase.appContext.getString(R.string.feeds_api_domain))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build().create(PhotosService.class);
    }

    // Singleton
    public static synchronized PhotosRepository getInstance(final AppDatabase database) {
        // Only the first call builds the instance, so a database passed to later calls is ignored;
        // synchronized keeps two threads from building two.
        if (photosRepository == null) {
            photosRepository = new PhotosRepository(database);
        }
        return photosRepository;
    }

    /**
     * Fetches the photos, numbers them 1..n in feed order and replaces the stored ones. A failed
     * fetch leaves the table as it was.
     */
    public void loadPhotos() {
        photosService.getPhotos().enqueue(new Callback<List<PhotosEntity>>() {
            @Override
            public void onResponse(Call<List<PhotosEntity>> call, Response<List<PhotosEntity>> response) {
                List<PhotosEntity> photos = response.body();
                // Retrofit gives a null body for error statuses, which stores nothing; an empty
                // list still goes on and leaves the table empty.
                if (photos != null) {
                    for (int i = 0; i < photos.size(); i++) {
                        // Positions start at 1 in the order the feed returns them: for three
                        // photos the first gets 1 and the last 3; getAllPhotos sorts on this
                        // value.
                        photos.get(i).position = i + 1;
                    }
                    loadDatabase(photos, appDatabase);
                }
            }

            @Override
            public void onFailure(Call<List<PhotosEntity>> call, Throwable t) {
            }
        });
    }

    /**
     * Replaces the stored photos in one transaction, so observers never see an empty table.
     */
    public static void loadDatabase(final List<PhotosEntity> photosEntities, final AppDatabase appDb) {
        // The database work runs in doInBackground, off the main thread.
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... voids) {
                // Delete and insert share one transaction, so if the insert throws, the delete is
                // rolled back and the old rows remain.
                appDb.runInTransaction(new Runnable() {
                    @Override
                    public void run() {
                        appDb.photosDao().deletePhotos();
                        appDb.photosDao().insertAll(photosEntities);
                    }
                });
                return 1;
            }
        }.execute();
    }
}
