/*
 * Shows downloadable materials with their thumbnails and download state, and turns taps into
 * selections or downloads. onItemClick selects a ready item through ItemListener or calls
 * download. download marks the row as downloading and, when the download reports back, stores the
 * file path, updates the row on the UI thread through the fragment, and selects the item if it was
 * still the last tap. onBindItemViewHolder draws each row from the item's download state, so every
 * state change is followed by notifyItemChanged.
 */
package com.tencent.videocall.beauty;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.melonteam.log.MLog;
import com.tencent.ttpic.openapi.model.VideoMaterialMetaData;
import com.tencent.ttpic.openapi.util.VideoPrefsUtil;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseRecyclerAdapter;
import com.tencent.videocall.ttpic.material.MaterialDownloadManager;
import com.tencent.videocall.ttpic.material.MaterialDownloadTask;
import com.tencent.videocall.ttpic.material.RoundProgressBar;

import java.util.List;

import hms.protocol.MaterialItem;
import hms.protocol.ToastUtil;

/**
 * The makeup and mask lists. A tap on a material that is on the device selects it through the
 * listener; a tap on one that is not downloads it first, and selects it once it is there unless
 * another row was tapped meanwhile. selectedPosition is the applied row, lastClickedPosition the
 * row tapped last; both start at -1.
 */
