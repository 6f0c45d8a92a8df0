/*
 * Exposes a dated announcement and the announcement URL as LiveData read from the app database;
 * only the announcement getter first calls the announcement repository.
 */
package edu.welvivo.yalemobile.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import edu.welvivo.yalemobile.YaleMobileApplication;
import edu.welvivo.yalemobile.model.announcements.AnnouncementRepository;
import edu.welvivo.yalemobile.model.announcements.db.AnnouncementEntity;

import java.util.Date;

public class AnnouncementsViewModel extends BaseViewModel {

	private Application application;

	public AnnouncementsViewModel(Application application) {
		super(application);
		this.application = application;
	}

	public LiveData<AnnouncementEntity> getAnnouncement(Date date) {
		AnnouncementRepository repository = AnnouncementRepository.getInstance(getDatabase());
		// Triggers a refresh; the result is read from the database below
		repository.getAnnouncements();
		return ((YaleMobileApplication) application).getDatabase()
			.announcementDao().getAnnouncement(date);
	}

	/**
	 * Reads the URL straight from the DAO with no repository call, so it reflects only what is
	 * already stored.
	 */
	public LiveData<String> getAnnouncementURL() {
		return ((YaleMobileApplication) application).getDatabase()
			.announcementDao().getAnnouncementURL();
	}

}
