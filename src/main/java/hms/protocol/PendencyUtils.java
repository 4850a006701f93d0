/*
 * Helpers that resolve a core object for an account and deliver message revocation events. The
 * revoke listeners are looked up through a RevokeConfig built from the given builder, and the core
 * messages are wrapped as RevokeMessage or RevokeNotice objects. Delivery is posted as a runnable
 * to MainHandlers.mainHandler, and when that handler is null the event is dropped silently.
 */
package hms.protocol;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class PendencyUtils {
    static final String TAG = "bed";

    public static com.tencent.imcore.ff resolve(String account) {
        return com.tencent.imcore.dz.a(account);
    }

    public static void notifyMessageRevoked(com.tencent.imcore.dr message, UploadRequestBuilder builder) {
        RevokeListener listener = new RevokeConfig(builder).getRevokeListener();
        // A missing single-message listener is logged, and the event is dropped before any
        // wrapping is done.
        if (listener == null) {
            Log.e(TAG, 1, "msg revoked listener not exist");
            return;
        }
        RevokeMessage revokeMsg = new RevokeMessage(message);
        Handler handler = MainHandlers.mainHandler;
        if (handler == null) {
            return;
        }
        handler.post(new RevokeMessageRunnable(listener, revokeMsg));
    }

    public static void notifyMessagesRevoked(com.tencent.imcore.ed messages, UploadRequestBuilder builder) {
        RevokeBatchListener listener = new RevokeConfig(builder).getRevokeListListener();
        List<RevokeNotice> result = new ArrayList<>();
        if (messages.b() > 0) {
            for (int i = 0; i < messages.b(); i++) {
                // Entries for which RevokeNotice.from returns null are skipped, so the listener
                // may receive fewer notices than there were messages, or an empty list.
                RevokeNotice notice = RevokeNotice.from(messages.a(i));
                if (notice != null) {
                    result.add(notice);
                }
            }
        }

        Handler handler = MainHandlers.mainHandler;
        if (handler == null) {
            return;
        }
        handler.post(new RevokeBatchRunnable(listener, result));
    }
}
