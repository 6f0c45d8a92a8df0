/*
 * Room data access for the videos table: a bulk insert that overwrites rows with the same id, a
 * delete of every row, and an observable query that lists the newest first.
 */
package edu.welvivo.yalemobile.model.videos.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface VideosDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<VideosEntity> videos);

    @Query("DELETE FROM videos")
    void deleteVideos();

    @Query("SELECT * FROM videos ORDER BY videos.published DESC")
    LiveData<List<VideosEntity>> loadAllVideos();
}
