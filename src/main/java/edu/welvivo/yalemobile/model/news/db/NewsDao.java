/*
 * Declares the news table operations: a batch insert that replaces rows sharing a guid, a live
 * list of every row, and a live lookup of one row by guid.
 */
package edu.welvivo.yalemobile.model.news.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface NewsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<NewsEntity> news);

    @Query("SELECT * FROM news")
    LiveData<List<NewsEntity>> loadAllNews();

    @Query("SELECT * FROM news WHERE guid = :guid")
    LiveData<NewsEntity> getNewsItemsByGuid(Integer guid);
}
