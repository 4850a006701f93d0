/*
 * Tab page that holds one inner fragment, built by reflection from the class passed to
 * newInstance. The inner fragment is created only when the tab is first selected. currentItemCount
 * asks it for a count through the ItemCountProvider interface, which both message list fragments
 * implement.
 */
package com.tencent.videocall.contacts.view;

import android.support.v4.app.Fragment;

import hms.protocol.BaseTabFragment;

public class FragmentContainerFragment extends BaseTabFragment {

    public static FragmentContainerFragment newInstance(Class fragmentClass) {
        final FragmentContainerFragment fragment = new FragmentContainerFragment();
        fragment.setFragmentClass(fragmentClass);
        return fragment;
    }

    private void setFragmentClass(Class fragmentClass) {
        this.fragmentClass = fragmentClass;
    }

    Class fragmentClass;

    @Override
    public void onTabSelected() {
        super.onTabSelected();
        // The wrapped fragment is created lazily the first time the tab is selected
        if (getWrapperFragment() == null && this.fragmentClass != null) {
            try {
                // Class.newInstance needs a public no-argument constructor. On any failure the
                // wrapper stays null, so the next selection tries again.
                final Fragment fragment = (Fragment) fragmentClass.newInstance();
                setWrapperFragment(fragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTabUnselected() {
        super.onTabUnselected();
    }

    public int currentItemCount() {
        if (getWrapperFragment() instanceof ItemCountProvider){
            return ((ItemCountProvider) getWrapperFragment()).getItemCount();
        } else {
            return 0;
        }
    }

    public interface ItemCountProvider {

        int getItemCount();
    }
}
