package hms.protocol;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler, on which the IM results reach their callbacks.
 */
public class Dispatcher {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
