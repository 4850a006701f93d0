/*
 * Receives one outcome: either a typed result or an integer error code with its description.
 */
package hms.protocol;

public interface Callback<T> {
    void onResult (T result);
    void onError (int code, String errDesc);
}
