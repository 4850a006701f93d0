package hms.protocol;

import android.content.Intent;

/**
 * Implemented by child fragments that accept intents forwarded by BaseTabFragment, which ignores
 * the returned value.
 */
public interface IntentHandler {
    /*
     * Handle intent from tab fragment
     */
    boolean handleIntent(Intent intent);
}
