/*
 * Shows the makeup choices in a list and loads them once from BeautyRepository on a background
 * thread. It keeps the chosen makeup and its intensity in step with the repository, the seek bar
 * and a MakeupListener. setupListeners either starts the load or, when the adapter already exists,
 * reapplies the stored selection; buildItems creates the adapter and then applySelection marks the
 * stored or "none" item. Item taps and onValueSelected both go through onMakeupItemSelected, which
 * moves the highlight, shows the value, stores the id, notifies the listener and reports a click.
 * Drags change the selected item's value, which is saved when the touch ends, and leaving the
 * panel reports the final choice.
 */
package com.tencent.videocall.beauty;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import hms.protocol.MaterialItem;
import hms.protocol.ReportManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import hms.protocol.ToastUtil;

public class MakeupsTabFragment extends BeautyAdjustFragment {
  private static final String TAG = "MakeupsTabFragment";
  private MaterialAdapter adapter;
  private MakeupListener listener;
  /**
   * Adds a 13 dp gap after every item and a 20 dp gap before the first one. Both pixel sizes are
   * converted once, on first use, with the view's context, and a zero value means not yet
   * computed.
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
      // Only adapter position 0 gets the leading gap, so the list starts 20 dp in while items stay
      // 13 dp apart.
      if (parent.getChildAdapterPosition(view) == 0) {
        outRect.left = leftSpacing;
      }
    }
  };
  private boolean makeupDisabled = false;

  /**
   * Creates a new fragment and stores the listener that will receive makeup picks and intensity
   * changes.
   */
  public static MakeupsTabFragment setVisibilityListener(MakeupListener listener) {
    MakeupsTabFragment fragment = new MakeupsTabFragment();
    fragment.listener = listener;
    return fragment;
  }

  @Override
  public RecyclerView.Adapter getAdapter() {
    return getMaterialAdapter();
  }

  @Override
  protected void setupListeners() {
    super.setupListeners();
    // While the repository reports a valid selected mask, makeups are disabled: the list is drawn
    // at half opacity and canSelect refuses taps.
    makeupDisabled = BeautyRepository.getInstance().isSelectedMaskValid(getContext());
    recyclerView.setAlpha(makeupDisabled ? 0.5f : 1f);
    // setupListeners can run again for the same RecyclerView, and adding the decoration a second
    // time would apply its gaps twice.
    if (recyclerView.getItemDecorationCount() == 0) {
      recyclerView.addItemDecoration(itemDecoration);
    }
    // On the first call, items are loaded on the io scheduler and the adapter is built on the main
    // thread, with the seek bar hidden until a selection is applied. Later calls reuse the adapter
    // and only reapply the stored selection. A load error is only logged and leaves the adapter
    // null.
    if (adapter == null) {
      disposables = new CompositeDisposable();
      MLog.d(TAG, "start get masks");
      disposables.add(BeautyRepository.getInstance().getMakeupItems(getContext()).subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe(items -> {
                       buildItems(items);
                     }, throwable -> MLog.d(TAG, "get masks failed: " + throwable)));
      setSeekBarVisibility(View.INVISIBLE);
    } else {
      applySelection();
    }
  }

  /**
   * Copies the items into a BeautyItem2 list and builds the adapter only when there is at least
   * one item; an empty result creates no adapter and shows nothing.
   */
  private void buildItems(List<MaterialItem> materialItems) throws Exception {
    final List<BeautyItem2> items = new ArrayList<>();
    for (MaterialItem item : materialItems) {
      items.add(item);
    }
    if (materialItems.size() > 0) {
      adapter = new MaterialAdapter(items, MakeupsTabFragment.this, new MaterialAdapter.ItemListener() {
        @Override
        public void onItemSelected(int position, BeautyItem2 item) {
          if (item instanceof MaterialItem) {
            onMakeupItemSelected(position, (MaterialItem) item);
          }
        }

        @Override
        public void hideSeekBar() {
          seekBarContainer.setVisibility(View.INVISIBLE);
        }

        @Override
        public boolean canSelect(View view) {
          // makeups can't be picked while a mask is worn
          if (makeupDisabled) {
            ToastUtil.show(view.getContext(), "戴面具时，补妆暂时不可用哦~");
            return false;
          }
          return true;
        }
      });
      applySelection();
    }
  }

  @Override
  public void stopAdjusting() {
    super.stopAdjusting();
    reportSwitchOut();
  }

  /**
   * If the view goes away while still adjusting, the switch-out report that stopAdjusting would
   * send is sent here.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (isAdjusting()) {
      reportSwitchOut();
    }
  }

  /**
   * Highlights the item whose id matches the stored makeup id, or else the item with id "none".
   * Both searches run from the last index down, so with duplicate ids the highest index wins. If
   * neither matches, selectedPosition keeps the value it already had.
   */
  private void applySelection() {
    List<BeautyItem2> data = adapter.items;
    int maxIndex = data.size() - 1;
    String id = BeautyRepository.getInstance().getSelectedMakeup(getContext());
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
    // The adapter is attached only after the positions are set, so its first bind already shows
    // the highlight; the seek bar then shows the selected item's value.
    recyclerView.setAdapter(adapter);
    applyItemValue(adapter.getSelectedItem());
  }

