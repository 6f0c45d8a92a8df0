/*
 * Retrofit interface with one GET to "announcements" relative to the base URL, its JSON body
 * converted into announcement entities.
 */
package edu.welvivo.yalemobile.model.announcements.api;

import edu.welvivo.yalemobile.model.announcements.db.AnnouncementEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface AnnouncementService {

    @GET("announcements")
    Call<List<AnnouncementEntity>> getAnnouncements();
}
