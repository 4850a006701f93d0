package hms.protocol;

/**
 * Receives the pages of a pendency report (status, tips and the page's data), then its end.
 */
public interface PendencyResultListener {
    void onResult(int status, String tips, PendencyResultData data);

    void onComplete();
}
