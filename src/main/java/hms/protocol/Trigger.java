package hms.protocol;

import com.squareup.sqldelight.db.SqlDriver;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0@\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0004\b \u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\u00020\u0002B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0013\u0010\u0013\u001a\u00020\u000b2\u0006\u0010\u0014\u001a\u00028\0\u00a2\u0006\u0002\u0010\u0015J\u0006\u0010\u0016\u001a\u00020\u000bJ\u0010\u0010\u0017\u001a\u00020\u000b2\u0006\u0010\u0018\u001a\u00020\u0019H&J\u0010\u0010\u001a\u001a\u00020\u000b2\u0006\u0010\u0018\u001a\u00020\u0019H&J\u0014\u0010\u001b\u001a\u00020\u000b2\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00028\u00000\bJ\u0010\u0010\u001c\u001a\u00020\u000b2\u0006\u0010\u0018\u001a\u00020\u0019H&R\u001a\u0010\u0006\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00000\b0\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R \u0010\t\u001a\u0014\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00000\b\u0012\u0004\u0012\u00020\u000b0\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\f\u001a\u00020\r8F\u00a2\u0006\u0006\u001a\u0004\b\f\u0010\u000eR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0012\u0010\u000f\u001a\u00020\u0010X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0011\u0010\u0012\u00a8\u0006\u001d", d2 = {"Lcom/tencent/hms/internal/trigger/Trigger;",
        "T", "", "triggerManager", "Lcom/tencent/hms/internal/trigger/TriggerManager;",
        "(Lcom/tencent/hms/internal/trigger/TriggerManager;)V", "callbacks",
        "Ljava/util/concurrent/CopyOnWriteArrayList;", "Lcom/tencent/hms/HMSDisposableCallback;", "disposeListener",
        "Lkotlin/Function1;", "", "isIdle", "", "()Z", "type",
        "Lcom/tencent/hms/internal/trigger/TriggerManager$TriggerType;", "getType",
        "()Lcom/tencent/hms/internal/trigger/TriggerManager$TriggerType;", "callback", "data", "(Ljava/lang/Object;)V",
        "destroy", "install", "db", "Lcom/squareup/sqldelight/db/SqlDriver;", "process", "register", "uninstall",
        "core"})
public abstract class Trigger<T> {
    private final CopyOnWriteArrayList<HMSDisposableCallback<T>> callbacks = new CopyOnWriteArrayList<>();
    private final Function1<HMSDisposableCallback<T>, Unit> disposeListener = (Function1)(new Function1() {
        @Override
        public Object invoke(Object callback) {
            this.removeCallback((HMSDisposableCallback)callback);
            return Unit.INSTANCE;
        }

        // Drops the callback and, once none is left, removes this trigger from its manager
        public final void removeCallback(@NotNull HMSDisposableCallback<T> callback) {
            synchronized (Trigger.this.getType()) {
                Trigger.this.callbacks.remove(callback);
                if (Trigger.this.isIdle()) {
                    Trigger.this.triggerManager.removeTrigger(Trigger.this);
                }
            }
        }
    });
    private final TriggerManager triggerManager;

    @NotNull
    public abstract TriggerManager.TriggerType getType();

    public final boolean isIdle() {
        return this.callbacks.isEmpty();
    }

    public abstract void install(@NotNull SqlDriver db);

    public abstract void uninstall(@NotNull SqlDriver db);

    public final void destroy() {
        Iterator iterator = this.callbacks.iterator();

        while(iterator.hasNext()) {
            HMSDisposableCallback disposableCallback = (HMSDisposableCallback)iterator.next();
            disposableCallback.dispose();
        }

    }

    public final void register(@NotNull HMSDisposableCallback<T> callback) {
        synchronized (this.getType()) {
            this.callbacks.add(callback);
            callback.setDisposeListener(this.disposeListener);
        }
    }

    public final void callback(@NotNull T data) {
        Iterator iterator = this.callbacks.iterator();

        while(iterator.hasNext()) {
            HMSDisposableCallback disposableCallback = (HMSDisposableCallback)iterator.next();
            disposableCallback.onResult(data);
        }

    }

    public abstract void process(@NotNull SqlDriver db);

    public Trigger(@NotNull TriggerManager triggerManager) {
        super();
        this.triggerManager = triggerManager;
    }
}
