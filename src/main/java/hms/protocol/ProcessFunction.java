package hms.protocol;

import android.support.annotation.NonNull;

/**
 * One step of a ProcessChain: call() receives the previous step's value and ends with
 * notifyResult, notifyError or notifyCancel, at once or later from a callback. error() sees an
 * error of an earlier step on its way to the observer; a step that overrides it calls super.
 */
public abstract class ProcessFunction<I, O> {
    ProcessChain<?> chain;
    int index;

    protected abstract void call(I input);

    protected void notifyResult(O value) {
        chain.next(index + 1, value);
    }

    protected void notifyError(@NonNull Error error) {
        chain.fail(index, error);
    }

    protected void notifyCancel() {
        chain.cancel();
    }

    protected void error(Error error) {
        chain.passError(index + 1, error);
    }
}
