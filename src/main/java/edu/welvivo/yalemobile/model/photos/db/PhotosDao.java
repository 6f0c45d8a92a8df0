/*
 * Declares the photos table operations: a replacing batch insert, a delete of every row, a live
 * list sorted by the position the repository assigns, and a one-shot lookup by guid.
 */
package edu.welvivo.yalemobile.model.photos.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface PhotosDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<PhotosEntity> photos);

    @Query("DELETE FROM photos")
    void deletePhotos();

    @Query("SELECT * FROM photos ORDER BY position")
    LiveData<List<PhotosEntity>> getAllPhotos();

    @Query("SELECT * FROM photos WHERE guid = :guid")
    PhotosEntity getPhotosItemByGuid(String guid);
}
