package hms.protocol;

import android.arch.lifecycle.MutableLiveData;

/** A MutableLiveData that a screen's view model sets and its screen observes. */
public class ObservableLiveData<T> extends MutableLiveData<T> {
}
