/*
 * Room DAO for the announcements table. It can replace rows in bulk, delete them all, and observe
 * the one announcement, or its link, whose date window contains a given moment or the current
 * time.
 */
package edu.welvivo.yalemobile.model.announcements.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.Date;
import java.util.List;

@Dao
public interface AnnouncementDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AnnouncementEntity> announcements);

    @Query("DELETE FROM announcements")
    void deleteAnnouncements();

    /**
     * Both bounds are inclusive. LIMIT 1 has no ORDER BY, so when several windows overlap the
     * date, which row is returned is unspecified.
     */
    @Query("SELECT * FROM announcements WHERE startDate <= :date AND endDate >= :date LIMIT 1")
    LiveData<AnnouncementEntity> getAnnouncement(Date date);

    /**
     * strftime('%s','now') gives seconds since the epoch, and multiplying by 1000 matches the
     * stored dates only if they are epoch milliseconds. 'now' is read only when the LiveData
     * re-runs, so a window that opens or closes does not show until the table changes or an
     * observer becomes active again.
     */
    @Query("SELECT link FROM announcements WHERE startDate <= strftime('%s','now') * 1000 AND endDate >= strftime('%s','now') * 1000 LIMIT 1")
    LiveData<String> getAnnouncementURL();
}
