// Stand-in for the push library's dispatcher (named hms.protocol.PushDispatcher by the app), which
// is not served: it keeps the last token of each business id; nothing in the app reads it.
package hms.protocol;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PushDispatcher {
    private static final PushDispatcher DEFAULT = new PushDispatcher();
    private final Map<Long, String> mTokens = new HashMap<>();

    public static PushDispatcher getDefault() {
        return DEFAULT;
    }

    public synchronized void dispatch(Object event, Object callback) {
        if (event instanceof PushTokenInfo) {
            PushTokenInfo info = (PushTokenInfo) event;
            mTokens.put(info.bussId, info.token);
            Log.i("PushDispatcher", "token for business " + info.bussId);
        }
    }
}
