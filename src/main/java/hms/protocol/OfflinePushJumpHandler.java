/*
 * Handles offlinepush links. The call path, compared ignoring case, passes the data query value to
 * RtcPushHandler.handlePushData and reports the link as handled; any other path returns false. The
 * context is not used.
 */
package hms.protocol;

import android.content.Context;
import android.net.Uri;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.business.notification.RtcPushHandler;

public class OfflinePushJumpHandler extends JumpHandler {
    private static final String HOST = "offlinepush";
    private static final String PATH_CALL = "/call";

    @Override
    protected boolean handle(Context context, Uri uri) {
        return handleCall(uri);
    }

    private boolean handleCall(Uri uri) {
        if (!PATH_CALL.equalsIgnoreCase(uri.getPath())) {
            return false;
        }
        String data = uri.getQueryParameter("data");
        MLog.i("Communication.Push.Offline", "offline push received");
        // data is null when the link has no data parameter, and it is passed on as is.
        RtcPushHandler.handlePushData(data);
        return true;
    }

    @Override
    protected String getHost() {
        return HOST;
    }
}
