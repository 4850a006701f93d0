/*
 * Stand-in for the Android architecture paging library's (android.arch.paging, not served by the
 * registry) PositionalDataSource: loads items by position, a first block and then ranges.
 */
package android.arch.paging;

import java.util.List;

public abstract class PositionalDataSource<T> extends DataSource<Integer, T> {
    public static class LoadInitialParams {
        public final int requestedStartPosition;
        public final int requestedLoadSize;
        public final int pageSize;

        public LoadInitialParams(int requestedStartPosition, int requestedLoadSize, int pageSize) {
            this.requestedStartPosition = requestedStartPosition;
            this.requestedLoadSize = requestedLoadSize;
            this.pageSize = pageSize;
        }
    }

    public static class LoadRangeParams {
        public final int startPosition;
        public final int loadSize;

        public LoadRangeParams(int startPosition, int loadSize) {
            this.startPosition = startPosition;
            this.loadSize = loadSize;
        }
    }

    public abstract static class LoadInitialCallback<T> {
        public abstract void onResult(List<T> data, int position, int totalCount);

        public abstract void onResult(List<T> data, int position);
    }

    public abstract static class LoadRangeCallback<T> {
        public abstract void onResult(List<T> data);
    }

    public abstract void loadInitial(LoadInitialParams params, LoadInitialCallback<T> callback);

    public abstract void loadRange(LoadRangeParams params, LoadRangeCallback<T> callback);

    /** The page-aligned start for the first load, kept so that the load reaches the list's end. */
    public static int computeInitialLoadPosition(LoadInitialParams params, int totalCount) {
        // Clamping to 1 keeps a zero page size from dividing by zero here; the library divides by
        // the page size as given.
        int pageSize = Math.max(1, params.pageSize);
        int pageStart = params.requestedStartPosition / pageSize * pageSize;
        int lastStart = (totalCount - params.requestedLoadSize + pageSize - 1) / pageSize * pageSize;
        return Math.max(0, Math.min(lastStart, pageStart));
    }

    public static int computeInitialLoadSize(LoadInitialParams params, int initialLoadPosition, int totalCount) {
        return Math.min(totalCount - initialLoadPosition, params.requestedLoadSize);
    }
}
