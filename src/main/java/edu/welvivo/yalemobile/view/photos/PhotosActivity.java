/*
 * Shows photos in a two-column grid where every fifth item spans both columns. setRecyclerView
 * gets the view model, sets the span rule, creates the adapter with the click callback, starts
 * observing, and then binds the RecyclerView. Tapping a photo logs analytics and opens
 * PhotoViewActivity at that photo's guid. The toolbar item hands off to ActivityRouter.
 */
package edu.welvivo.yalemobile.view.photos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.databinding.ActivityPhotosBinding;
import edu.welvivo.yalemobile.model.photos.db.PhotosEntity;
import edu.welvivo.yalemobile.util.ActivityRouter;
import edu.welvivo.yalemobile.util.Analytics;
import edu.welvivo.yalemobile.view.BaseActivity;
import edu.welvivo.yalemobile.viewmodel.PhotosViewModel;

import java.util.List;

/**
 * Shows the photos.
 */
public class PhotosActivity extends BaseActivity {


    // Photo adapter.
    private PhotosAdapter photosAdapter;

    // Data binding.
    private ActivityPhotosBinding binding;

    /**
     * Set to this activity in onCreate; used for analytics in the click callback and for the grid
     * layout manager.
     */
    private Context context;

    /**
     * Sends the photo's guid, which PhotoViewActivity uses to choose its start page, and logs the
     * view before leaving.
     */
    private final PhotoClickCallback photoClickCallback = new PhotoClickCallback() {
        @Override
        public void onClick(PhotosEntity photosEntity) {
            Intent intent = new Intent(getApplicationContext(), PhotoViewActivity.class);

            intent.putExtra("guid", photosEntity.guid);
            Analytics.trackScreenView(context, "Instagram Photo");
            Analytics.trackEventURL(context, "photoview", photosEntity.link);
            startActivity(intent);

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before setRecyclerView, which passes this context to GridLayoutManager.
        context = this;

        Analytics.trackScreenView(this, "Instagram");

        //inflate view in frame to get toolbar and nav drawer
        View photosFrameView = inflateActivityViewInFrame(R.layout.activity_photos);


        setTitle(getString(R.string.photos_activity_title));
        setRecyclerView(photosFrameView);
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.photos_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the instagram item is handled and consumed; any other item goes to the base class.
        switch(id) {
            //launch instagram
            case R.id.instagram:
                // ActivityRouter resolves the "instagram_site" key into the activity to start.
                ActivityRouter.startActivity(this, "instagram_site");
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Forwards each non-null list to the adapter, which decides whether to report an insert or a
     * full change.
     */
    private void observeViewModel(PhotosViewModel viewModel) {
        viewModel.getPhotos().observe(this, new Observer<List<PhotosEntity>>() {
            @Override
            public void onChanged(List<PhotosEntity> photosList) {
                if (photosList != null) {
                    photosAdapter.setPhotosList(photosList);
                }
            }
        });
    }

    /**
     * The adapter is created before observing because onChanged uses it. The span lookup reads
     * photosAdapter only at layout time, so defining the lookup before the adapter exists is fine.
     */
    private void setRecyclerView(View photosFrameView) {
        PhotosViewModel viewModel = ViewModelProviders.of(this).get(PhotosViewModel.class);
        GridLayoutManager photosGridLayoutmanager = new GridLayoutManager(context, 2);

        // Large items take the full row.
        photosGridLayoutmanager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = photosAdapter.getItemViewType(position);
                // View type 0 takes both spans. For example, positions 0, 5 and 10 fill a row,
                // while 1 to 4 share rows two at a time.
                return type == 0 ? 2 : 1;
            }
        });
        photosAdapter = new PhotosAdapter(photoClickCallback);

        // Update the list when the data changes
        observeViewModel(viewModel);

        binding = ActivityPhotosBinding.bind(photosFrameView);
        binding.photosRecyclerView.setAdapter(photosAdapter);
        binding.photosRecyclerView.setLayoutManager(photosGridLayoutmanager);

    }

}
