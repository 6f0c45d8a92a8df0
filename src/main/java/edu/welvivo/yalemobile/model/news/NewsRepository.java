package edu.welvivo.yalemobile.model.news;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.model.AppDatabase;
import edu.welvivo.yalemobile.model.news.api.NewsService;
import edu.welvivo.yalemobile.model.news.db.NewsEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Fetches the news feed and stores it in the local news table, which the screens read.
 */
public class NewsRepository {

    private final AppDatabase appDatabase;
    private static NewsRepository newsRepository;
    public NewsService newsService;

    private NewsRepository(final AppDatabase database) {
        appDatabase = database;

        // setup Retrofit; the date stays the feed's RFC 822 text, which the views format
        Gson gson = new GsonBuilder().setLenient().create();
        newsService = new Retrofit.Builder()
                .baseUrl(AppDatabase.appContext.getString(R.string.feeds_api_domain))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build().create(NewsService.class);
    }

    // Singleton
    public static synchronized NewsRepository getInstance(final AppDatabase database) {
        if (newsRepository == null) {
            newsRepository = new NewsRepository(database);
        }
        return newsRepository;
    }

    /**
     * Fetches the news of one topic, or of all topics when the category is null, and stores them.
     * Items already stored are replaced, and a failed fetch leaves the table as it was.
     */
    public void getNews(String category) {
        newsService.getNews(category).enqueue(new Callback<List<NewsEntity>>() {
            @Override
            public void onResponse(Call<List<NewsEntity>> call, Response<List<NewsEntity>> response) {
                if (response.body() != null) {
                    loadDatabase(response.body(), appDatabase);
                }
            }

            @Override
            public void onFailure(Call<List<NewsEntity>> call, Throwable t) {
            }
        });
    }

    /**
     * Inserts the news in the appDatabase.
     */
    public static void loadDatabase(final List<NewsEntity> newsEntities, final AppDatabase appDb) {
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... voids) {
                appDb.newsDao().insertAll(newsEntities);
                return 1;
            }
        }.execute();
    }
}
