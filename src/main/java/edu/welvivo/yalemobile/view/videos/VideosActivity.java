/*
 * Shows the video list inside the base activity's frame. onCreate inflates the layout and then
 * prepares a RecyclerView with a linear layout manager and a divider. It then observes the view
 * model's videos LiveData and attaches a fresh adapter each time a non-null list arrives.
 * setRecyclerView must run before observeViewModel, because the observer writes through the
 * binding field that setRecyclerView assigns.
 */
package edu.welvivo.yalemobile.view.videos;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.databinding.ActivityVideosBinding;
import edu.welvivo.yalemobile.model.videos.db.VideosEntity;
import edu.welvivo.yalemobile.util.Analytics;
import edu.welvivo.yalemobile.view.BaseActivity;
import edu.welvivo.yalemobile.viewmodel.VideosViewModel;

import java.util.List;

/**
 * Displays the channel's videos.
 */
public class VideosActivity extends BaseActivity {

    // Videos adapter.
    private VideosAdapter videosAdapter;

    // Data binding.
    private ActivityVideosBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Analytics.trackScreenView(this, "Videos");

        //inflate view in frame to get toolbar and nav drawer
        View videosFrameView = inflateActivityViewInFrame(R.layout.activity_videos);

        // Retrieve the view model.
        VideosViewModel viewModel = ViewModelProviders.of(this).get(VideosViewModel.class);

        setTitle(getString(R.string.videos_activity_title));

        setRecyclerView(videosFrameView);
        // Update the list when the data changes
        observeViewModel(viewModel);
    }

    public void setRecyclerView(View videosFrameView) {
        binding = ActivityVideosBinding.bind(videosFrameView);

        LinearLayoutManager videosLayoutManager = new LinearLayoutManager(getBaseContext());
        // The divider takes its orientation from the layout manager, vertical by default, so a
        // line is drawn between consecutive rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.videosRecyclerView.getContext(),
                videosLayoutManager.getOrientation());
        binding.videosRecyclerView.addItemDecoration(dividerItemDecoration);
        binding.videosRecyclerView.setLayoutManager(videosLayoutManager);
    }

    private void observeViewModel(VideosViewModel viewModel) {
        viewModel.getVideos().observe(this, new Observer<List<VideosEntity>>() {
            @Override
            public void onChanged(List<VideosEntity> videosList) {
                // A null value leaves whatever list is already on screen untouched.
                if (videosList != null) {
                    // A new adapter is built for each change because VideosAdapter.setVideosList
                    // accepts only its first list; reusing one adapter would silently ignore every
                    // later update.
                    videosAdapter = new VideosAdapter();
                    videosAdapter.setVideosList(videosList);
                    binding.videosRecyclerView.setAdapter(videosAdapter);
                }
            }
        });
    }
}
