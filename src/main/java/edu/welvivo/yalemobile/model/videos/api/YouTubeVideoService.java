/*
 * Retrofit interface for the YouTube Data API search endpoint. Each argument becomes a query
 * parameter, and the JSON body is parsed into VideosResponse.
 */
package edu.welvivo.yalemobile.model.videos.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface YouTubeVideoService {

    @GET("youtube/v3/search")
    Call<VideosResponse> getVideos(
            @Query("channelId") String channelId,
            @Query("key") String key,
            @Query("part") String part,
            @Query("order") String order,
            @Query("maxResults") Integer maxResults
    );
}
