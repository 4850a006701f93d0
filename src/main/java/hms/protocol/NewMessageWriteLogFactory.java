package hms.protocol;

import kotlin.Metadata;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\0\u001c\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0004\u0010\0\u001a\u00020\u00012\u0015\u0010\u0002\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u00062\u0015\u0010\u0007\u001a\u00110\b\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\t2\u0015\u0010\n\u001a\u00110\b\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u000b\u00a2\u0006\u0002\b\f"}, d2 = {"<anonymous>", "Lcom/tencent/hms/internal/repository/model/New_message_table_write_log$Impl;", "p1", "", "Lkotlin/ParameterName;", "name", "sequence", "p2", "", "sid", "p3", "sender", "invoke"}, k = 3, mv = {1, 1, 13}, bv = {1, 0, 3})
final class NewMessageWriteLogFactory extends FunctionReference implements Function3 {
    public static final NewMessageWriteLogFactory INSTANCE = new NewMessageWriteLogFactory();

    NewMessageWriteLogFactory() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return invoke(((Number) p1).longValue(), (String) p2, (String) p3);
    }

    @NotNull
    public final New_message_table_write_log.Impl invoke(long localSequence, @NotNull String sid, @NotNull String clientKey) {
        Intrinsics.checkParameterIsNotNull(sid, "p2");
        Intrinsics.checkParameterIsNotNull(clientKey, "p3");
        return new New_message_table_write_log.Impl(localSequence, sid, clientKey);
    }
    @Override 
    public final String getName() {
        return "<init>";
    }

    @Override 
    public final String getSignature() {
        return "<init>(JLjava/lang/String;Ljava/lang/String;)V";
    }

    @Override 
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(New_message_table_write_log.Impl.class);
    }

}
