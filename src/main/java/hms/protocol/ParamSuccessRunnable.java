/*
 * Holds CosParam values, and running it hands them to the ParamCallback's onParam, so the result
 * can be posted to another thread.
 */
package hms.protocol;

final class ParamSuccessRunnable implements Runnable {
    private UgcUploadTask.ParamCallback callback;
    private CosParam params;

    ParamSuccessRunnable(UgcUploadTask.ParamCallback callback, CosParam params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void run() {
        this.callback.onParam(this.params);
    }
}
