/*
 * Backs a full friend list screen: the sorted contact list and refresh both go straight to the
 * ContactsRepository2 singleton. A separate keyword LiveData holds the search text for the UI;
 * nothing here combines it with the list.
 */
package com.tencent.videocall.contacts.viewModel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import java.util.List;

import hms.protocol.ContactSortItem;
import hms.protocol.ContactsRepository2;
import android.arch.lifecycle.MutableLiveData;

public class FullFriendListViewModel extends AndroidViewModel {

    private static final String TAG = "FullFriendListViewModel";

    private MutableLiveData<String> keyword = new MutableLiveData<>();

    public FullFriendListViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<ContactSortItem>> getFriendList() {
        ContactsRepository2 repo = ContactsRepository2.getInstance();
        // Returns the repository's shared sortedContacts LiveData, so every caller observes the
        // same instance and refreshFriends updates it in place.
        return repo.getContactsLiveData().sortedContacts;
    }

    public void refreshFriends() {
        ContactsRepository2.getInstance().refreshFriends();
    }

    public void setKeyword(String s) {
        // postValue may be called from any thread; the value is delivered on the main thread
        // later, and if several posts arrive before delivery only the last is dispatched.
        keyword.postValue(s);
    }

    public LiveData<String> getKeyword() {
        return keyword;
    }
}
