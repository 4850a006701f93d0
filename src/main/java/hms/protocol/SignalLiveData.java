package hms.protocol;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;

/**
 * A LiveData for one-off signals: each value set or posted is delivered once, so an observer
 * that subscribes later does not see a signal that was already handled.
 */
public class SignalLiveData<T> extends MutableLiveData<T> {
    private boolean pending;

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<T> observer) {
        super.observe(owner, value -> {
            if (pending) {
                pending = false;
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        pending = true;
        super.setValue(value);
    }
}
