/*
 * Shows the mask choices, loaded once from BeautyRepository, and keeps the chosen mask in step
 * with the repository and the list's highlight. setupListeners starts the load or, when the
 * adapter already exists, reapplies the stored selection. loadItems filters the items by dialog
 * type and builds the adapter, and applySelection marks the stored mask and scrolls to it. Taps go
 * through onValueSelected, which informs the MaskPickListener. The dialog type decides whether the
 * "none" item is hidden (TYPE_HIDE_NONE) or acts as an action that doesn't change the selection
 * (TYPE_MASQUERADE).
 */
package com.tencent.videocall.beauty;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.tencent.melonteam.log.MLog;
import com.tencent.rapidapp.mediapicker.utils.ScreenUtils2;
import com.tencent.videocall.R;
import com.tencent.videocall.utils.DensityUtils;
import com.tencent.videocall.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.AppContextHolder;
import io.reactivex.disposables.CompositeDisposable;
import hms.protocol.MaterialItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import hms.protocol.ToastUtil;

public class MaskFragment extends BeautyAdjustFragment {
  private static final String TAG = "MaskFragment";
  private MaterialAdapter adapter;
  private MaskPickListener listener;
  private int type;
  /**
   * Same spacing as the makeup list: 13 dp after each item and 20 dp before the first, each
   * converted once on first use.
   */
  private RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
    private int leftSpacing = 0;
    private int rightSpacing = 0;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
      if (rightSpacing == 0) {
        rightSpacing = DensityUtils.dp2px(view.getContext(), 13.0f);
      }
      if (leftSpacing == 0) {
        leftSpacing = DensityUtils.dp2px(view.getContext(), 20.0f);
      }
      outRect.right = rightSpacing;
      if (parent.getChildAdapterPosition(view) == 0) {
        outRect.left = leftSpacing;
      }
    }
  };

  public static MaskFragment newInstance(MaskPickListener listener, int type) {
    final MaskFragment fragment = new MaskFragment();
    fragment.listener = listener;
    fragment.type = type;
    return fragment;
  }

  @Override
  protected void setupListeners() {
    super.setupListeners();
    // Masks have no intensity control here, so the seek bar is taken out of the layout rather than
    // only hidden.
    setSeekBarVisibility(View.GONE);
    if (recyclerView.getItemDecorationCount() == 0) {
      recyclerView.addItemDecoration(itemDecoration);
    }
    // Only the first call loads; a load error is only logged and leaves the adapter null.
    if (adapter == null) {
      MLog.d(TAG, "start laod");
      disposables = new CompositeDisposable();
      disposables.add(BeautyRepository.getInstance().getMaskItems(getContext())
                     .subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe(items -> {
                       loadItems(items);
                     }, throwable -> MLog.d(TAG, "get masks failed: " + throwable)));
    } else {
      applySelection();
    }
  }

  /**
   * An empty result while the network is unavailable shows a global toast. The adapter is built
   * whenever the loaded list is non-empty; that check uses the unfiltered list, so it still runs
   * when filtering removed items.
   */
  private void loadItems(List<MaterialItem> materialItems) throws Exception {
    MLog.d(TAG, "items size:" + materialItems.size());
    if (materialItems.size() == 0 && !NetworkUtil.isNetworkAvailable(AppContextHolder.getAppContext())) {
      ToastUtil.showGlobal(AppContextHolder.getCurrentContext(), "网络太差，面具下载失败哦~");
    }
    final List<BeautyItem2> items = new ArrayList<>();
    for (MaterialItem item : materialItems) {
      // TYPE_HIDE_NONE drops the item whose id is "none" before the adapter sees the list.
      if (type == MaskDialog.TYPE_HIDE_NONE && TextUtils.equals("none", item.getId())) {
        continue;
      }
      items.add(item);
    }
    if (materialItems.size() > 0) {
      adapter = new MaterialAdapter(items, MaskFragment.this, new MaterialAdapter.ItemListener() {
        @Override
        public void onItemSelected(int position, BeautyItem2 item) {
          MaskFragment.this.onValueSelected(position, item);
        }

        @Override
        public void hideSeekBar() {
        }

        @Override
        public boolean canSelect(View view) {
          return true;
        }
      });
      // In masquerade mode, the adapter is given a placeholder icon and a text taken from
      // resources.
      if (type == MaskDialog.TYPE_MASQUERADE) {
        adapter.setPlaceholderIcon(R.drawable.mask_masquerade_icon);
        adapter.setPlaceholderText(getString(R.string.pick_out));
      }
      applySelection();
    }
  }

  /**
   * Highlights the stored mask id, or else the "none" item. Both searches run from the end, so the
   * last duplicate wins. It then attaches the adapter and scrolls so the selection is on screen.
   */
  private void applySelection() {
    List<BeautyItem2> data = adapter.getItems();
    int maxIndex = data.size() - 1;
    String id = BeautyRepository.getInstance().getSelectedMask(getContext());
    for (int i = maxIndex; i >= 0; i--) {
      if (TextUtils.equals(data.get(i).getId(), id)) {
        adapter.selectedPosition = i;
        adapter.lastClickedPosition = i;
        break;
      }
    }
    if (adapter.selectedPosition == -1) {
      for (int i = maxIndex; i >= 0; i--) {
        if (TextUtils.equals(data.get(i).getId(), "none")) {
          adapter.selectedPosition = i;
          adapter.lastClickedPosition = i;
          break;
        }
      }
    }
    recyclerView.setAdapter(adapter);
    final int lastClick = adapter.selectedPosition;
    if (lastClick >= 0) {
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      // scroll the item after the selection into place so the selection stays visible
      if (lastClick + 1 < adapter.getItemCount() && layoutManager instanceof LinearLayoutManager) {
        // Example: with 10 items and selection 3, item 4 is placed one screen width from the start
        // edge, so item 3 ends at the edge of the visible area. When the selection is the last
        // item, or the layout manager isn't linear, the list only scrolls to the selection itself.
        int spanWidth = ScreenUtils2.getScreenWidth(AppContextHolder.getAppContext());
        ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(lastClick + 1, spanWidth);
      } else {
        recyclerView.scrollToPosition(lastClick);
      }
    }
  }

  @Override
  public void onValueSelected(int position, BeautyItem2 item) {
    // In masquerade mode, tapping "none" keeps the current highlight and the stored mask:
    // lastClickedPosition is reset to selectedPosition and only the listener is told. Any other
    // tap moves the highlight, rebinds the old and new rows, stores the id and tells the listener.
    if (type == MaskDialog.TYPE_MASQUERADE && TextUtils.equals("none", item.getId())) {
      adapter.lastClickedPosition = adapter.selectedPosition;
      if (listener != null) {
        listener.onMaskPicked(item);
      }
    } else {
      final int tempLastSelectedPosition = adapter.selectedPosition;
      adapter.selectedPosition = position;
      adapter.lastClickedPosition = position;

      if (tempLastSelectedPosition >= 0) {
        adapter.notifyItemChanged(tempLastSelectedPosition);
      }
      adapter.notifyItemChanged(adapter.selectedPosition);

      BeautyRepository.getInstance().setSelectedMask(getContext(), item.getId());
      if (listener != null) {
        listener.onMaskPicked(item);
      }
    }
  }

  @Override
  public RecyclerView.Adapter getAdapter() {
    return adapter;
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    super.onStopTrackingTouch(seekBar);
    BeautyItem2 selectedItem = adapter.getSelectedItem();
    // Only MaskMaterial selections have their value saved when a drag ends.
    if (selectedItem instanceof MaskMaterial) {
      BeautyRepository.getInstance()
                      .saveMaskItemValue(getContext(), (MaskMaterial) selectedItem);
    }
  }

  /**
   * Receives every tapped mask, including a masquerade "none" tap that leaves the selection
   * unchanged.
   */
  public interface MaskPickListener {
    void onMaskPicked(BeautyItem2 item);
  }
}
