/*
 * Signals that a task succeeded or failed, with no result data or error details.
 */
package hms.protocol;

public interface TaskListener {
    void onSuccess ();
    void onFailure ();
}
