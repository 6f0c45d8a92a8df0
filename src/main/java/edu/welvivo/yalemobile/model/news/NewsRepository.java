package edu.welvivo.yalemobile.model.news;

import edu.welvivo.yalemobile.model.AppDatabase;

public class NewsRepository {
    private static NewsRepository newsRepository;

    public static synchronized NewsRepository getInstance(final AppDatabase database) {
        if (newsRepository == null) {
            newsRepository = new NewsRepository();
        }
        return newsRepository;
    }

    public void getNews(String category) {
    }
}
