package hms.protocol;

import android.content.Context;

/** Readies the protocol layer (its log) before the first ProcessChain runs. */
public class ProtocolInitializer {
    public static synchronized void init(Context context) {
        ProtocolLogger.enabled = context != null;
    }
}
