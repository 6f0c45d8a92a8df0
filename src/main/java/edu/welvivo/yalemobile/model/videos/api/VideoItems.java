package edu.welvivo.yalemobile.model.videos.api;

import com.google.gson.annotations.SerializedName;

//Represents a single item of the YouTube search response
public class VideoItems {
    @SerializedName("id")
    public VideoId videoId;
    @SerializedName("snippet")
    public Video video;

    public class VideoId {
        /**
         * Absent for channel or playlist results, so those items get dropped.
         */
        @SerializedName("videoId")
        public String id;
    }
}
