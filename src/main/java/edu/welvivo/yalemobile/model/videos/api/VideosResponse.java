package edu.welvivo.yalemobile.model.videos.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// Represents the JSON response of a search
public class VideosResponse {
    @SerializedName("items")
    private List<VideoItems> videosItems;

    /**
     * Null when the JSON has no "items" key.
     */
    public List<VideoItems> getVideos() {
        return videosItems;
    }
}
