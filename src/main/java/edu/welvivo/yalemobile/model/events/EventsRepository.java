package edu.welvivo.yalemobile.model.events;

import androidx.lifecycle.MediatorLiveData;

import edu.welvivo.yalemobile.model.AppDatabase;
import edu.welvivo.yalemobile.model.events.db.EventsEntity;

import java.util.Date;
import java.util.List;

public class EventsRepository {
    private static EventsRepository eventsRepository;
    private final MediatorLiveData<List<EventsEntity>> eventsList = new MediatorLiveData<>();

    public static synchronized EventsRepository getInstance(final AppDatabase database) {
        if (eventsRepository == null) {
            eventsRepository = new EventsRepository();
        }
        return eventsRepository;
    }

    public MediatorLiveData<List<EventsEntity>> getEvents(Date date) {
        return eventsList;
    }
}
