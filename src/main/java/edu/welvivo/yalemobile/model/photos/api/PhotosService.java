/*
 * Declares the single Retrofit call that fetches the photo feed as a list of photo rows.
 */
package edu.welvivo.yalemobile.model.photos.api;

import edu.welvivo.yalemobile.model.photos.db.PhotosEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface PhotosService {

    /**
     * Newest first.
     */
    @GET("photos")
    Call<List<PhotosEntity>> getPhotos();
}
