package hms.protocol;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\u00000\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b0\u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\u00020\u0002B\u000f\b\u0002\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0016\u0010\f\u001a\u00020\r2\f\u0010\u000e\u001a\b\u0012\u0004\u0012\u00028\u00000\u000fH&R\u0014\u0010\u0003\u001a\u00020\u0004X\u0084\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007R\u0012\u0010\b\u001a\u00020\tX\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\u000b\u0082\u0001\u0002\u0010\u0011\u00a8\u0006\u0012", d2 = {"Lcom/tencent/hms/internal/trigger/TriggerFactory;",
        "T", "", "triggerManager", "Lcom/tencent/hms/internal/trigger/TriggerManager;",
        "(Lcom/tencent/hms/internal/trigger/TriggerManager;)V", "getTriggerManager",
        "()Lcom/tencent/hms/internal/trigger/TriggerManager;", "type",
        "Lcom/tencent/hms/internal/trigger/TriggerManager$TriggerType;", "getType",
        "()Lcom/tencent/hms/internal/trigger/TriggerManager$TriggerType;", "removeTrigger", "", "trigger",
        "Lcom/tencent/hms/internal/trigger/Trigger;", "Lcom/tencent/hms/internal/trigger/SingleInstanceTriggerFactory;",
        "Lcom/tencent/hms/internal/trigger/MultiInstanceTriggerFactory;", "core"})
public abstract class TriggerFactory<T> {
    @NotNull
    private final TriggerManager triggerManager;

    @NotNull
    public abstract TriggerManager.TriggerType getType();

    public abstract void removeTrigger(@NotNull Trigger<T> trigger);

    @NotNull
    protected final TriggerManager getTriggerManager() {
        return this.triggerManager;
    }

    private TriggerFactory(TriggerManager triggerManager) {
        this.triggerManager = triggerManager;
    }

    public TriggerFactory(TriggerManager triggerManager, Object marker) {
        this(triggerManager);
    }
}
