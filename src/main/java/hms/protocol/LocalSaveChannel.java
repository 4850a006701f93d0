/*
 * Share item with sort order 5 and a save icon; share reports a click on the qrcode_share page,
 * then shows a toast with the local-save string through the application context.
 */
package hms.protocol;

import android.app.Activity;
import android.content.Intent;

import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;

public abstract class LocalSaveChannel extends ShareItem {
    public LocalSaveChannel(Activity activity) { super(activity);
        sortOrder = 5;

        setIconResId(R.drawable.ic_share_save);
        setLabel("存本地");
    }

    @Override
    public void share() {
        //自定义埋点: 【点击保存本地按钮】
        ReportManager.newBeaconReport().setAction("click")
                .setPage("qrcode_share")
                .setElement("local").report();

        saveLocal();
    }

    private void saveLocal() {
        boolean textMode = getContent() instanceof PlainTextContent;
        ToastUtil.show(Global.getContext(),
                Global.getContext().getString(R.string.qr_code_share_save_local));
    }

    /**
     * Ignores activity results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
