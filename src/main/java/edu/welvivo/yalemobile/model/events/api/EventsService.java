package edu.welvivo.yalemobile.model.events.api;

import edu.welvivo.yalemobile.model.events.db.EventsEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EventsService {

    /**
     * The events starting on the given day, written as yyyy-MM-dd.
     */
    @GET("events")
    Call<List<EventsEntity>> getEvents(@Query("date") String date);
}
