package hms.protocol;

/**
 * Argument check of the IM requests: when invalid is true, the error (or the invalid-arguments
 * error when none is given) goes to the callback and its code is returned; otherwise 0.
 */
public class ParamChecker {
    public static int check(boolean invalid, Callback<?> callback, ErrorInfo error) {
        if (!invalid) return 0;
        ErrorInfo info = error != null ? error : new ErrorInfo();
        if (callback != null) callback.onError(info.getCode(), info.getMessage());
        return info.getCode();
    }

    public static int check(boolean invalid, OperationCallback callback, ErrorInfo error) {
        if (!invalid) return 0;
        ErrorInfo info = error != null ? error : new ErrorInfo();
        if (callback != null) callback.onError(info.getCode(), info.getMessage());
        return info.getCode();
    }
}
