/*
 * Shows photos one per page in a ViewPager, starting at the photo whose guid came in the launching
 * intent. Each non-null list from PhotosViewModel rebuilds the pages. There is one
 * PhotoViewFragment per photo, carrying its guid and the total count. A new pager adapter is
 * installed, the pager jumps to the matching index, and a single page listener logs analytics with
 * the selected fragment's link.
 */
package edu.welvivo.yalemobile.view.photos;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.model.photos.db.PhotosEntity;
import edu.welvivo.yalemobile.util.Analytics;
import edu.welvivo.yalemobile.view.BaseActivity;
import edu.welvivo.yalemobile.viewmodel.PhotosViewModel;

import java.util.List;
import java.util.Vector;

public class PhotoViewActivity extends BaseActivity {

    /**
     * Replaced with a new list on each rebuild; the pager adapter and page listener share that
     * list.
     */
    List<Fragment> allFragments = new Vector<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //inflate view in frame to get toolbar and nav drawer
        inflateActivityViewInFrame(R.layout.activity_photo_view);

        // Retrieve the view model.
        PhotosViewModel viewModel = ViewModelProviders.of(this).get(PhotosViewModel.class);

        setTitle(getString(R.string.photo_view_activity_title));

        // Update the list when the data changes
        observeViewModel(viewModel);

    }


    private void observeViewModel(PhotosViewModel viewModel) {
        viewModel.getPhotos().observe(this, new Observer<List<PhotosEntity>>() {
            @Override
            public void onChanged(List<PhotosEntity> photosList) {
                if (photosList != null) {
                    setPhotosFragments(photosList);

                }
            }
        });
    }

    /**
     * Finds the start page by matching guids. For example, a match on the third entry gives
     * position 2; with no match, the pager stays at 0. The "guid" extra must be present, or equals
     * throws.
     */
    private void setPhotosFragments(List<PhotosEntity> photos) {
        int counter = 0;
        int position = 0;
        allFragments = new Vector<>();

        String guid = getIntent().getStringExtra("guid");

        for (PhotosEntity entity : photos) {
            PhotoViewFragment viewFragment = new PhotoViewFragment();
            Bundle args = new Bundle();
            args.putString("guid", entity.guid);
            // Every page receives the same total, which the fragment binds into its layout.
            args.putInt("totalPhotos",photos.size());

            if (guid.equals(entity.guid)) {
                position = counter;
            }


            viewFragment.setArguments(args);

            allFragments.add(viewFragment);

            counter += 1;
        }
        // The listener captures this alias, so it indexes the same list the new adapter holds even
        // after allFragments is reassigned.
        List<Fragment> allFragmentsList = allFragments;

        ViewPager pager = findViewById(R.id.view_pager);
        // Listeners are removed before a rebuild so they do not pile up and log each page several
        // times.
        pager.clearOnPageChangeListeners();
        pager.setAdapter(new PhotosPagerAdapter(getSupportFragmentManager(), allFragments));
        // The listener is added after this jump, so it does not report the starting page.
        pager.setCurrentItem(position);
        final PhotoViewActivity context = this;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(final int state) {
            }

            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {

                // The cast holds because every page is a PhotoViewFragment. Its link stays null
                // until that fragment's background lookup finishes.
                PhotoViewFragment photoViewFragment = (PhotoViewFragment) allFragmentsList.get(position);
                Analytics.trackScreenView(context, "Instagram Photo");

                Analytics.trackEventURL(context, "photoview", photoViewFragment.getPhotoLink());

            }
        });

    }


}
