/*
 * Helpers that run a Runnable on the main thread, creating a new Handler on the main looper for
 * each call.
 */
package com.tencent.melonteam.richmedia.video;

import android.os.Handler;
import android.os.Looper;

public class VideoUtil {


    public static void runOnUiThreadDelay(Runnable r, long delay){
        Looper mainLooper = Looper.getMainLooper();
        Handler h = new Handler(mainLooper);
        h.postDelayed(r, delay);
    }


    public static void runOnUiThread(final Runnable r) {
        runOnUiThread(r, 0);
    }

    public static void runOnUiThread(Runnable r, int delay) {
        Looper mainLooper = Looper.getMainLooper();
        Handler h = new Handler(mainLooper);
        // Off the main thread the task is always posted. On the main thread, a zero or negative
        // delay runs it at once, before this method returns.
        if (mainLooper.getThread() != Thread.currentThread()  ) {
            if (delay > 0){
                h.postDelayed(r, delay);
            }else{
                h.post(r);
            }
        } else{
            if ( delay > 0 ){
                h.postDelayed(r,delay );
            }else{
                r.run();
            }
        }
    }
}
