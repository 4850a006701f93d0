/*
 * Exposes the recommendation list from the shared FriendRecommendRepository. recommendState is
 * taken once at construction, so getRecommendList always returns that state's LiveData, and
 * refresh only asks the repository to fetch again.
 */
package com.tencent.videocall.contacts.viewModel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import java.util.List;

import hms.protocol.ContactNamePair;
import hms.protocol.FriendRecommendRepository;

public class AddFriendRecommendPartViewModel extends AndroidViewModel {
    FriendRecommendRepository repository = FriendRecommendRepository.getInstance();
    FriendRecommendRepository.FriendRecommendState recommendState = repository.getRecommendData();

    public AddFriendRecommendPartViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<ContactNamePair>> getRecommendList() {
        return recommendState.recommends;
    }

    public void refresh() {
        repository.fetchRecommendList();
    }
}
