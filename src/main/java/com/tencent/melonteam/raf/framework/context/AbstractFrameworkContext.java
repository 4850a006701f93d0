/*
 * Tracks a context's lifecycle with two atomic flags, active and closed, and closes it at most
 * once, whether close() is called directly or the JVM shutdown hook fires. Both paths call
 * doClose() while holding the same monitor, and doClose() hands subclass cleanup to onClose().
 * assertBeanFactoryActive() turns the flags into an exception.
 */
package com.tencent.melonteam.raf.framework.context;

import android.support.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractFrameworkContext implements IFrameworkContext {

    private final AtomicBoolean active = new AtomicBoolean();
    private final AtomicBoolean closed = new AtomicBoolean();
    private final Object startupShutdownMonitor = new Object();

    @Nullable
    private Thread shutdownHook;

    public AbstractFrameworkContext(){
        // Overrides of prepareRefresh() run here, before any subclass field initializer or
        // constructor body, so they cannot rely on subclass state.
        prepareRefresh();
    }

    protected void prepareRefresh(){
        this.closed.set(false);
        this.active.set(true);
    }

    @Override
    public void registerShutdownHook() {
        // The null check keeps repeated calls from registering a second hook for this context.
        if(this.shutdownHook == null){
            this.shutdownHook = new Thread(){
                @Override
                public void run(){
                    synchronized (startupShutdownMonitor) {
                        doClose();
                    }
                }
            };
            Runtime.getRuntime().addShutdownHook(this.shutdownHook);
        }
    }

    @Override
    public void close() {
        synchronized (this.startupShutdownMonitor) {
            doClose();
            // If we registered a JVM shutdown hook, we don't need it anymore now:
            // We've already explicitly closed the context.
            if (this.shutdownHook != null) {
                try {
                    Runtime.getRuntime().removeShutdownHook(this.shutdownHook);
                }
                catch (IllegalStateException ex) {
                    // ignore - VM is already shutting down
                }
            }
        }
    }

    protected void doClose(){
        // Requiring active and winning the compareAndSet lets onClose() run once even if close()
        // and the hook both get here; afterwards active is false and closed true.
        if (this.active.get() && this.closed.compareAndSet(false, true)) {
            onClose();
            this.active.set(false);
        }
    }

    protected void onClose(){
        // For subclasses: do nothing by default.
    }

    protected void assertBeanFactoryActive(){
        if(!this.active.get()){
            // The closed flag tells a context that was shut down apart from one whose
            // prepareRefresh() never ran.
            if (this.closed.get()) {
                throw new IllegalStateException("context has been closed already");
            }
            else {
                throw new IllegalStateException("context has not been refreshed yet");
            }
        }
    }

    @Override
    public boolean isActive() {
        return active.get();
    }
}
