package hms.protocol;

import kotlin.Pair;

import kotlin.Metadata;
import kotlin.TuplesKt;
import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0F\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010%\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0011\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\b \u0018\0*\b\b\0\u0010\u0001*\u00020\u0002*\u0004\b\u0001\u0010\u00032\b\u0012\u0004\u0012\u0002H\u00010\u0004:\u0001\u001aB\r\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J)\u0010\u000b\u001a\u000e\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00028\u00010\n2\u0006\u0010\f\u001a\u00028\u00012\u0006\u0010\u0005\u001a\u00020\u0006H$\u00a2\u0006\u0002\u0010\rJ!\u0010\u000e\u001a\u00028\u00012\u0012\u0010\u000f\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00020\u0010\"\u00020\u0002H&\u00a2\u0006\u0002\u0010\u0011J1\u0010\u0012\u001a\u0014\u0012\u0004\u0012\u00020\u0014\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00000\u00150\u00132\u0012\u0010\u000f\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00020\u0010\"\u00020\u0002\u00a2\u0006\u0002\u0010\u0016J\u0016\u0010\u0017\u001a\u00020\u00182\f\u0010\u0019\u001a\b\u0012\u0004\u0012\u00028\u00000\u0015H\u0016R&\u0010\b\u001a\u001a\u0012\u0004\u0012\u00028\u0001\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00028\u00010\n0\tX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001b", d2 = {"Lcom/tencent/hms/internal/trigger/MultiInstanceTriggerFactory;",
        "T", "", "InstanceKey", "Lcom/tencent/hms/internal/trigger/TriggerFactory;", "triggerManager",
        "Lcom/tencent/hms/internal/trigger/TriggerManager;", "(Lcom/tencent/hms/internal/trigger/TriggerManager;)V",
        "instanceMap", "", "Lcom/tencent/hms/internal/trigger/MultiInstanceTriggerFactory$MultiInstanceTrigger;",
        "create", "instanceKey",
        "(Ljava/lang/Object;Lcom/tencent/hms/internal/trigger/TriggerManager;)Lcom/tencent/hms/internal/trigger/MultiInstanceTriggerFactory$MultiInstanceTrigger;",
        "generateInstanceKey", "param", "", "([Ljava/lang/Object;)Ljava/lang/Object;", "obtain", "Lkotlin/Pair;", "",
        "Lcom/tencent/hms/internal/trigger/Trigger;", "([Ljava/lang/Object;)Lkotlin/Pair;", "removeTrigger", "",
        "trigger", "MultiInstanceTrigger", "core"})
public abstract class MultiInstanceTriggerFactory<T, InstanceKey>
        extends TriggerFactory<T>
{
    private final Map<InstanceKey, MultiInstanceTriggerFactory.MultiInstanceTrigger<T, InstanceKey>> instanceMap;

    @NotNull
    protected abstract MultiInstanceTriggerFactory.MultiInstanceTrigger<T, InstanceKey> create(InstanceKey instanceKey, @NotNull TriggerManager triggerManager);

    public abstract InstanceKey generateInstanceKey(@NotNull Object... param);

    // The first value tells whether the trigger was newly created
    @NotNull
    public final Pair<Boolean, Trigger<T>> obtain(@NotNull Object... param) {
        InstanceKey instanceKey = this.generateInstanceKey(Arrays.copyOf(param, param.length));
        MultiInstanceTriggerFactory.MultiInstanceTrigger<T, InstanceKey> instance = this.instanceMap.get(instanceKey);
        if (instance != null) {
            return TuplesKt.to(Boolean.valueOf(false), instance);
        } else {
            instance = this.create(instanceKey, this.getTriggerManager());
            this.instanceMap.put(instanceKey, instance);
            return TuplesKt.to(Boolean.valueOf(true), instance);
        }
    }

    @Override
    public void removeTrigger(@NotNull Trigger<T> trigger) {
        this.instanceMap.remove(((MultiInstanceTriggerFactory.MultiInstanceTrigger)trigger).getInstanceKey());
    }

    public MultiInstanceTriggerFactory(@NotNull TriggerManager triggerManager) {
        super(triggerManager, null);
        this.instanceMap = new LinkedHashMap<>();
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b$\u0018\0*\b\b\u0002\u0010\u0001*\u00020\u0002*\u0004\b\u0003\u0010\u00032\b\u0012\u0004\u0012\u0002H\u00010\u0004B\r\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007R\u0012\u0010\b\u001a\u00028\u0003X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\t\u0010\n\u00a8\u0006\u000b", d2 = {"Lcom/tencent/hms/internal/trigger/MultiInstanceTriggerFactory$MultiInstanceTrigger;",
            "T", "", "InstanceKey", "Lcom/tencent/hms/internal/trigger/Trigger;", "triggerManager",
            "Lcom/tencent/hms/internal/trigger/TriggerManager;", "(Lcom/tencent/hms/internal/trigger/TriggerManager;)V",
            "instanceKey", "getInstanceKey", "()Ljava/lang/Object;", "core"})
    protected abstract static class MultiInstanceTrigger<T, InstanceKey>
                                    extends Trigger<T> {

        public abstract InstanceKey getInstanceKey();

        public MultiInstanceTrigger(@NotNull TriggerManager triggerManager) {
            super(triggerManager);
        }
    }
}
