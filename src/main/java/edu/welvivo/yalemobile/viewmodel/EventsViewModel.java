/*
 * Serves event lists for a date through the events repository, and single events by guid straight
 * from the database DAO.
 */
package edu.welvivo.yalemobile.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import edu.welvivo.yalemobile.YaleMobileApplication;
import edu.welvivo.yalemobile.model.events.EventsRepository;
import edu.welvivo.yalemobile.model.events.db.EventsEntity;

import java.util.Date;
import java.util.List;

public class EventsViewModel extends BaseViewModel{
	private Application application;

	public EventsViewModel(Application application) {
		super(application);
		this.application = application;
	}

	public LiveData<List<EventsEntity>> getEventsList(Date date) {
		EventsRepository repository = EventsRepository.getInstance(getDatabase());
		// The list comes from the repository's own return value, unlike the other view models
		// here, which read their lists from a DAO.
		return repository.getEvents(date);
	}

	/**
	 * Returns a plain entity, not LiveData, so the caller gets a one-time snapshot of what is
	 * stored and sees no later updates.
	 */
	public EventsEntity getEventsItemByGuid(String guid) {
		return ((YaleMobileApplication) application).getDatabase()
			.eventsDao().getEventsItemsByGuid(guid);
	}
}
