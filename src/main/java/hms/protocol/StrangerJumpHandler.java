/*
 * Handles stranger links by resolving "/" + host + path through RouteUtil, passing all query
 * parameters as a Bundle. The resulting intent is marked as needing login and then started. The
 * host keeps its original case here, so host Stranger with path /chat resolves "/Stranger/chat". A
 * failed start is logged and returns false.
 */
package hms.protocol;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.melonteam.log.MLog;

public class StrangerJumpHandler extends JumpHandler {
    private static final String HOST = "stranger";

    @Override
    protected boolean handle(Context context, Uri uri) {
        Intent intent = RouteUtil.resolveIntent(
                context, "/" + uri.getHost() + uri.getPath(), toBundle(uri));
        intent.putExtra("key_need_login", true);

        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            MLog.printErrStackTrace("StrangerMatchJump", "Jump failed!", e);
        }
        return false;
    }

    @Override
    protected String getHost() {
        return HOST;
    }
}
