/*
 * Stand-in for the OSK media player SDK's cache callbacks.
 */
package hms.protocol;

import java.util.List;
import java.util.Map;

public class VideoCacheCallbacks {
    public interface HttpErrorListener {
        void onHttpError(String key, String url, int httpCode, Map<String, Object> requestHeaders,
                         Map<String, List<String>> responseHeaders, int errorCode, long startTime, long timeCost);
    }
}
