/*
 * Shows the current announcement on the home screen, styled with a color and icon chosen by its
 * type. When the activity is created it parses the announcements string array into a map keyed by
 * type, then observes the view model's announcement for the current time. Each non-null emission
 * is bound together with its style. A null emission removes this fragment from its container.
 * onCreateView runs before onActivityCreated, so the binding exists before any callback arrives.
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
import edu.welvivo.yalemobile.databinding.FragmentHomeAnnouncementBinding;
import edu.welvivo.yalemobile.model.announcements.db.AnnouncementEntity;
import edu.welvivo.yalemobile.viewmodel.AnnouncementsViewModel;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeAnnouncementFragment extends Fragment{

    private FragmentHomeAnnouncementBinding binding;
    /**
     * Maps an announcement type key to a map holding "color" and "icon" strings, filled once by
     * setAnnoucementConfig; the "general" entry is the fallback style.
     */
    private HashMap<String,HashMap> announcementInfo = new HashMap<String, HashMap>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AnnouncementsViewModel viewModel = ViewModelProviders.of(this).get(AnnouncementsViewModel.class);

        // The date is read once here, so the observed query keeps this moment for as long as the
        // observer lives.
        Calendar calendar = Calendar.getInstance();
        Date now = calendar.getTime();

        // Styles must be loaded before observing, because the first callback can arrive as soon as
        // observation starts and reads announcementInfo.
        setAnnoucementConfig();
        // Update the UI
        observeViewModel(viewModel, now);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_announcement, container, false);
        return binding.getRoot();
    }

    private void observeViewModel(AnnouncementsViewModel viewModel, final Date date) {
        viewModel.getAnnouncement(date).observe(this, new Observer<AnnouncementEntity>() {
            @Override
            public void onChanged(final AnnouncementEntity announcement) {
                try {
                    if(announcement != null) {
                        // An unknown type falls back to "general"; if that entry is missing too,
                        // properties stays null and the resulting exception is swallowed below,
                        // leaving the view without a color or icon.
                        HashMap properties = announcementInfo.get(announcement.type);
                        if(properties == null) {
                            properties = announcementInfo.get("general");
                        }
                        binding.setAnnouncement(announcement);
                        binding.setColor(properties.get("color").toString());
                        binding.setIcon(properties.get("icon").toString());
                    } else {
                        // A null value means there is no announcement for the date, so the
                        // fragment takes itself out of the home_announcement container.
                        removeFragment();
                    }
                } catch (Exception e) {}
            }
        });
    }

    private void removeFragment() {
        // The fragment is found by container id, which resolves to this fragment as HomeActivity
        // added it.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .remove(getActivity().getSupportFragmentManager().findFragmentById(R.id.home_announcement))
                .commit();
    }

    private void setAnnoucementConfig() {
        String[] array = getResources().getStringArray(R.array.announcements);
        // Each entry is a JSON object string with "key", "color" and "icon". A malformed entry, or
        // one missing a field, is logged and left out of the map. A later duplicate key replaces
        // the earlier one.
        for (String configs : array) {
            HashMap<String, String> properties = new HashMap<>();
            try {
                JSONObject json = new JSONObject(configs);
                properties.put("color",json.getString("color"));
                properties.put("icon",json.getString("icon"));
                announcementInfo.put(json.getString("key"),properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