public class MaterialAdapter extends BaseRecyclerAdapter<MaterialAdapter.MaterialViewHolder>
        implements BaseRecyclerAdapter.OnItemClickListener {
    private static final String TAG = "MaterialAdapter";

    /** Download states of a BeautyItem2, as BeautyRepository sets them. */
    public static final int STATE_NOT_DOWNLOADED = 0;
    public static final int STATE_DOWNLOADED = 1;
    public static final int STATE_DOWNLOADING = 2;
    public static final int STATE_FAILED = 3;

    /**
     * canSelect can veto a tap before it counts, hideSeekBar runs when a download starts, and
     * onItemSelected runs for a ready item or for a finished download that is still the last tap.
     */
    public interface ItemListener {
        void onItemSelected(int position, BeautyItem2 item);

        void hideSeekBar();

        boolean canSelect(View view);
    }

    final List<BeautyItem2> items;
    int selectedPosition = -1;
    int lastClickedPosition = -1;
    private final BeautyAdjustFragment fragment;
    private final ItemListener listener;
    private int placeholderIcon = R.drawable.beauty_icon_none;
    private String placeholderText;

    public MaterialAdapter(List<BeautyItem2> items, BeautyAdjustFragment fragment, ItemListener listener) {
        this.items = items;
        this.fragment = fragment;
        this.listener = listener;
        // Registers itself, so every row tap reaches onItemClick with the row's current adapter
        // position.
        setOnItemClickListener(this);
    }

    public List<BeautyItem2> getItems() {
        return items;
    }

    public BeautyItem2 getItem(int position) {
        return items.get(position);
    }

    /**
     * Null while nothing is selected.
     */
    public BeautyItem2 getSelectedItem() {
        // The bounds check covers both -1 and an index left past the end of a shorter list.
        return selectedPosition >= 0 && selectedPosition < items.size() ? items.get(selectedPosition) : null;
    }

    public void setPlaceholderIcon(int placeholderIcon) {
        this.placeholderIcon = placeholderIcon;
    }

    public void setPlaceholderText(String placeholderText) {
        this.placeholderText = placeholderText;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    protected MaterialViewHolder onCreateItemViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return new MaterialViewHolder(inflater.inflate(R.layout.beauty_filter_list_item, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(int position, @NonNull MaterialViewHolder holder) {
        BeautyItem2 item = items.get(position);
        // The none entry is matched by id and always shows as available, with no download state
        // drawn.
        boolean none = MaterialItem.ID_NONE.equals(item.getId());
        holder.title.setText(none && placeholderText != null ? placeholderText : item.getName());
        if (none) {
            // Clearing cancels any thumbnail load still pending for a recycled row, which could
            // otherwise overwrite the placeholder.
            Glide.with(holder.icon).clear(holder.icon);
            holder.icon.setImageResource(placeholderIcon);
        } else if (item.getData() != null && !TextUtils.isEmpty(item.getData().thumbUrl)) {
            Glide.with(holder.icon).load(item.getData().thumbUrl).into(holder.icon);
        } else {
            // A row without a thumbnail url is cleared so it does not keep the image of the item
            // it showed before.
            Glide.with(holder.icon).clear(holder.icon);
        }
        holder.maskBackground.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        int state = item.getDownloadState();
        holder.progressBar.setVisibility(!none && state == STATE_DOWNLOADING ? View.VISIBLE : View.GONE);
        // The state icon shows only for rows that still need a download: the retry icon after a
        // failure, the download icon for any other state.
        if (none || state == STATE_DOWNLOADED || state == STATE_DOWNLOADING) {
            holder.stateIcon.setVisibility(View.GONE);
        } else {
            holder.stateIcon.setVisibility(View.VISIBLE);
            holder.stateIcon.setImageResource(state == STATE_FAILED
                    ? R.drawable.beauty_makeups_retry_icon : R.drawable.beauty_makeups_download_icon);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // canSelect can refuse the tap; positions outside the list are ignored as well.
        if (position < 0 || position >= items.size() || !listener.canSelect(view)) {
            return;
        }
        BeautyItem2 item = items.get(position);
        // Recorded before any branch, so a later tap on another row stops an earlier download from
        // selecting its item or showing its error. For example, tapping undownloaded row 3 and
        // then downloaded row 5 applies row 5 at once, and row 3 is only marked downloaded when it
        // finishes.
        lastClickedPosition = position;
        if (MaterialItem.ID_NONE.equals(item.getId()) || item.getDownloadState() == STATE_DOWNLOADED) {
            listener.onItemSelected(position, item);
        } else if (item.getDownloadState() != STATE_DOWNLOADING && item.getData() != null) {
            download(view.getContext(), position, item);
        }
    }

    private void download(Context context, int position, BeautyItem2 item) {
        VideoMaterialMetaData meta = item.getData();
        // Marked as downloading before the start, so further taps during the download are ignored
        // and the row shows its progress bar.
        item.setDownloadState(STATE_DOWNLOADING);
        notifyItemChanged(position);
        listener.hideSeekBar();
        MaterialDownloadManager.getInstance().getTask(item.getId(), meta.url).start(new MaterialDownloadTask.DownloadListener() {
            @Override
            public void onFail(String error) {
                MLog.e(TAG, "material download failed: " + item.getId() + " " + error);
                // State and row updates are posted through the fragment so they run on the UI
                // thread, whatever thread the callback arrives on.
                fragment.postToUi(() -> {
                    item.setDownloadState(STATE_FAILED);
                    notifyItemChanged(position);
                    if (lastClickedPosition == position) {
                        ToastUtil.showError(context, "加载失败，请重试");
                    }
                });
            }

            @Override
            public void onProgress(int val) {
            }

            @Override
            public void onSuccess(String path) {
                // The path goes onto the item's metadata and is saved under the item id; for a
                // MaterialItem, its package md5 is also saved in the material prefs.
                meta.path = path;
                VideoPrefsUtil.getDefaultPrefs().edit().putString(item.getId(), path).apply();
                if (item instanceof MaterialItem) {
                    BeautyRepository.getInstance().getMaterialPrefs(context).edit()
                            .putString(item.getId(), ((MaterialItem) item).getPackageMd5()).apply();
                }
                fragment.postToUi(() -> {
                    item.setDownloadState(STATE_DOWNLOADED);
                    notifyItemChanged(position);
                    if (lastClickedPosition == position) {
                        listener.onItemSelected(position, item);
                    }
                });
            }
        });
    }

    static class MaterialViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final ImageView maskBackground;
        final ImageView stateIcon;
        final RoundProgressBar progressBar;

        MaterialViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.filter_icon);
            title = itemView.findViewById(R.id.filter_title);
            maskBackground = itemView.findViewById(R.id.filter_mask_bg);
            stateIcon = itemView.findViewById(R.id.filter_state);
            progressBar = itemView.findViewById(R.id.progress_round);
        }
    }
}
