/*
 * Shows one shared action sheet of debug entries. Four items open debug screens, two switches show
 * and toggle the test server and mini program share preview settings through DebugUtils, and a
 * cancel item closes the sheet. Taps on items come back to onItemSelected with the item's tag,
 * which closes the sheet and opens the matching fragment or activity from the sheet's host.
 */
package com.tencent.videocall.business.debug;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.utils.DebugUtils;
import com.tencent.videocall.widget.dialog.ActionDialog;
import com.tencent.videocall.widget.dialog.ActionSheetBuilder;

/**
 * The debug menu that the floating debug button opens: the debug screens and the debug switches.
 */
public class DebugDialogManager {

    private static final DebugDialogManager INSTANCE = new DebugDialogManager();

    public static DebugDialogManager getInstance() {
        return INSTANCE;
    }

    /**
     * Builds a new sheet on every call, so each switch starts from the DebugUtils value read at
     * that moment.
     */
    public void show(FragmentManager fragmentManager) {
        new ActionSheetBuilder()
                .addItem(new ActionSheetBuilder.ActionSheetItem("Debug chat", "debug_aio", "action"))
                .addItem(new ActionSheetBuilder.ActionSheetItem("Charging", "charging", "action"))
                .addItem(new ActionSheetBuilder.ActionSheetItem("Gift animations", "gift", "action"))
                .addItem(new ActionSheetBuilder.ActionSheetItem("Barrage", "danmu", "action"))
                .addSwitchItem(new ActionSheetBuilder.SwitchItem("Test server", "test_server", "action",
                        DebugUtils.isTestServer(), (button, checked) -> DebugUtils.setTestServer(checked)))
                .addSwitchItem(new ActionSheetBuilder.SwitchItem("Preview mini program share", "share_preview", "action",
                        DebugUtils.isSharePreviewMiniProgram(), (button, checked) -> DebugUtils.setSharePreviewMiniProgram(checked)))
                .addItem(new ActionSheetBuilder.ActionSheetItem(
                        Global.getContext().getString(R.string.cancel), "cancel", "cancel"))
                .setOnItemClickListener(this::onItemSelected)
                .build()
                .show(fragmentManager, "debugMenu");
    }

    private void onItemSelected(ActionDialog dialog, String tag) {
        // The activity and fragment manager are read before dismiss so the host is still known
        // while the sheet closes. When either is missing, nothing opens.
        Activity activity = dialog.getActivity();
        FragmentManager fragmentManager = dialog.getFragmentManager();
        dialog.dismiss();
        if (activity == null || fragmentManager == null) {
            return;
        }
        switch (tag) {
            case "debug_aio":
                new DebugAioFragment().show(fragmentManager, "debugAio");
                break;
            case "charging":
                new ChargingDialogFragment().show(fragmentManager, "debugCharging");
                break;
            case "gift":
                activity.startActivity(new Intent(activity, GiftDebugActivity.class));
                break;
            case "danmu":
                activity.startActivity(new Intent(activity, DanmuTestActivity.class));
                break;
            // The cancel tag and any other unmatched tag land here and only close the sheet.
            default:
                break;
        }
    }
}
