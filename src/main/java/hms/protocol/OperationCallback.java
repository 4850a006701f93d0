package hms.protocol;

/**
 * Outcome of a request that returns nothing: onSuccess, or onError with a code and a description.
 */
public interface OperationCallback {
    void onSuccess();

    void onError(int code, String desc);
}
