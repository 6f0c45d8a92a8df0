/*
 * One page of the photo viewer. onCreateView inflates the binding and sets the photo count from
 * the arguments. onActivityCreated then reads the guid and starts a background lookup through a
 * PhotosViewModel scoped to this fragment. That lookup stores the photo's link and binds the
 * entity. onCreateView runs before onActivityCreated, so the binding exists when the task writes
 * to it. The fragment cannot work without its arguments.
 */
package edu.welvivo.yalemobile.view.photos;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.databinding.FragmentPhotoViewBinding;
import edu.welvivo.yalemobile.model.photos.db.PhotosEntity;
import edu.welvivo.yalemobile.viewmodel.PhotosViewModel;

public class PhotoViewFragment extends Fragment {

    /**
     * Assigned in onCreateView and written to by the background lookup.
     */
    private FragmentPhotoViewBinding binding;

    // Written by the background load and read on the main thread.
    private volatile String photoLink;

    /**
     * Get the arguments passed to this fragment and update the relevant UI elements.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String guid = arguments.getString("guid");
            PhotosViewModel model = ViewModelProviders.of(this).get(PhotosViewModel.class);
            getPhoto(model, guid);
        } else {
            // Fails loudly rather than showing an empty page.
            throw new NullPointerException("This fragment was called without sufficient arguments");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_view, container, false);

        // Bundle.getInt returns 0 if "totalPhotos" is missing; getArguments itself must be
        // non-null here.
        binding.setTotalPhotos(getArguments().getInt("totalPhotos"));

        return binding.getRoot();

    }

    /**
     * Returns null until getPhoto's background work has run.
     */
    public String getPhotoLink() {
        return photoLink;
    }


    /**
     * Looks up the photo by guid on a background thread, then stores its link and hands it to the
     * binding. The lookup must find a photo for the guid, or reading link throws.
     */
    @SuppressLint("StaticFieldLeak")
    public void getPhoto(final PhotosViewModel viewModel, final String guid) {
        // Load the photo off the main thread.
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... voids) {
                PhotosEntity photo = viewModel.getPhotoItemsByGuid(guid);
                photoLink = photo.link;
                binding.setPhoto(photo);
                return 1;
            }
        }.execute();


    }
}
