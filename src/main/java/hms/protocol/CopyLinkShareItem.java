/*
 * Share item that copies the shared content's target URL to the system clipboard and then shows a
 * short toast. It sets its own icon and label and gives itself sort order 4 among share items. It
 * starts no other activity, so it has nothing to do when an activity result comes back.
 */
package hms.protocol;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;

public abstract class CopyLinkShareItem extends ShareItem {
    public CopyLinkShareItem(Activity activity) {
        super(activity);
        sortOrder = 4;
        setIconResId(R.drawable.share_link);
        setLabel("复制链接");
    }

    @Override
    public void share() {
        ShareContent content = getContent();
        // When getContent returns null, sharing does nothing: nothing is written to the clipboard
        // and no toast appears.
        if (content != null) {
            ClipboardManager cm = (ClipboardManager) Global.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("share link", content.targetUrl));
            Toast.makeText(activity.getApplicationContext(), "已复制进房链接到剪贴板", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
