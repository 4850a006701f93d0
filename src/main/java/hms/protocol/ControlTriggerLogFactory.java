package hms.protocol;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\0\u0014\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0005\u0010\0\u001a\u00020\u00012\u0015\u0010\u0002\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u00062\u0015\u0010\u0007\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\b\u00a2\u0006\u0002\b\t"}, d2 = {"<anonymous>", "Lcom/tencent/hms/internal/repository/model/Control_message_trigger_table_log$Impl;", "p1", "", "Lkotlin/ParameterName;", "name", "sid", "p2", "client_key", "invoke"}, k = 3, mv = {1, 1, 13}, bv = {1, 0, 3})
final class ControlTriggerLogFactory extends FunctionReference implements Function2 {
    public static final ControlTriggerLogFactory INSTANCE = new ControlTriggerLogFactory();

    ControlTriggerLogFactory() {
        super(2);
    }

    @Override 
    @NotNull
    public final Object invoke(Object sid, Object clientKey) {
        Intrinsics.checkParameterIsNotNull(sid, "p1");
        Intrinsics.checkParameterIsNotNull(clientKey, "p2");
        return new Control_message_trigger_table_log.Impl((String) sid, (String) clientKey);
    }
    @Override 
    public final String getName() {
        return "<init>";
    }

    @Override 
    public final String getSignature() {
        return "<init>(Ljava/lang/String;Ljava/lang/String;)V";
    }

    @Override 
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Control_message_trigger_table_log.Impl.class);
    }

}
