/*
 * Contract for a component that exposes an enabled flag as LiveData and receives a selected
 * character.
 */
package com.tencent.videocall.contacts.viewModel;

import android.arch.lifecycle.LiveData;

public interface ContactStateListener {
    LiveData<Boolean> observeIsEnabled();

    void onCharSelected(char charSelected);
}
