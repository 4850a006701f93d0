// Stand-in for the push library's dispatcher (named hms.protocol.PushDispatcher by the app), which
// is not served: nothing in the app subscribes to it, so a token event is only logged.
package hms.protocol;

import android.util.Log;

public class PushDispatcher {
    private static final PushDispatcher DEFAULT = new PushDispatcher();

    public static PushDispatcher getDefault() {
        return DEFAULT;
    }

    public synchronized void dispatch(Object event, Object callback) {
        if (event instanceof PushTokenInfo) {
            PushTokenInfo info = (PushTokenInfo) event;
            Log.i("PushDispatcher", "token for business " + info.bussId);
        }
    }
}
