/*
 * Loads the list of hot-picture tags once and exposes it, together with the load state, as
 * LiveData. loadTagList returns early while a fetch is running or after one has succeeded; after a
 * failure it can be called again to retry. A successful result is turned into HotPicTag objects
 * and posted to tagList. The state is kept both in currentState, which the guard reads, and in
 * loadState, which observers read.
 */
package com.tencent.videocall.business.chat.ability.qqgif.view;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.business.chat.ability.qqgif.model.FetchResult;
import com.tencent.videocall.business.chat.ability.qqgif.model.HotPicRepository;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.TagInfo;
import hms.protocol.ValueUtils;

import org.jetbrains.annotations.NotNull;

public class QQHotPicViewModel extends AndroidViewModel {
    public static final String TAG = "QQHotPicViewModel";
    public MutableLiveData<List<HotPicTag>> tagList = new MutableLiveData<>();
    private MutableLiveData<FetchResult> loadState;
    private HotPicRepository repository;
    /**
     * Read and written directly so the guard sees the new state at once, unlike loadState, whose
     * postValue is delivered later.
     */
    private FetchResult currentState;

    public QQHotPicViewModel(@NonNull Application application) {
        super(application);
        this.currentState = FetchResult.initState;
        this.loadState = new MutableLiveData<>();
        this.loadState.postValue(FetchResult.initState);
        repository = HotPicRepository.getInstance();
    }

    public void loadTagList() {
        if (currentState.getState() == FetchResult.FetchState.SUCCESS) {
            MLog.d(TAG, "tag list have success loaded ");
            return;
        } else if (currentState.getState() == FetchResult.FetchState.RUNNING) {
            MLog.d(TAG, "tag list is loading");
            return;
        }
        // Marked RUNNING before the request starts, so repeat calls made during the fetch return
        // early.
        this.currentState = FetchResult.runningState;
        loadState.postValue(FetchResult.runningState);
        repository.fetchHotPicTags(new IBaseCallback<List<TagInfo>>() {
            @Override
            public void onSuccess(@Nullable List<TagInfo> infoList) {
                handleTagList(infoList);
            }

            public void handleTagList(@Nullable List<TagInfo> infoList) {
                // A null list from the server still counts as success and posts an empty tag list.
                List<HotPicTag> tags = new ArrayList<>();
                if (infoList != null) {
                    for (TagInfo info : infoList) {
                        tags.add(new HotPicTag(info));
                    }
                }

                QQHotPicViewModel.this.tagList.postValue(tags);
                MLog.i(TAG, "loadHotPicTagList success. tag list size:" + tags.toString());
                QQHotPicViewModel.this.currentState = FetchResult.successState;
                loadState.postValue(FetchResult.successState);
            }

            @Override
            public void onFailed(int errorCode, String errMsg) {
                MLog.w(TAG, "loadHotPicTagList failed. errorCode:%d, msg:%s", errorCode, errMsg);
                // FAILED is not blocked by the guard, so the next loadTagList call starts a new
                // fetch.
                currentState = FetchResult.failed(errMsg);
                loadState.postValue(FetchResult.failed(errMsg));
            }
        });

    }

    public LiveData<FetchResult> getLoadState() {
        return loadState;
    }

    public static class HotPicTag {
        int tagId;
        String tagName;
        int tagType;

        HotPicTag(TagInfo info) {
            this.tagId = ValueUtils.orDefault(info.tagId, -1);
            // A missing name becomes an empty string; otherwise the name is decoded with utf8().
            this.tagName = info.tagName == null ? "" : info.tagName.utf8();
            this.tagType = ValueUtils.orDefault(info.tagType, -1);
        }

        @Override
        public @NotNull String toString() {
            // setTagList and handleTagList log tag lists, and this text appears in those log
            // lines.
            return "mTagId:" + tagId + " mTagName:" + tagName + " mTagType:" + tagType;
        }
    }

}