  /**
   * Reports the item selected when the user leaves the panel, with its pinyin and value. Nothing
   * is sent before the adapter exists or when no item is selected. The source is "2" when the
   * parent BeautyDialog is in secondary mode, otherwise "1".
   */
  private void reportSwitchOut() {
    if (adapter == null) {
      return;
    }
    BeautyItem2 selectedItem = adapter.getSelectedItem();
    if (selectedItem != null) {
      Fragment parentFragment = getParentFragment();
      String pos = "1";
      if (parentFragment instanceof BeautyDialog) {
        pos = ((BeautyDialog) parentFragment).isSecondaryMode() ? "2" : "1";
      }
      String content = selectedItem.getPinyin();
      int effectValue = selectedItem.getValue();
      ReportManager.newBeaconReport()
                   .setAction("switch_out")
                   .setModule("makeups")
                   .setTarget("makeup_board")
                   .setSource(pos)
                   .setContent(content)
                   .setValue(effectValue)
                   .report();
    }
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    super.onProgressChanged(seekBar, progress, fromUser);
    // Progress set by code (fromUser false) stops here. Only drags change the item's value, the
    // percentage label and the listener's intensity; for example, dragging to 40 shows "40%".
    if (!fromUser) {
      return;
    }
    valueText.setText(String.format("%s%%", String.valueOf(progress)));
    adapter.getSelectedItem().setValue(progress);
    if (listener != null) {
      listener.onIntensityChanged(progress);
    }
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    // The value is saved once when the drag ends rather than on every progress step, and only for
    // MaterialItem selections.
    super.onStopTrackingTouch(seekBar);
    BeautyItem2 selectedItem = adapter.getSelectedItem();
    if (selectedItem instanceof MaterialItem) {
      BeautyRepository.getInstance()
                      .saveMakeupValue(getContext(), (MaterialItem) selectedItem);
    }
  }

  @Override
  public void onValueSelected(int position, BeautyItem2 item) {
    if (item instanceof MaterialItem) {
      onMakeupItemSelected(position, (MaterialItem) item);
    }
  }

  /**
   * The previous row (when its index is 0 or more) and the new row are both rebound, so the old
   * highlight clears and the new one shows. After that, the seek bar takes the item's value, the
   * id is stored as the selected makeup, the listener is told and a click is reported.
   */
  public void onMakeupItemSelected(int position, MaterialItem item) {

    final int tempLastSelectedPosition = adapter.selectedPosition;
    adapter.selectedPosition = position;
    adapter.lastClickedPosition = position;

    if (tempLastSelectedPosition >= 0) {
      adapter.notifyItemChanged(tempLastSelectedPosition);
    }
    adapter.notifyItemChanged(adapter.selectedPosition);

    applyItemValue(item);
    BeautyRepository.getInstance().setSelectedMakeup(getContext(), item.getId());
    if (listener != null) {
      listener.onMakeupSelected(item);
    }

    reportClick(position);
  }

  /**
   * Items that are not MaterialItem are ignored. The "none" item hides the seek bar. Any other
   * item shows it, moves the indicator to the current value against the item's default value, and
   * writes the value as a percentage; for example, value 60 shows "60%".
   */
  private void applyItemValue(BeautyItem2 item2) {
    final MaterialItem item = item2 instanceof MaterialItem ? (MaterialItem) item2 : null;
    if (item == null) {
      return;
    }

    int itemValue = item2.getValue();
    if (item.isNone()) {
      setSeekBarVisibility(View.INVISIBLE);
    } else {
      setSeekBarVisibility(View.VISIBLE);
      int defaultValue = item.getDefaultValue();
      MLog.d(TAG, "set default value:" + defaultValue);
      super.updateIndicatorPosition(itemValue, defaultValue);
      valueText.setText(String.format("%s%%", String.valueOf(itemValue)));
    }
  }

  /**
   * Reports a tap on the item at position; an out-of-range position or a non-MaterialItem sends
   * nothing. The "none" item is reported without a value and any other item with its current
   * value, using the same "1"/"2" source rule as reportSwitchOut.
   */
  private void reportClick(int position) {
    final BeautyItem2 selected = position >= 0 && position < adapter.getItemCount()
        ? adapter.getItem(position)
        : null;
    final MaterialItem item = selected instanceof MaterialItem ? (MaterialItem) selected : null;
    if (item == null) {
      return;
    }
    String pos = "1";
    Fragment parentFragment = getParentFragment();
    if (parentFragment instanceof BeautyDialog) {
      pos = ((BeautyDialog) parentFragment).isSecondaryMode() ? "2" : "1";
    }
    int effectValue = item.getValue();
    if (item.isNone()) {
      ReportManager.newBeaconReport()
                   .setAction("click")
                   .setModule("makeups")
                   .setTarget(item.getPinyin())
                   .setSource(pos)
                   .report();
    } else {
      ReportManager.newBeaconReport()
                   .setAction("click")
                   .setModule("makeups")
                   .setTarget(item.getPinyin())
                   .setSource(pos)
                   .setValue(effectValue)
                   .report();
    }
  }

  public MaterialAdapter getMaterialAdapter() {
    return adapter;
  }

  /**
   * Receives each picked makeup and each user-driven intensity change from the seek bar.
   */
  public interface MakeupListener {
    void onMakeupSelected(MaterialItem item);

    void onIntensityChanged(int value);
  }
}
