/*
 * Stand-in for the OSK media player SDK's id helper: makes a file id safe to stand in a URL.
 */
package hms.protocol;

import android.net.Uri;

public class UrlIdHelper {
    public static String encodeId(String id) {
        return id == null ? null : Uri.encode(id);
    }
}
