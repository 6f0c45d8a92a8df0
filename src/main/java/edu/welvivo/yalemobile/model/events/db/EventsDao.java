/*
 * Room DAO for the events table: bulk insert that replaces rows by guid, and a blocking lookup of
 * one event by guid.
 */
package edu.welvivo.yalemobile.model.events.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface EventsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<EventsEntity> events);

    /**
     * Not observable and synchronous, so it must run off the main thread; it returns null when no
     * row has the guid.
     */
    @Query("SELECT * FROM events WHERE guid = :guid")
    EventsEntity getEventsItemsByGuid(String guid);
}
