package edu.welvivo.yalemobile.model.photos;

import edu.welvivo.yalemobile.model.AppDatabase;

public class PhotosRepository {
    private static PhotosRepository photosRepository;

    public static synchronized PhotosRepository getInstance(final AppDatabase database) {
        if (photosRepository == null) {
            photosRepository = new PhotosRepository();
        }
        return photosRepository;
    }

    public void loadPhotos() {
    }
}
