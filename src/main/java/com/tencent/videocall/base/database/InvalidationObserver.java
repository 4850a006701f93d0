package com.tencent.videocall.base.database;

import android.arch.persistence.room.InvalidationTracker;
import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.Set;

/**
 * Registers an observer of a table without keeping it alive: the tracker holds this wrapper, which
 * forwards to the observer while it exists and removes itself once it is gone.
 */
public class InvalidationObserver extends InvalidationTracker.Observer {
    private final InvalidationTracker tracker;
    private final WeakReference<InvalidationTracker.Observer> delegate;

    public InvalidationObserver(String table, InvalidationTracker tracker, InvalidationTracker.Observer delegate) {
        super(table);
        this.tracker = tracker;
        this.delegate = new WeakReference<>(delegate);
    }

    @Override
    public void onInvalidated(@NonNull Set<String> tables) {
        InvalidationTracker.Observer observer = delegate.get();
        if (observer == null) {
            tracker.removeObserver(this);
        } else {
            observer.onInvalidated(tables);
        }
    }
}
