/*
 * Dispatches a URI to the handler registered for its host. Hosts are lowercased both at
 * registration and at lookup, so matching ignores case. Registering two handlers whose hosts
 * lowercase to the same key throws IllegalStateException.
 */
package hms.protocol;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.melonteam.log.MLog;

import java.util.HashMap;
import java.util.Map;

public class JumpRouter {
    public static final String TAG = "JumpAction";
    private Map<String, JumpHandler> handlers = new HashMap<>();

    public void register(JumpHandler handler) {
        String host = handler.getHost().toLowerCase();
        if (handlers.containsKey(host)) {
            throw new IllegalStateException("cannot add host twice! host = " + host);
        }
        handlers.put(host, handler);
    }

    public boolean handle(Context context, Uri uri) {
        String host = uri.getHost();
        // An empty or missing host, or one with no handler, returns false without logging; only
        // dispatched URIs are logged with their result.
        if (TextUtils.isEmpty(host)) return false;
        JumpHandler jumpHandler = handlers.get(host.toLowerCase());
        if (jumpHandler == null) return false;
        boolean b = jumpHandler.handle(context, uri);
        MLog.d(TAG, "handleJump uri = " + uri + " result = " + b);

        return b;
    }
}
