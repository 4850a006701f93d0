/*
 * Backs one tag's page. setTagId registers a repository listener and builds the data source
 * factory; it must run before getPagedList, which needs that factory. getPagedList builds the
 * LiveData of paged items once and asks the repository to refresh the first page. When the
 * repository reports an update for this tag, the fetch result is posted to pictures and the
 * current data source is invalidated, so paging reloads from the repository's updated list.
 * Reaching the last loaded item requests the next page through ItemBoundaryCallback, and release
 * detaches the listener.
 */
package com.tencent.videocall.business.chat.ability.qqgif.view;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;
import android.support.annotation.NonNull;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.ui.chatui.utils.InnerDependencies;
import com.tencent.videocall.business.chat.ability.qqgif.model.FetchResult;
import com.tencent.videocall.business.chat.ability.qqgif.model.HotPicRepository;

public class HotPicItemViewModel extends ViewModel {
    public static final String TAG = "HotPicItemViewModel";

    private int tagId;
    private LiveData<PagedList<HotPicRepository.HotPicItem>> pagedList;
    private HotPicDataSourceFactory dataSourceFactory;

    /**
     * The repository notifies every listener for every tag, so updates for other tags are dropped
     * here.
     */
    private HotPicRepository.PicListListener picListListener = new HotPicRepository.PicListListener() {
        @Override
        public void onPicListUpdated(int tagId, FetchResult fetchResult, boolean success, boolean hasNextPage) {
            if (HotPicItemViewModel.this.tagId != tagId) {
                return;
            }
            MLog.i(TAG, "onPicListChanged tagId:" + HotPicItemViewModel.this.tagId);
            // postValue lets the update be delivered from any thread.
            pictures.postValue(fetchResult);
            // The update can arrive before paging has created a data source, in which case there
            // is nothing to invalidate yet.
            if (dataSourceFactory != null && dataSourceFactory.dataSource != null) {
                dataSourceFactory.dataSource.invalidate();
            }
        }
    };
    public MutableLiveData<FetchResult> pictures = new MutableLiveData<>();
    private HotPicRepository repository;

    HotPicItemViewModel() {
        repository = HotPicRepository.getInstance();
    }

    void setTagId(int tagId) {
        this.tagId = tagId;
        repository.addListener(picListListener);
        dataSourceFactory = new HotPicDataSourceFactory(repository, tagId);
    }

    int getTagId() {
        return this.tagId;
    }

    /**
     * Pages hold 30 items, the next load starts 9 items before the end, there are no placeholders,
     * loading begins at index 0, and loads run on the shared data-storage executor.
     */
    LiveData<PagedList<HotPicRepository.HotPicItem>> getPagedList() {
        if (pagedList != null) {
            return pagedList;
        }
        // 尝试加载最新页数据
        repository.refreshFirstPage(tagId);
        pagedList = new LivePagedListBuilder<>(dataSourceFactory,
                new PagedList.Config.Builder()
                        .setPageSize(30)
                        .setPrefetchDistance(9)
                        .setEnablePlaceholders(false)
                        .build())
                .setInitialLoadKey(0)
                .setFetchExecutor(InnerDependencies.sDataStorageExecutor)
                .setBoundaryCallback(new ItemBoundaryCallback(repository, tagId))
                .build();
        return pagedList;
    }

    /**
     * Removes the repository listener so this model stops receiving updates, then runs onCleared.
     */
    public void release() {
        repository.removeListener(picListListener);
        onCleared();
    }

    /**
     * Turns reaching the end of the loaded list into a request for more data from the repository.
     */
    public static class ItemBoundaryCallback extends PagedList.BoundaryCallback<HotPicRepository.HotPicItem> {
        private HotPicRepository repository;
        private int tagId;

        ItemBoundaryCallback(HotPicRepository repository, int tagId) {
            this.repository = repository;
            this.tagId = tagId;
        }

        @Override
        public void onZeroItemsLoaded() {
            super.onZeroItemsLoaded();
        }

        @Override
        public void onItemAtEndLoaded(@NonNull HotPicRepository.HotPicItem itemAtEnd) {
            // The fetched page arrives through the repository listener, which invalidates the
            // source so the new items are loaded.
            loadMore(itemAtEnd);
        }

        public void loadMore(@NonNull HotPicRepository.HotPicItem item) {
            MLog.d(TAG, "onItemAtEndLoaded tagId:" + tagId);
            repository.requestNextPage(tagId);
        }
    }
}
