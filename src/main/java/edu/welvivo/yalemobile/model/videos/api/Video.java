/*
 * Gson target for the snippet of one search result: the publish date, title, description and the
 * default thumbnail URL, nested as in the JSON.
 */
package edu.welvivo.yalemobile.model.videos.api;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

//Represents a YouTube Video
public class Video {
    @SerializedName("publishedAt")
    public Date published;
    @SerializedName("description")
    public String description;
    @SerializedName("title")
    public String title;
    @SerializedName("thumbnails")
    public VideoThumbnail thumbnail;

    public class VideoThumbnail {
        /**
         * Only the thumbnail under the "default" key is read.
         */
        @SerializedName("default")
        public VideoThumbnailInfo info;

        public class VideoThumbnailInfo {
            @SerializedName("url")
            public String url;
        }
    }
}
