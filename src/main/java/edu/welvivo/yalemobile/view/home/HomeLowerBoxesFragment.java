/*
 * Fills the lower home boxes from the photo list the view model exposes. onCreateView inflates the
 * data-bound layout and keeps the binding; onActivityCreated, which the fragment lifecycle runs
 * after it, subscribes to that list. On each change the first photo is bound to the layout and its
 * image is passed to loadImage for homeLowerBoxInstagramImage.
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

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.databinding.FragmentHomeLowerBoxesBinding;
import edu.welvivo.yalemobile.model.photos.db.PhotosEntity;
import edu.welvivo.yalemobile.util.AppBindingAdapter;
import edu.welvivo.yalemobile.viewmodel.PhotosViewModel;

import java.util.List;

/**
 * Lower boxes of the home screen: the Instagram box, showing the newest photo, and the athletics
 * box. The binding wires each box to its route.
 */
public class HomeLowerBoxesFragment extends Fragment {

    private FragmentHomeLowerBoxesBinding binding;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes along with it.
        PhotosViewModel viewModel = ViewModelProviders.of(this).get(PhotosViewModel.class);
        viewModel.getPhotos().observe(this, new Observer<List<PhotosEntity>>() {
            @Override
            public void onChanged(List<PhotosEntity> photosList) {
                // The photos come newest first.
                if (photosList != null && !photosList.isEmpty()) {
                    // Only a non-empty list reaches this point; a null or empty one leaves the box
                    // showing whatever it had before.
                    PhotosEntity newest = photosList.get(0);
                    binding.setPhoto(newest);
                    AppBindingAdapter.loadImage(binding.homeLowerBoxInstagramImage, newest.image);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_lower_boxes, container, false);
        return binding.getRoot();
    }
}
