/*
 * Shows the newest news items in a horizontal list on the home screen. onCreateView gives the
 * recycler a horizontal linear layout. onActivityCreated then observes the NewsViewModel's news
 * data. On each emission a fresh HomeNewsAdapter is built, the list is cut to home_news_list_size
 * items, and the adapter is attached. An empty emission leaves whatever adapter was attached
 * before.
 */
package edu.welvivo.yalemobile.view.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.databinding.FragmentHomeNewsBinding;
import edu.welvivo.yalemobile.model.news.db.NewsEntity;
import edu.welvivo.yalemobile.viewmodel.NewsViewModel;

import java.util.List;

public class HomeNewsFragment extends Fragment {

    private FragmentHomeNewsBinding binding;
    private HomeNewsAdapter newsAdapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final NewsViewModel viewModel = ViewModelProviders.of(this).get(NewsViewModel.class);
        observeViewModel(viewModel);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Items are laid out left to right, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL,
                false);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_news, container, false);
        binding.newsRecyclerView.setLayoutManager(layoutManager);
        return binding.getRoot();
    }

    private void observeViewModel(final NewsViewModel viewModel) {
        // Update the UI
        final Observer<List<NewsEntity>> newsObserver = new Observer<List<NewsEntity>>() {

            @Override
            public void onChanged(List<NewsEntity> newsEntities) {
                // Each emission gets a new adapter, which replaces the previous one only when it
                // is attached below.
                newsAdapter = new HomeNewsAdapter();

                if (newsEntities.size() > 0) {
                    // Keep only the first items shown on the home screen
                    final int listSize = getResources().getInteger(R.integer.home_news_list_size);
                    // The list is trimmed in place through subList, on the emitted list itself and
                    // not a copy. For example, with 10 items and a size of 4, indices 4 to 9 are
                    // cleared, leaving 4.
                    if (newsEntities.size() > listSize) {
                        final List<NewsEntity> newsToRemove = newsEntities.subList(listSize, newsEntities.size());
                        newsToRemove.clear();
                    }
                    newsAdapter.setNewsList(newsEntities);
                    binding.newsRecyclerView.setAdapter(newsAdapter);
                    newsAdapter.notifyDataSetChanged();
                }
            }
        };
        // With the fragment as lifecycle owner, updates arrive only while it is started, and the
        // observer is dropped when it is destroyed.
        viewModel.getNews(null).observe(this, newsObserver);
    }
}
