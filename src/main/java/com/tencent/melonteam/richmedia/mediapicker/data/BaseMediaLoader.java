/*
 * Loads media folders on a background thread and hands them to a callback on the main thread.
 * startLoad creates a new thread on every call and runs the subclass's loadData there. It logs how
 * long the load took, then posts the list through a main-looper Handler. Each call therefore
 * produces its own separate onLoaded delivery.
 */
package com.tencent.melonteam.richmedia.mediapicker.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.Folder;

import java.util.List;

public abstract class BaseMediaLoader {

    public static final String TAG = "MediaLoader";

    MediaLoaderCallback mCallback;

    public BaseMediaLoader(MediaLoaderCallback mCallback){
        this.mCallback = mCallback;
    }

    public void startLoad(final Context context){

        Thread loaderThread = new Thread(){
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                final List<Folder> folderList = loadData(context);
                long end = System.currentTimeMillis();
                MLog.d(TAG, "image load time:" + (end - start));
                Handler mainHandler = new Handler(Looper.getMainLooper());
                // Posting to the main looper makes onLoaded run on the UI thread whichever worker
                // thread did the load.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onLoaded(folderList);
                    }
                });
            }
        };
        loaderThread.start();
    }

    /**
     * Runs on the worker thread, so implementations may block; the list they return is passed to
     * the callback unchanged.
     */
    protected abstract List<Folder> loadData(Context context);


    public interface MediaLoaderCallback{
        void onLoaded(List<Folder> folderList);
    }
}
