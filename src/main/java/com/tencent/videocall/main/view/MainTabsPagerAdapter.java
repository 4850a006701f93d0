/*
 * Serves a fixed list of tab fragments to the pager, where the page position equals the list
 * index. The list is kept as given, so its order sets the page order and its size sets the page
 * count.
 */
package com.tencent.videocall.main.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

import hms.protocol.BaseTabFragment;

/**
 * The pages of the main screen, one tab fragment per tab.
 */
public class MainTabsPagerAdapter extends FragmentPagerAdapter {

    private final List<BaseTabFragment> pages;

    public MainTabsPagerAdapter(FragmentManager fm, List<BaseTabFragment> pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    /**
     * Returns the same fragment as getItem, typed as BaseTabFragment so callers need no cast.
     */
    public BaseTabFragment getTabFragment(int position) {
        return pages.get(position);
    }
}
