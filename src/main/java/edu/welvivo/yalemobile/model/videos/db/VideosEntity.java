/*
 * Room row for one cached video, filled from a search result by setVideo and read back by
 * VideosDao.
 */
package edu.welvivo.yalemobile.model.videos.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import edu.welvivo.yalemobile.model.videos.api.VideoItems;

import java.util.Date;

// entity class for room persistence
@Entity(tableName = "videos")
public class VideosEntity {

    @PrimaryKey
    @ColumnInfo(name = "id")
    @NonNull
    public String id;
    @ColumnInfo(name = "published")
    public Date published;
    @ColumnInfo(name = "title")
    public String title;
    @ColumnInfo(name = "description")
    public String description;
    @ColumnInfo(name = "thumbnail")
    public String thumbnail;

     /**
      * Dereferences the nested id, snippet and thumbnail parts without checks, so a missing part
      * throws; convertVideosEntity calls it only for items that checkIfVideoComplete accepted. id
      * must be non-null because it is the primary key.
      */
     public void setVideo(final VideoItems video) {
         id = video.videoId.id; //mandatory
         published = video.video.published;
         title = video.video.title;
         description = video.video.description;
         thumbnail = video.video.thumbnail.info.url;
     }

}
