package edu.welvivo.yalemobile.model.events;

import android.os.AsyncTask;

import androidx.lifecycle.MediatorLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.model.AppDatabase;
import edu.welvivo.yalemobile.model.events.api.EventsService;
import edu.welvivo.yalemobile.model.events.db.EventsEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Fetches one day's events into a single LiveData, and keeps them in the local events table so
 * that an event can be looked up by its guid.
 */
public class EventsRepository {

    private final AppDatabase appDatabase;
    private final MediatorLiveData<List<EventsEntity>> eventsList;
    private static EventsRepository eventsRepository;
    public EventsService eventsService;

    private EventsRepository(final AppDatabase database) {
        appDatabase = database;
        eventsList = new MediatorLiveData<>();

        // setup Retrofit; Gson reads the ISO-8601 dates of the feed
        Gson gson = new GsonBuilder().setLenient().create();
        eventsService = new Retrofit.Builder()
                .baseUrl(AppDatabase.appContext.getString(R.string.feeds_api_domain))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build().create(EventsService.class);
    }

    // Singleton
    public static synchronized EventsRepository getInstance(final AppDatabase database) {
        if (eventsRepository == null) {
            eventsRepository = new EventsRepository(database);
        }
        return eventsRepository;
    }

    /**
     * Every call returns the same LiveData and sends a new request for the given day. The day's
     * events are posted when they arrive; a failed fetch posts an empty list.
     */
    public MediatorLiveData<List<EventsEntity>> getEvents(Date date) {
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
        eventsService.getEvents(day).enqueue(new Callback<List<EventsEntity>>() {
            @Override
            public void onResponse(Call<List<EventsEntity>> call, Response<List<EventsEntity>> response) {
                List<EventsEntity> events = response.body() == null ? new ArrayList<EventsEntity>() : response.body();
                // The callback may run off the main thread, hence postValue.
                eventsList.postValue(events);
                loadDatabase(events, appDatabase);
            }

            @Override
            public void onFailure(Call<List<EventsEntity>> call, Throwable t) {
                eventsList.postValue(new ArrayList<EventsEntity>());
            }
        });
        return eventsList;
    }

    /**
     * Inserts the events in the appDatabase.
     */
    public static void loadDatabase(final List<EventsEntity> eventsEntities, final AppDatabase appDb) {
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... voids) {
                appDb.eventsDao().insertAll(eventsEntities);
                return 1;
            }
        }.execute();
    }
}
