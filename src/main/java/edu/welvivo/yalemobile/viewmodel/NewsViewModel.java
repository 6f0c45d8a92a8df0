/*
 * Asks the news repository to load news, then returns the full stored news list from the database
 * as LiveData; single items are looked up by guid.
 */
package edu.welvivo.yalemobile.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import edu.welvivo.yalemobile.YaleMobileApplication;
import edu.welvivo.yalemobile.model.news.NewsRepository;
import edu.welvivo.yalemobile.model.news.db.NewsEntity;

import java.util.List;

public class NewsViewModel extends BaseViewModel{

	private Application application;

	public NewsViewModel(Application application) {
		super(application);
		this.application = application;
	}

	/**
	 * An empty list is handled like null, so it causes one load with no category; for categories
	 * [a, b] the repository is asked twice and the returned LiveData still holds every stored news
	 * row.
	 */
	public LiveData<List<NewsEntity>> getNews(List<String> categories) {
		// Refresh each requested category (or all news), then read everything from the database
		if (categories != null && categories.size() > 0) {
			for (String category : categories) {
				NewsRepository repository = NewsRepository.getInstance(getDatabase());
				repository.getNews(category);
			}
		} else {
			NewsRepository repository = NewsRepository.getInstance(getDatabase());
			repository.getNews(null);
		}
		return ((YaleMobileApplication) application).getDatabase().newsDao().loadAllNews();
	}

	public LiveData<NewsEntity> getNewsItemByGuid(Integer guid) {
		return ((YaleMobileApplication) application).getDatabase()
			.newsDao().getNewsItemsByGuid(guid);
	}
}
