/*
 * Room entity for the announcements table: one row per guid, holding a title, link, type and a
 * start and end date window. Gson fills the same public fields from the feed.
 */
package edu.welvivo.yalemobile.model.announcements.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

// entity class for room persistence
@Entity(tableName = "announcements")
public class AnnouncementEntity {

    /**
     * insertAll's REPLACE strategy overwrites any earlier row with the same guid.
     */
    @PrimaryKey
    @ColumnInfo(name = "guid")
    @NonNull
    public String guid;
    @ColumnInfo(name = "title")
    public String title;
    @ColumnInfo(name = "link")
    public String link;
    @ColumnInfo(name = "type")
    public String type;
    /**
     * The DAO treats startDate and endDate as an inclusive window, and a null in either excludes
     * the row from every window query.
     */
    @ColumnInfo(name = "startDate")
    public Date startDate;
    @ColumnInfo(name = "endDate")
    public Date endDate;
}
