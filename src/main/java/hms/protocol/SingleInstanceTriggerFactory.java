package hms.protocol;

import kotlin.Pair;

import kotlin.Metadata;
import kotlin.TuplesKt;
import org.jetbrains.annotations.NotNull;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\u00002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\b \u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B\r\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0016\u0010\t\u001a\b\u0012\u0004\u0012\u00028\u00000\b2\u0006\u0010\u0004\u001a\u00020\u0005H&J\u0018\u0010\n\u001a\u0014\u0012\u0004\u0012\u00020\f\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00000\b0\u000bJ\u0016\u0010\r\u001a\u00020\u000e2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00028\u00000\bH\u0016R\u0016\u0010\u0007\u001a\n\u0012\u0004\u0012\u00028\0\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", d2 = {"Lcom/tencent/hms/internal/trigger/SingleInstanceTriggerFactory;",
        "T", "", "Lcom/tencent/hms/internal/trigger/TriggerFactory;", "triggerManager",
        "Lcom/tencent/hms/internal/trigger/TriggerManager;", "(Lcom/tencent/hms/internal/trigger/TriggerManager;)V",
        "instance", "Lcom/tencent/hms/internal/trigger/Trigger;", "create", "obtain", "Lkotlin/Pair;", "",
        "removeTrigger", "", "trigger", "core"})
public abstract class SingleInstanceTriggerFactory<T>
        extends TriggerFactory<T>
{
    private Trigger<T> instance;

    @NotNull
    public abstract Trigger<T> create(@NotNull TriggerManager triggerManager);

    // The first value tells whether the trigger was newly created
    @NotNull
    public final Pair<Boolean, Trigger<T>> obtain() {
        if (this.instance == null) {
            this.instance = this.create(this.getTriggerManager());
            return TuplesKt.to(Boolean.valueOf(true), this.instance);
        } else {
            Boolean created = false;
            Trigger<T> current = this.instance;

            return TuplesKt.to(created, current);
        }
    }

    @Override
    public void removeTrigger(@NotNull Trigger<T> trigger) {
        this.instance = null;
    }

    public SingleInstanceTriggerFactory(@NotNull TriggerManager triggerManager) {
        super(triggerManager, null);
    }
}
