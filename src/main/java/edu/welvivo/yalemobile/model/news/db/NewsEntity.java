/*
 * Describes one news-table row: an item keyed by a non-null guid, with its title, link, image,
 * date and topic, all held as strings; inserting another item with the same guid replaces it.
 */
package edu.welvivo.yalemobile.model.news.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

// entity class for room persistence
@Entity(tableName = "news")
public class NewsEntity {

    @PrimaryKey
    @ColumnInfo(name = "guid")
    @NonNull
    public String guid;
    @ColumnInfo(name = "title")
    public String title;
    @ColumnInfo(name = "link")
    public String link;
    @ColumnInfo(name = "image")
    public String image;
    @ColumnInfo(name = "date")
    public String date;
    @ColumnInfo(name = "topic")
    public String topic;
}
