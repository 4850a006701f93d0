package hms.protocol;

import android.support.annotation.NonNull;

/** The end of a ProcessChain: gets the last step's value, the first unrecovered error, or a cancel. */
public abstract class ProcessObserver<T> {
    public abstract void onNext(T value);

    public abstract void onError(@NonNull Error error);

    public abstract void onCancel();
}
