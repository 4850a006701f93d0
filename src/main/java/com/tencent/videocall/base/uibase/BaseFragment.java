package com.tencent.videocall.base.uibase;

import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments.
 */
public class BaseFragment extends Fragment {

    /** Closes the page that shows this fragment. */
    protected void closePage() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
