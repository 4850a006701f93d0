/*
 * Callback interface that receives each CallEvent delivered to it; managers register these through
 * addEventListener.
 */
package hms.protocol;

public interface CallEventListener {
    void onEvent(CallEvent event);
}
