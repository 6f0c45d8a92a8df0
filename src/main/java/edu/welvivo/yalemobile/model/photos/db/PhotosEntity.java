/*
 * Describes one photos-table row: a photo keyed by a non-null guid, with link, image, description,
 * like and comment counts, and its place in the feed.
 */
package edu.welvivo.yalemobile.model.photos.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;


// entity class for room persistence
@Entity(tableName = "photos")
public class PhotosEntity {

    @PrimaryKey
    @ColumnInfo(name = "guid")
    @NonNull
    public String guid;
    @ColumnInfo(name = "link")
    public String link;
    @ColumnInfo(name = "image")
    public String image;
    @ColumnInfo(name = "likes")
    public Integer likes;
    @ColumnInfo(name = "comments")
    public Integer comments;
    @ColumnInfo(name = "description")
    public String description;
    /**
     * Set by PhotosRepository to the 1-based feed order; getAllPhotos sorts on it.
     */
    @ColumnInfo(name = "position")
    public Integer position;
}
