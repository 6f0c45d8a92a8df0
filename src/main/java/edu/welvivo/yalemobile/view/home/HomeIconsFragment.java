/*
 * Inflates the home screen's icon layout through data binding and sets no data from code.
 */
package edu.welvivo.yalemobile.view.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.databinding.FragmentHomeIconsBinding;

public class HomeIconsFragment extends Fragment {

    private FragmentHomeIconsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_icons, container, false);
        return binding.getRoot();
    }
}
