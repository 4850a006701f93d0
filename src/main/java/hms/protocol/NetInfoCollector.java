/*
 * Samples network info into its owner's list once per run and reposts itself on the owner's
 * handler, using the owner's count as shared progress.
 */
package hms.protocol;

import com.tencent.qalsdk.util.g;

final class NetInfoCollector implements Runnable {
    private NetStatReporter owner;

    NetInfoCollector(NetStatReporter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Collects one sample per second and stops after the fifth
        try {
            this.owner.count = this.owner.count + 1;
            this.owner.netInfoList.add(NetStatReporter.collectNetInfo(this.owner));
            g.d("MSF.C.StatReport", "CollectNetInfo:" + this.owner.count);
            // The count rises before this test, so from zero the runs with counts 1 to 5 each add
            // a sample, and the fifth returns without reposting.
            if (this.owner.count >= 5) {
                this.owner.handler.removeCallbacks(this.owner.task);
                return;
            }
        } catch (Throwable t) {
            // A failed sample still counts toward the limit and the loop still reposts.
            g.a("MSF.C.StatReport", 4, "exception: " + t);
        }
        this.owner.handler.postDelayed(this, 1000);
    }
}
