/*
 * Stand-in for the OSK media player SDK's path resolver: passes a URL through the UrlResolver
 * plugin of the latest PlayerInitializer settings; local paths stay as they are.
 */
package hms.protocol;

import android.webkit.URLUtil;

public class PathResolver {
    private static final PathResolver INSTANCE = new PathResolver();

    public static PathResolver instance() {
        return INSTANCE;
    }

    public String resolvePath(String path) {
        PlayerConfig config = PlayerInitializer.config;
        if (path == null || config == null || !URLUtil.isNetworkUrl(path)) {
            return path;
        }
        String resolved = path;
        for (Object plugin : config.plugins) {
            if (plugin instanceof UrlResolver) {
                String url = ((UrlResolver) plugin).generate(resolved);
                resolved = url != null ? url : resolved;
            }
        }
        return resolved;
    }
}
