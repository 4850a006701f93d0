/*
 * Stand-in for the Android architecture paging library's (android.arch.paging, not served by the
 * registry) PagedList: the items loaded so far from a PositionalDataSource, without placeholders.
 * Reading near either end (loadAround) loads the next page on the fetch executor and adds it on the
 * main executor; when an end has no more items the BoundaryCallback is told once.
 */
package android.arch.paging;

import java.lang.ref.WeakReference;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class PagedList<T> extends AbstractList<T> {
    public static class Config {
        public final int pageSize;
        public final int prefetchDistance;
        public final int initialLoadSizeHint;

        Config(int pageSize, int prefetchDistance, int initialLoadSizeHint) {
            this.pageSize = pageSize;
            this.prefetchDistance = prefetchDistance;
            this.initialLoadSizeHint = initialLoadSizeHint;
        }

        public static final class Builder {
            private int mPageSize = -1;
            private int mPrefetchDistance = -1;

            public Builder setPageSize(int pageSize) {
                mPageSize = pageSize;
                return this;
            }

            public Builder setPrefetchDistance(int prefetchDistance) {
                mPrefetchDistance = prefetchDistance;
                return this;
            }

            /** Placeholders are never shown here. */
            public Builder setEnablePlaceholders(boolean enablePlaceholders) {
                // The flag is dropped here; the library's builder defaults it to true and then
                // counts items not yet loaded as null entries in size().
                return this;
            }

            public Config build() {
                if (mPageSize < 1) {
                    throw new IllegalArgumentException("Page size must be a positive number");
                }
                return new Config(mPageSize, mPrefetchDistance < 0 ? mPageSize : mPrefetchDistance, mPageSize * 3);
            }
        }
    }

    public abstract static class BoundaryCallback<T> {
        public void onZeroItemsLoaded() {
        }

        public void onItemAtFrontLoaded(T itemAtFront) {
        }

        public void onItemAtEndLoaded(T itemAtEnd) {
        }
    }

    public abstract static class Callback {
        public abstract void onChanged(int position, int count);

        public abstract void onInserted(int position, int count);

        public abstract void onRemoved(int position, int count);
    }

    private final PositionalDataSource<T> mDataSource;
    private final Executor mMainExecutor;
    private final Executor mFetchExecutor;
    private final BoundaryCallback<T> mBoundaryCallback;
    private final Config mConfig;
    private final List<T> mItems = new ArrayList<>();
    private final CopyOnWriteArrayList<WeakReference<Callback>> mCallbacks = new CopyOnWriteArrayList<>();
    private int mPositionOffset;
    private boolean mEndReached;
    private boolean mLoadingFront;
    private boolean mLoadingEnd;
    private boolean mFrontTold;
    private boolean mEndTold;
    private int mLastLoad;

    /** Makes the list and runs the first load on the calling thread. */
    PagedList(PositionalDataSource<T> dataSource, Executor mainExecutor, Executor fetchExecutor,
              BoundaryCallback<T> boundaryCallback, Config config, int initialKey) {
        mDataSource = dataSource;
        mMainExecutor = mainExecutor;
        mFetchExecutor = fetchExecutor;
        mBoundaryCallback = boundaryCallback;
        mConfig = config;
        mLastLoad = initialKey;
        final List<T> first = new ArrayList<>();
        final int[] position = {0};
        dataSource.loadInitial(new PositionalDataSource.LoadInitialParams(initialKey, config.initialLoadSizeHint,
                config.pageSize), new PositionalDataSource.LoadInitialCallback<T>() {
            @Override
            public void onResult(List<T> data, int pos, int totalCount) {
                onResult(data, pos);
            }

            @Override
            public void onResult(List<T> data, int pos) {
                first.addAll(data);
                position[0] = pos;
            }
        });
        mItems.addAll(first);
        mPositionOffset = position[0];
        if (mItems.isEmpty() && mBoundaryCallback != null) {
            mMainExecutor.execute(mBoundaryCallback::onZeroItemsLoaded);
        }
    }

    public boolean isDetached() {
        return mDataSource.isInvalid();
    }

    public Config getConfig() {
        return mConfig;
    }

    public Integer getLastKey() {
        return mLastLoad;
    }

    public DataSource<Integer, T> getDataSource() {
        return mDataSource;
    }

    @Override
    public T get(int index) {
        return mItems.get(index);
    }

    @Override
    public int size() {
        return mItems.size();
    }

    /**
     * The snapshot argument is ignored in this stub; the library first sends the callback the
     * changes made since that snapshot, while here it only hears of later insertions.
     */
    public void addWeakCallback(List<T> previousSnapshot, Callback callback) {
        mCallbacks.add(new WeakReference<>(callback));
    }

    public void removeWeakCallback(Callback callback) {
        for (WeakReference<Callback> ref : mCallbacks) {
            if (ref.get() == null || ref.get() == callback) {
                mCallbacks.remove(ref);
            }
        }
    }

    /** Called on the main thread when the item at index is shown. */
    public void loadAround(int index) {
        mLastLoad = mPositionOffset + index;
        if (mItems.isEmpty() || isDetached()) {
            return;
        }
        if (index <= mConfig.prefetchDistance) {
            if (mPositionOffset > 0) {
                loadFront();
            } else if (!mFrontTold && mBoundaryCallback != null) {
                mFrontTold = true;
                mBoundaryCallback.onItemAtFrontLoaded(mItems.get(0));
            }
        }
        if (index >= mItems.size() - 1 - mConfig.prefetchDistance) {
            if (!mEndReached) {
                loadEnd();
            } else if (!mEndTold && mBoundaryCallback != null) {
                mEndTold = true;
                mBoundaryCallback.onItemAtEndLoaded(mItems.get(mItems.size() - 1));
            }
        }
    }

    private void loadFront() {
        if (mLoadingFront) {
            return;
        }
        mLoadingFront = true;
        final int start = Math.max(0, mPositionOffset - mConfig.pageSize);
        final int count = mPositionOffset - start;
        mFetchExecutor.execute(() -> loadRange(start, count, true));
    }

    private void loadEnd() {
        if (mLoadingEnd) {
            return;
        }
        mLoadingEnd = true;
        final int start = mPositionOffset + mItems.size();
        mFetchExecutor.execute(() -> loadRange(start, mConfig.pageSize, false));
    }

    private void loadRange(int start, int count, boolean front) {
        if (isDetached()) {
            return;
        }
        mDataSource.loadRange(new PositionalDataSource.LoadRangeParams(start, count),
                new PositionalDataSource.LoadRangeCallback<T>() {
                    @Override
                    public void onResult(List<T> data) {
                        final List<T> page = new ArrayList<>(data);
                        mMainExecutor.execute(() -> addPage(page, start, front));
                    }
                });
    }

    private void addPage(List<T> page, int start, boolean front) {
        if (front) {
            mLoadingFront = false;
            mItems.addAll(0, page);
            mPositionOffset = start;
            if (!page.isEmpty()) {
                notifyInserted(0, page.size());
            }
        } else {
            mLoadingEnd = false;
            if (page.isEmpty()) {
                mEndReached = true;
            } else {
                int at = mItems.size();
                mItems.addAll(page);
                notifyInserted(at, page.size());
            }
        }
        loadAround(Math.max(0, Math.min(mItems.size() - 1, mLastLoad - mPositionOffset)));
    }

    private void notifyInserted(int position, int count) {
        for (WeakReference<Callback> ref : mCallbacks) {
            Callback callback = ref.get();
            if (callback != null) {
                callback.onInserted(position, count);
            }
        }
    }
}
