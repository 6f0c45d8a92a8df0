/*
 * Receives a tapped photo; PhotosActivity's implementation opens it in PhotoViewActivity.
 */
package edu.welvivo.yalemobile.view.photos;

import edu.welvivo.yalemobile.model.photos.db.PhotosEntity;

public interface PhotoClickCallback {
    void onClick(PhotosEntity photosEntity);
}
