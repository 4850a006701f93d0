/*
 * Keeps a result object so that a ResultCallback's onResult gets it when this Runnable runs, on
 * the thread running it.
 */
package hms.protocol;

import com.tencent.imcore.m;

final class ResultSuccessRunnable implements Runnable {
    private UgcUploadTask.ResultCallback callback;
    private m result;

    ResultSuccessRunnable(UgcUploadTask.ResultCallback callback, m result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        this.callback.onResult(this.result);
    }
}
