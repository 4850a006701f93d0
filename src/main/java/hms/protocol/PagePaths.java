/*
 * Lazily builds a fixed set of four page route strings on the first call and returns that same
 * read-only set on every later call.
 */
package hms.protocol;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class PagePaths {

    private static Set<String> pagePaths;

    public static Set<String> getPagePaths() {
        if (null == pagePaths) {
            synchronized (PagePaths.class) {
                if (null == pagePaths) {
                    Set<String> set = new HashSet<>();
                    set.add("Stranger/liveList");
                    set.add("debug/debugFlutter");
                    set.add("profile/profileCenter");
                    set.add("profile/profileEditCenter");
                    // Wrapping the set makes it read-only, so callers that try to add or remove
                    // routes get an UnsupportedOperationException.
                    pagePaths = Collections.unmodifiableSet(set);
                }
            }
        }
        return pagePaths;
    }
}
