/*
 * Supplies a tag-selection screen with the logged-in user's live profile and the list of
 * selectable tags. Both come from repository LiveData mapped through `Transformations.map`. Each
 * mapped LiveData is created once on first request and then returned from the cache.
 */
package com.tencent.videocall.live.record.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.tencent.melonteam.userframework.IUserRepository;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.videocall.base.config.TagConfigManager;
import com.tencent.videocall.base.config.TagConfigResult;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveTagInfo;

import java.util.List;
import io.reactivex.disposables.CompositeDisposable;


/**
 * 选择标签
 */
public class LiveSelectTagsViewModel extends AndroidViewModel {

    private static final String TAG = "LiveSelectTagsViewModel";
    private CompositeDisposable disposables = new CompositeDisposable();
    private LiveData<LiveProfileInfo> profileLiveData;

    private LiveData<List<LiveTagInfo>> tagsLiveData;

    public LiveSelectTagsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    /**
     * Observes the user for `getAcceptedUin`, so the profile updates whenever the stored user
     * changes.
     */
    public LiveData<LiveProfileInfo> getProfile() {
        if (profileLiveData == null) {

            IUserRepository userRepository = UserRepository.getInstance();
            LiveData<UserEntity> entityLiveData = userRepository.getUserInfo(
                    userRepository.getAcceptedUin());

            profileLiveData = Transformations.map(entityLiveData,
                    LiveSelectTagsViewModel::convertToProfile);
        }
        return profileLiveData;
    }

    /**
     * A missing user maps to a null profile rather than being passed to `convertFrom`.
     */
    private static LiveProfileInfo convertToProfile(UserEntity entity) {
        if (entity != null) {
            return LiveProfileInfo.convertFrom(entity);
        }
        return null;
    }

    /**
     * Maps the shared tag-config LiveData, so the tags follow each new config result.
     */
    public LiveData<List<LiveTagInfo>> getTags() {
        if (tagsLiveData == null) {
            LiveData<TagConfigResult> tagConfig = TagConfigManager.getInstance().getTagConfig(false);
            tagsLiveData = Transformations.map(tagConfig, LiveSelectTagsViewModel::extractTags);
        }
        return tagsLiveData;
    }

    /**
     * Yields null when no config has arrived, so observers must handle a null tag list.
     */
    private static List extractTags(TagConfigResult configResult) {
        return configResult != null ? configResult.tags : null;
    }
}
