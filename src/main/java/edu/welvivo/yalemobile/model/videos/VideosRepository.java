/*
 * Fetches a channel's latest videos from the YouTube search API, exposes them as LiveData and
 * replaces the cached rows in the Room database. getInstance builds one shared repository with a
 * Retrofit client. getVideos enqueues a search request; its callback converts the response with
 * convertVideosEntity, posts the list to observers, then clears and refills the videos table.
 * Every call returns the same MediatorLiveData, so each refresh updates the existing observers.
 */
package edu.welvivo.yalemobile.model.videos;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.MediatorLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.model.AppDatabase;
import edu.welvivo.yalemobile.model.videos.api.VideoItems;
import edu.welvivo.yalemobile.model.videos.api.VideosResponse;
import edu.welvivo.yalemobile.model.videos.api.YouTubeVideoService;
import edu.welvivo.yalemobile.model.videos.db.VideosEntity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class VideosRepository {

    private final AppDatabase appDatabase;
    private final MediatorLiveData<List<VideosEntity>> videosList;
    private static VideosRepository videosRepository;
    public YouTubeVideoService youtubeVideoService;
    /**
     * Refreshed from AppDatabase.appContext on each getInstance call, and read by getVideos for
     * the channel id and API key.
     */
    private static Context appContext;

    private VideosRepository(final AppDatabase database) {
        appDatabase = database;
        videosList = new MediatorLiveData<>();

        // setup Retrofit
        Gson gson = new GsonBuilder().setLenient().create();
        youtubeVideoService = new Retrofit.Builder()
                .baseUrl(AppDatabase.appContext.getString(R.string.youtube_api_domain))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build().create(YouTubeVideoService.class);
    }


    // Singleton
    public static synchronized VideosRepository getInstance(final AppDatabase database) {
        appContext = AppDatabase.appContext;
        // Only the first call builds the repository; the database passed on later calls is
        // ignored.
        if (videosRepository == null) {
            videosRepository = new VideosRepository(database);
        }

        return videosRepository;
    }


    /**
     * Returns at once, before the request completes; observers see the list, or null, when the
     * callback runs.
     */
    public MediatorLiveData<List<VideosEntity>> getVideos() {
        // Asks for the snippet and id parts of up to 50 results, ordered by date.
        Call<VideosResponse> videosResponse = youtubeVideoService.getVideos(
                appContext.getString(R.string.youtube_channel_id),
                appContext.getString(R.string.youtube_api_key),
                "snippet,id",
                "date",
                50
        );
        videosResponse.enqueue(new Callback<VideosResponse>() {
            @Override
            public void onResponse(Call<VideosResponse> call, Response<VideosResponse> response) {
                // An error response has a null body: observers get null, as on a failure, and the
                // stored rows stay.
                if (response.body() == null) {
                    videosList.setValue(null);
                    return;
                }
                List<VideosEntity> videos = convertVideosEntity(response.body());
                videosList.postValue(videos);
                // Delete and insert run as separate AsyncTasks. execute runs them one at a time in
                // submission order, so the old rows are removed before the new ones are inserted.
                deleteDatabase(appDatabase);
                loadDatabase(videos, appDatabase);
            }

            @Override
            public void onFailure(Call<VideosResponse> call, Throwable t) {
                // Retrofit delivers callbacks on the main thread on Android, so setValue is
                // allowed. Observers get null on failure, as on an error response above.
                videosList.setValue(null);
            }
        });
        return videosList;
    }

    /**
     * Keeps only the items that pass checkIfVideoComplete; for example, 50 items with 3 lacking a
     * title give 47 entities. Any exception, such as a null items list, ends the loop and returns
     * what was collected so far, possibly an empty list.
     */
    public List<VideosEntity> convertVideosEntity(VideosResponse response) {
        List<VideosEntity> videosList = new ArrayList<>();
        try {
            for (VideoItems video : response.getVideos()) {
                if (checkIfVideoComplete(video)) {
                    VideosEntity aVideo = new VideosEntity();
                    aVideo.setVideo(video);
                    videosList.add(aVideo);
                }
            }
        } catch (Exception ex) {
        }
        return videosList;
    }

    // Ensures Entities are not null or empty
    private Boolean checkIfVideoComplete(VideoItems videoItem) {
        try {
            // A null anywhere in these chains throws and is caught below, so missing parts count
            // as incomplete just as empty strings do.
            return !videoItem.videoId.id.isEmpty() &&
                    !videoItem.video.title.isEmpty() &&
                    !videoItem.video.thumbnail.info.url.isEmpty();
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Inserts the videos in the appDatabase.
     */
    public static void loadDatabase(final List<VideosEntity> videosEntities, final AppDatabase appDb) {

        // Performs the insert on the AsyncTask worker thread rather than on the caller's thread.
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... voids) {

                appDb.videosDao().insertAll(videosEntities);
                return 1;
            }
        }.execute();
    }

    public static void deleteDatabase(final AppDatabase appDb) {
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... voids) {
                appDb.videosDao().deleteVideos();
                return 1;
            }
        }.execute();
    }
}
