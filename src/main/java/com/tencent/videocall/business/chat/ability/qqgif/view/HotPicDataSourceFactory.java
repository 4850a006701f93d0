/*
 * Supplies the paging library with data for one tag from a snapshot of the repository's list. Each
 * create call builds a new HotPicListDataSource that copies the repository's current items. The
 * factory keeps the most recent source in a package-visible field so the view model can invalidate
 * it, after which the paging library calls create again and picks up a new snapshot.
 */
package com.tencent.videocall.business.chat.ability.qqgif.view;

import android.arch.paging.DataSource;
import android.arch.paging.PositionalDataSource;
import android.support.annotation.NonNull;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.business.chat.ability.qqgif.model.HotPicRepository;

import java.util.ArrayList;
import java.util.List;

public class HotPicDataSourceFactory extends DataSource.Factory<Integer, HotPicRepository.HotPicItem> {
    private static final String TAG = "HotPicListDataSourceFactory";

    private HotPicRepository repository;
    private int tagId;
    /**
     * Points at the latest source only; HotPicItemViewModel invalidates it when the repository
     * reports new pictures.
     */
    HotPicListDataSource dataSource;

    HotPicDataSourceFactory(HotPicRepository repository, int tagId) {
        this.repository = repository;
        this.tagId = tagId;
    }

    @Override
    public DataSource<Integer, HotPicRepository.HotPicItem> create() {
        this.dataSource = new HotPicListDataSource(repository, tagId);
        return this.dataSource;
    }

    public static class HotPicListDataSource extends PositionalDataSource<HotPicRepository.HotPicItem> {
        /**
         * The snapshot is fixed for this source's lifetime; newer repository data appears only
         * after invalidation creates a new source.
         */
        private List<HotPicRepository.HotPicItem> items = new ArrayList<>();
        private int tagId;

        HotPicListDataSource(HotPicRepository repository, int tagId) {
            this.tagId = tagId;
            List<HotPicRepository.HotPicItem> items = repository.getPicList(tagId);
            // 保存每一项的副本
            for (HotPicRepository.HotPicItem item : items) {
                this.items.add(new HotPicRepository.HotPicItem(item));
            }
            MLog.d(TAG, "init data source , tagId:%d, size =%d", tagId,this.items.size());
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams params,
                                @NonNull LoadInitialCallback<HotPicRepository.HotPicItem> callback) {
            int totalCount = items.size();
            // Both helpers clamp to totalCount. With 50 items and the default initial hint of
            // three pages (90 for a page size of 30), position is 0 and loadSize is 50.
            final int position = computeInitialLoadPosition(params, totalCount);
            final int loadSize = computeInitialLoadSize(params, position, totalCount);
            MLog.d(TAG, "loadInitial ,pos = " + position +
                    " ,size =" + loadSize + " tagId=" + tagId);
            // The result is copied out of the subList view so the list handed to the callback does
            // not depend on this source's backing list.
            List<HotPicRepository.HotPicItem> result = new ArrayList<>(items.subList(position, position + loadSize));
            // The overload without a total count fits the config, which disables placeholders.
            callback.onResult(
                    result,
                    position);
        }

        @Override
        public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<HotPicRepository.HotPicItem> callback) {
            // A start at or past the end returns an empty page.
            if (params.startPosition >= items.size()) {
                callback.onResult(new ArrayList<>());
                return;
            }
            // Clamps the end to the list size; with 50 items, start 30 and size 30, endPos is 50
            // and 20 items are returned.
            int endPos = Math.min(params.startPosition + params.loadSize, items.size());
            List<HotPicRepository.HotPicItem> result = new ArrayList<>(items.subList(params.startPosition, endPos));
            MLog.d(TAG, "loadRange ,pos = " + params.startPosition +
                    " ,endPos =" + endPos + " tagId=" + tagId);
            callback.onResult(result);
        }
    }
}
