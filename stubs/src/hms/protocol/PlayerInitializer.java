/*
 * Stand-in for the OSK media player SDK's set-up: keeps the context and the latest settings; the
 * UrlResolver plugin among them is what PathResolver applies.
 */
package hms.protocol;

import android.content.Context;

public class PlayerInitializer {
    static Context context;
    static PlayerConfig config;

    public static synchronized void init(Context appContext, PlayerConfig playerConfig) {
        context = appContext;
        config = playerConfig;
    }
}
