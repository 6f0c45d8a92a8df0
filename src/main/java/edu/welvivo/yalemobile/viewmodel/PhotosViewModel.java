/*
 * Starts a photo load through the photos repository and returns all stored photos as LiveData,
 * while single photos are read directly from the DAO by id.
 */
package edu.welvivo.yalemobile.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import edu.welvivo.yalemobile.YaleMobileApplication;
import edu.welvivo.yalemobile.model.photos.PhotosRepository;
import edu.welvivo.yalemobile.model.photos.db.PhotosEntity;

import java.util.List;

public class PhotosViewModel extends BaseViewModel {

	private Application application;

	public PhotosViewModel(Application application) {
		super(application);
		this.application = application;
	}

	public LiveData<List<PhotosEntity>> getPhotos() {
		PhotosRepository repository = PhotosRepository.getInstance(getDatabase());
		repository.loadPhotos();
		return ((YaleMobileApplication) application).getDatabase().photosDao().getAllPhotos();
	}

	/**
	 * Returns a plain entity rather than LiveData, so the caller sees only the row stored at call
	 * time.
	 */
	public PhotosEntity getPhotoItemsByGuid(String photoId) {
		return ((YaleMobileApplication) application).getDatabase()
			.photosDao().getPhotosItemByGuid(photoId);
	}
}
