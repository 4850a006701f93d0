/*
 * Feeds a ViewPager from a caller-supplied list of FragmentContainerFragment, kept by reference,
 * so the page count and each page come straight from that list. getFragment returns the same entry
 * as getItem, typed as the container class.
 */
package com.tencent.videocall.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tencent.videocall.contacts.view.FragmentContainerFragment;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private List<FragmentContainerFragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<FragmentContainerFragment> fragments) {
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

    /**
     * An out-of-range position fails in List.get, just as in getItem.
     */
    public FragmentContainerFragment getFragment(int position) {
        return fragments.get(position);
    }
}
