/*
 * Stand-in for the Android architecture paging library's (android.arch.paging, not served by the
 * registry) PagedListAdapter: a RecyclerView adapter over the current PagedList; a new list is
 * compared with the old one by the item callback, and pages added later show as insertions.
 */
package android.arch.paging;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

public abstract class PagedListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final DiffUtil.ItemCallback<T> mDiffCallback;
    private PagedList<T> mPagedList;
    private final PagedList.Callback mPagedListCallback = new PagedList.Callback() {
        @Override
        public void onChanged(int position, int count) {
            notifyItemRangeChanged(position, count);
        }

        @Override
        public void onInserted(int position, int count) {
            notifyItemRangeInserted(position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            notifyItemRangeRemoved(position, count);
        }
    };

    protected PagedListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        mDiffCallback = diffCallback;
    }

    public void submitList(final PagedList<T> pagedList) {
        if (pagedList == mPagedList) {
            return;
        }
        final PagedList<T> previous = mPagedList;
        if (previous != null) {
            previous.removeWeakCallback(mPagedListCallback);
        }
        mPagedList = pagedList;
        if (pagedList != null) {
            pagedList.addWeakCallback(null, mPagedListCallback);
        }
        if (previous == null || pagedList == null) {
            // The library's differ reports a null new list as a removal of the old items and a
            // first list as an insertion, not as a full data-set change.
            notifyDataSetChanged();
        } else {
            // This stub diffs on the calling thread; the library diffs on a background executor
            // and applies the result on the main thread.
            DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return previous.size();
                }

                @Override
                public int getNewListSize() {
                    return pagedList.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    T oldItem = previous.get(oldItemPosition);
                    T newItem = pagedList.get(newItemPosition);
                    return oldItem == newItem || (oldItem != null && newItem != null
                            && mDiffCallback.areItemsTheSame(oldItem, newItem));
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    T oldItem = previous.get(oldItemPosition);
                    T newItem = pagedList.get(newItemPosition);
                    return oldItem == newItem || (oldItem != null && newItem != null
                            && mDiffCallback.areContentsTheSame(oldItem, newItem));
                }
            }).dispatchUpdatesTo(this);
        }
        onCurrentListChanged(pagedList);
    }

    protected T getItem(int position) {
        mPagedList.loadAround(position);
        return mPagedList.get(position);
    }

    @Override
    public int getItemCount() {
        return mPagedList == null ? 0 : mPagedList.size();
    }

    public void onCurrentListChanged(PagedList<T> currentList) {
    }
}
