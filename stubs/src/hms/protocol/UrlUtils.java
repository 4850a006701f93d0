/*
 * Stand-in for the OSK media player SDK's URL helpers: the cache key of a network URL is the URL
 * itself; other paths have none.
 */
package hms.protocol;

import android.webkit.URLUtil;

public class UrlUtils {
    public static String toCacheKey(String url) {
        return url != null && URLUtil.isNetworkUrl(url) ? url : "";
    }
}
