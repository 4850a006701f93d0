/*
 * Stand-in for the maker's base library alarm clock (com.tencent.base.os.clock.e): calls its
 * listener on a background thread after the delay and then every interval, while the listener
 * answers true and the clock is not cancelled.
 */
package com.tencent.base.os.clock;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class e extends c_2 {
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "clock");
        t.setDaemon(true);
        return t;
    });

    private volatile ScheduledFuture<?> future;

    /** Starts a clock: first after delayMs (the interval when 0), then every intervalMs. */
    public static e a(long delayMs, long intervalMs, d listener) {
        e clock = new e();
        clock.future = TIMER.scheduleAtFixedRate(() -> {
            if (!listener.onClockArrived(clock)) {
                a(clock);
            }
        }, delayMs > 0 ? delayMs : intervalMs, intervalMs, TimeUnit.MILLISECONDS);
        return clock;
    }

    /** Stops a clock; null does nothing. */
    public static void a(e clock) {
        if (clock != null && clock.future != null) {
            clock.future.cancel(false);
        }
    }
}
