/*
 * Asks the videos repository to fetch videos and returns the database's full video list as
 * LiveData, so observers see stored rows.
 */
package edu.welvivo.yalemobile.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import edu.welvivo.yalemobile.YaleMobileApplication;
import edu.welvivo.yalemobile.model.videos.VideosRepository;
import edu.welvivo.yalemobile.model.videos.db.VideosEntity;

import java.util.List;

public class VideosViewModel extends BaseViewModel {

	private Application application;

	public VideosViewModel(Application application) {
		super(application);
		this.application = application;
	}

	public LiveData<List<VideosEntity>> getVideos() {
		VideosRepository repository = VideosRepository.getInstance(getDatabase());
		// Any return value is ignored; only the DAO query below feeds the caller.
		repository.getVideos();
		return ((YaleMobileApplication) application).getDatabase().videosDao().loadAllVideos();
	}

}
