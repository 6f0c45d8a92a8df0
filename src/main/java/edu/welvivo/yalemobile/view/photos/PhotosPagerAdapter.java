/*
 * Serves a caller-built list of fragments, one page per entry in list order; the list is kept by
 * reference, and getItem throws if the pager asks for a position past its end.
 */
package edu.welvivo.yalemobile.view.photos;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class PhotosPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;

    public PhotosPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
