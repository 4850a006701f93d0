/*
 * Bridges a core callback to a PendencyResultListener. A result is wrapped in PendencyResultData
 * and passed on together with its status and tips, and completion becomes onComplete. With a null
 * listener the forwarding is skipped, but d() is still called.
 */
package hms.protocol;

public class PendencyRequestCallback extends com.tencent.imcore.ce {

    PendencyResultListener listener;

    public PendencyRequestCallback(PendencyResultListener listener) {
        this.listener = listener;
        c();
    }

    @Override
    public void a(int status, String tips, com.tencent.imcore.ce.a result) {
        if (listener != null) {
            PendencyResultData data = new PendencyResultData(result);
            listener.onResult(status, tips, data);
        }

        d();
    }

    @Override
    public void e() {
        if (listener != null) {
            listener.onComplete();
        }

        d();
    }
}
