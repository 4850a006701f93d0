/*
 * Callbacks for a download's result, percentage progress and completion.
 */
package hms.protocol;

import java.io.File;

public interface DownloadListener {
    void onSuccess(File file);

    void onFailure(File file, Exception e);

    void onProgress(int progress);

    void onFinish();
}
