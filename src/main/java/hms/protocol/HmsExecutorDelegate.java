package hms.protocol;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's threads as the messaging core uses them: the main thread and a worker pool. */
public interface HmsExecutorDelegate {
    boolean isMainThread();

    void postToMainThread(Function0<Unit> task);

    void postToWorker(Function0<Unit> task);
}
