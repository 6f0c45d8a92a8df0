/*
 * Describes one events-table row: an event keyed by a non-null guid, with text details, start and
 * end dates, location pieces, cost as text and a list of category names.
 */
package edu.welvivo.yalemobile.model.events.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;
import java.util.List;

// entity class for room persistence
@Entity(tableName = "events")
public class EventsEntity {

    @PrimaryKey
    @ColumnInfo(name = "guid")
    @NonNull
    public String guid;
    @ColumnInfo(name = "name")
    public String name;
    @ColumnInfo(name = "summary")
    public String summary;
    @ColumnInfo(name = "description")
    public String description;
    /**
     * Room has no built-in column type for Date or List, so startDate, endDate and categories can
     * be stored only through type converters registered with the database.
     */
    @ColumnInfo(name = "startDate")
    public Date startDate;
    @ColumnInfo(name = "endDate")
    public Date endDate;
    @ColumnInfo(name = "address")
    public String address;
    @ColumnInfo(name = "room")
    public String room;
    @ColumnInfo(name = "street")
    public String street;
    @ColumnInfo(name = "city")
    public String city;
    @ColumnInfo(name = "state")
    public String state;
    @ColumnInfo(name = "cost")
    public String cost;
    @ColumnInfo(name = "categories")
    public List<String> categories;
}
