/*
 * Shows news articles in a vertical list and lets the user narrow them by topic. onCreate gets
 * NewsViewModel, observes its news LiveData, binds the RecyclerView, and hands Filtering the topic
 * key and label arrays with a callback that runs setFiltering. setFiltering turns the chosen
 * indexes into topic keys in the shared categories field, queries the view model again and updates
 * the filter bar. The observer reads categories each time data arrives and drops articles outside
 * those topics before showing a fresh adapter.
 */
package edu.welvivo.yalemobile.view.news;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.databinding.ActivityNewsBinding;
import edu.welvivo.yalemobile.model.news.db.NewsEntity;
import edu.welvivo.yalemobile.util.Analytics;
import edu.welvivo.yalemobile.util.Filtering;
import edu.welvivo.yalemobile.view.BaseActivity;
import edu.welvivo.yalemobile.view.menu.MenuLabel;
import edu.welvivo.yalemobile.viewmodel.NewsViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Displays the News Articles.
 */
public class NewsActivity extends BaseActivity {

    // News adapter.
    private NewsAdapter newsAdapter;

    // Data binding.
    private ActivityNewsBinding binding;


    /**
     * Topic keys chosen in the filter dialog. The field is null until a filter is applied, and the
     * observer reads it on every update.
     */
    private ArrayList<String> categories;

    /**
     * Holds the filter dialog and the indexes the user selected in it.
     */
    private Filtering filtering = new Filtering();

    /**
     * Marks the filter menu item as selected or not, and routes menu taps to the filter dialog.
     */
    private MenuLabel menuLabel = new MenuLabel();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Analytics.trackScreenView(this, "News");

        //inflate view in frame to get toolbar and nav drawer
        View newsFrameView = inflateActivityViewInFrame(R.layout.activity_news);

        // Retrieve the view model.
        NewsViewModel viewModel = ViewModelProviders.of(this).get(NewsViewModel.class);

        setTitle(getString(R.string.news_activity_title));

        // Update the list when the data changes
        observeViewModel(viewModel);
        // The binding is assigned here, after the observer is registered. LiveData only delivers
        // to a started observer, which is after onCreate returns, so the binding exists when
        // onChanged runs.
        setRecyclerView(newsFrameView);
        filtering.setAlertDialog(this, viewModel, R.array.news_keys, R.array.news_categories, new Callable() {
            @Override
            public Object call() throws Exception {
                return setFiltering(viewModel);
            }
        });

    }

    /**
     * Rebuilds categories from the dialog selection. For example, selected indexes {0, 2} with
     * keys [a, b, c] give [a, c]. It returns null only because Callable needs a return value.
     */
    public Object setFiltering(NewsViewModel viewModel) {
        categories = new ArrayList<String>();


        String[] keys = getResources().getStringArray(R.array.news_keys);


        // Selected items are indexes into the keys array.
        for (Object selectedItem : filtering.getSelectedItems()) {
            // Each selected item must be an Integer within the bounds of the keys array; otherwise
            // the cast or the array index throws.
            categories.add(keys[((Integer) selectedItem).intValue()]);
        }

        //refresh the view model
        viewModel.getNews(categories);

        // Pairs each key with the label at the same index, so the filter bar and analytics show
        // labels rather than keys.
        setFilteredMessage(categories, filtering.createMapfromArrays(keys, getResources().getStringArray(R.array.news_categories)));

        return null;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // MenuLabel decides from the item whether to run the callback that opens the filter
        // dialog.
        menuLabel.onOptionsItemSelected(item, new Callable() {
            @Override
            public Object call() throws Exception {
                filtering.showAlertDialog();
                return null;
            }
        });

        // The item is always passed on to the base class as well, whatever MenuLabel did with it.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.news_menu, menu);
        return true;
    }


    /**
     * Sets up a vertical list with dividers that follow the layout manager's orientation. No
     * adapter is attached here; the observer attaches one when data arrives.
     */
    public void setRecyclerView(View newsFrameView) {
        binding = ActivityNewsBinding.bind(newsFrameView);

        LinearLayoutManager  newsLayoutmanager = new LinearLayoutManager(getBaseContext());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.newsRecyclerView.getContext(),
                newsLayoutmanager.getOrientation());
        binding.newsRecyclerView.addItemDecoration(dividerItemDecoration);
        binding.newsRecyclerView.setLayoutManager(newsLayoutmanager);
    }

    /**
     * Observes the LiveData returned for the current categories, which is null on the first call.
     * Each change builds a new adapter, filters the list in place when topics are chosen, then
     * attaches the adapter.
     */
    private void observeViewModel(NewsViewModel viewModel) {
        viewModel.getNews(categories).observe(this, new Observer<List<NewsEntity>>() {
            @Override
            public void onChanged(List<NewsEntity> newsList) {
                // A new adapter is needed each time because setNewsList only fills an adapter that
                // has no list yet.
                newsAdapter = new NewsAdapter();
                if (newsList != null) {
                    // A null or empty selection skips filtering, so every article is shown.
                    if (categories != null && categories.size() > 0) {
                        filterNewsTopic(newsList);
                    }
                    newsAdapter.setNewsList(newsList);
                    binding.newsRecyclerView.setAdapter(newsAdapter);
                    newsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Removes, in place, the articles whose topic is null or not in categories. For example, with
     * categories [a] and topics a, null, b, only the a article stays. Matches are gathered first
     * and removed afterwards because removing while iterating would throw
     * ConcurrentModificationException. categories must be non-null.
     */
    public void filterNewsTopic(List<NewsEntity> newsList) {

        List<NewsEntity> newsToRemove = new ArrayList<>();

        for (NewsEntity news : newsList) {
            // Remove any news outside the selected topics.
            if (news.topic == null || !categories.contains(news.topic)) {
                newsToRemove.add(news);
            }
        }
        newsList.removeAll(newsToRemove);

    }


    /**
     * With topics chosen, shows the bar at wrap-content height with labels such as "Filtered By:
     * Arts, Sports" and logs them. Otherwise it collapses the bar. Every key must be present in
     * codeMap, or toString throws.
     */
    private void setFilteredMessage(ArrayList<String> categories, HashMap codeMap) {
        RelativeLayout newsFilter = findViewById(R.id.news_filter_bar);
        ViewGroup.LayoutParams params = newsFilter.getLayoutParams();
        if (categories.size() > 0) {
            newsFilter.setVisibility(View.VISIBLE);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            newsFilter.setLayoutParams(params);
            String categoryLabel = "Filtered By: ";
            for (String category : categories) {

                // Logs each chosen topic's label as a separate event.
                Analytics.trackEventLabel(this,"newsfiltercategory",codeMap.get(category).toString());
                categoryLabel = categoryLabel +codeMap.get(category)+", ";
            }
            //remove last ", "
            categoryLabel = categoryLabel.replaceAll(", $","");
            // Logs the joined labels without the prefix, for example "Arts, Sports".
            Analytics.trackEventLabel(this,"newsfilterapplied", categoryLabel.replace("Filtered By: ",""));

            binding.setFilters(categoryLabel);

            menuLabel.setMenuItemSelected();

        } else {
            // INVISIBLE alone would still take up space, so the height is also set to 0 to
            // collapse the bar.
            newsFilter.setVisibility(View.INVISIBLE);
            params.height = 0;
            newsFilter.setLayoutParams(params);
            menuLabel.setMenuItemNotSelected();
        }


    }


}
