/*
 * Hosts one mask page in a pager that can't be swiped and forwards each picked mask to a
 * MaskSelectListener. Each pick is then reported with a position that depends on the call view
 * model and the dialog type. The type is read only when the panel is first created in onTabsSetup,
 * so a later setType does not reach a panel that already exists.
 */
package com.tencent.videocall.beauty;

import android.support.v4.app.DialogFragment;

import com.tencent.videocall.R;
import com.tencent.videocall.call.common.viewmodel.BaseCallViewModel;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel;
import com.tencent.videocall.maintab.viewmodel.MainViewModel;

import hms.protocol.CallState;
import hms.protocol.CallState2;
import hms.protocol.MaterialItem;
import hms.protocol.ReportManager;

public class MaskDialog extends BeautyAdjustDialog implements
                                                   MaskFragment.MaskPickListener {

  /**
   * Dialog types: TYPE_LIVECARD changes the report position, while TYPE_MASQUERADE and
   * TYPE_HIDE_NONE change how MaskFragment treats the "none" mask.
   */
  public static final int TYPE_DEFAULT = 0;
  public static final int TYPE_LIVECARD = 1;
  public static final int TYPE_MASQUERADE = 2;
  public static final int TYPE_HIDE_NONE = 3;
  private static final String TAG2 = "MaskDialog";
  MaskSelectListener listener;
  int type;
  BaseCallViewModel viewModel;

  public static MaskDialog newInstance() {
    MaskDialog dialog = new MaskDialog();
    dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.maskDialog);
    return dialog;
  }

  public void setListener(MaskSelectListener listener) {
    this.listener = listener;
  }

  @Override
  protected void onTabsSetup() {
    viewPager.setSlideEnable(false);
    viewPager.setOffscreenPageLimit(1);
    // The panel array is built only once, so setting the tabs up again reuses the same
    // MaskFragment.
    if (beautyPanels == null) {
      beautyPanels = new BeautyAdjustFragment[]{MaskFragment.newInstance(this, type)};
    }
    viewPager.setAdapter(new BeautyPagerAdapter(getChildFragmentManager(), beautyPanels));
  }

  @Override
  public void onViewsReady() {
    tabTitles = new int[]{R.string.masks};
  }

  @Override
  public void onMaskPicked(BeautyItem2 item) {
    if (listener != null) {
      listener.onMaskChosen((MaterialItem) item);
    }
    reportMaskClick(item);
  }

  public void setViewModel(BaseCallViewModel viewModel) {
    this.viewModel = viewModel;
  }

  /**
   * Picks the report position. For a stranger call in TYPE_DEFAULT, the call state chooses the
   * prepare, answer or calling position. For a friend call, the state chooses calling or ready.
   * Otherwise TYPE_LIVECARD gives the live-card position. Every other case, including a null or
   * unmatched state, keeps "1".
   */
  private void reportMaskClick(BeautyItem2 item) {
    if (item == null) {
      return;
    }
    String pos = "1";
    if (viewModel instanceof StrangerCallMainViewModel && type == TYPE_DEFAULT) {
      StrangerCallMainViewModel tempVM = (StrangerCallMainViewModel) viewModel;
      if (tempVM.getStateLiveData().getValue() == CallState2.PRE_CALL) {
        pos = "stranger_prepare_page";
      } else if (tempVM.getStateLiveData().getValue() == CallState2.CALLED) {
        pos = "stranger_answer";
      } else if (tempVM.getStateLiveData().getValue() == CallState2.CHATTING) {
        pos = "stranger_calling";
      }
    } else if (viewModel instanceof MainViewModel) {
      MainViewModel tempVM = (MainViewModel) viewModel;
      if (tempVM.getStateLiveData().getValue() == CallState.CHATTING) {
        pos = "friend_calling";
      } else if (tempVM.getStateLiveData().getValue() == CallState.READY) {
        pos = "friend_ready";
      }
    } else if (type == TYPE_LIVECARD) {
      pos = "create_livecard";
    }
    ReportManager.newBeaconReport()
                 .setAction("click")
                 .setModule("mask")
                 .setTarget(item.getPinyin())
                 .setPosition(pos)
                 .report();
  }

  public void setType(int type) {
    this.type = type;
  }

  public interface MaskSelectListener {
    void onMaskChosen(MaterialItem material);
  }
}
