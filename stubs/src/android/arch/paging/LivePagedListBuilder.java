/*
 * Stand-in for the Android architecture paging library's (android.arch.paging, not served by the
 * registry) LivePagedListBuilder: a LiveData of PagedLists that makes a new data source and list,
 * on the fetch executor, each time the current source is invalidated.
 */
package android.arch.paging;

import android.arch.core.executor.ArchTaskExecutor;
import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;

import java.util.concurrent.Executor;

public final class LivePagedListBuilder<Key, Value> {
    private final DataSource.Factory<Key, Value> mFactory;
    private final PagedList.Config mConfig;
    private Key mInitialLoadKey;
    private PagedList.BoundaryCallback<Value> mBoundaryCallback;
    private Executor mFetchExecutor = ArchTaskExecutor.getIOThreadExecutor();

    public LivePagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, PagedList.Config config) {
        mFactory = dataSourceFactory;
        mConfig = config;
    }

    public LivePagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, int pageSize) {
        this(dataSourceFactory, new PagedList.Config.Builder().setPageSize(pageSize).build());
    }

    public LivePagedListBuilder<Key, Value> setInitialLoadKey(Key key) {
        mInitialLoadKey = key;
        return this;
    }

    public LivePagedListBuilder<Key, Value> setBoundaryCallback(PagedList.BoundaryCallback<Value> boundaryCallback) {
        mBoundaryCallback = boundaryCallback;
        return this;
    }

    public LivePagedListBuilder<Key, Value> setFetchExecutor(Executor fetchExecutor) {
        mFetchExecutor = fetchExecutor;
        return this;
    }

    @SuppressWarnings("unchecked")
    public LiveData<PagedList<Value>> build() {
        final Executor mainExecutor = ArchTaskExecutor.getMainThreadExecutor();
        final Executor fetchExecutor = mFetchExecutor;
        return new ComputableLiveData<PagedList<Value>>(fetchExecutor) {
            private PagedList<Value> mList;
            private final DataSource.InvalidatedCallback mCallback = this::invalidate;

            @Override
            protected PagedList<Value> compute() {
                Integer key = mInitialLoadKey == null ? 0 : (Integer) mInitialLoadKey;
                if (mList != null) {
                    key = mList.getLastKey();
                }
                do {
                    if (mList != null) {
                        mList.getDataSource().removeInvalidatedCallback(mCallback);
                    }
                    // Only positional sources and Integer keys work in this stub: any other kind
                    // of DataSource, or a non-Integer initial key at the cast above, throws
                    // ClassCastException, while the library's builder also takes keyed and
                    // page-keyed sources.
                    PositionalDataSource<Value> source = (PositionalDataSource<Value>) mFactory.create();
                    source.addInvalidatedCallback(mCallback);
                    mList = new PagedList<>(source, mainExecutor, fetchExecutor, mBoundaryCallback, mConfig, key);
                } while (mList.isDetached());
                return mList;
            }
        }.getLiveData();
    }
}
