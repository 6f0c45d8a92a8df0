package edu.welvivo.yalemobile.model.news.api;

import edu.welvivo.yalemobile.model.news.db.NewsEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NewsService {

    /**
     * A null category is left out of the URL, which asks for the news of every topic.
     */
    @GET("news")
    Call<List<NewsEntity>> getNews(@Query("category") String category);
}
