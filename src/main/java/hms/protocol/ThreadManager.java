package hms.protocol;

import android.os.Handler;
import android.os.Looper;

/** Posts work to a thread by kind: THREAD_UI (the main thread) or THREAD_WORK (the app's pool). */
public class ThreadManager {
    public static final int THREAD_WORK = 0;
    public static final int THREAD_UI = 1;

    private static final ThreadManager sInstance = new ThreadManager();
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public static ThreadManager getInstance() {
        return sInstance;
    }

    public void post(Runnable task, int thread) {
        if (thread == THREAD_UI) {
            mMain.post(task);
        } else {
            com.tencent.melonteam.util.thread.ThreadManager.getInstance().getWorkThreadPool().submit(task);
        }
    }
}
