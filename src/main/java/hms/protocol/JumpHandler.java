/*
 * Base class for URI jump handlers. A subclass names the host it serves and handles a URI for that
 * host, returning whether it acted. toBundle copies each query parameter into a Bundle as a
 * string, for handlers that forward parameters.
 */
package hms.protocol;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Set;

public abstract class JumpHandler {

    /**
     * @return 是否处理成功
     */
    protected abstract boolean handle(Context context, Uri request);

    /**
     * 该handler处理的host
     */
    protected abstract String getHost();

    protected Bundle toBundle(Uri uri) {
        Bundle bundle = new Bundle();
        Set<String> queryNames = uri.getQueryParameterNames();
        if (queryNames != null) {
            Iterator<String> nameIt = queryNames.iterator();
            while (nameIt.hasNext()) {
                String key = nameIt.next();
                // A repeated key keeps only its first value, since getQueryParameter returns the
                // first occurrence.
                bundle.putString(key, uri.getQueryParameter(key));
            }
        }
        return bundle;
    }
}
