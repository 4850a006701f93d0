package hms.protocol;

import kotlin.Metadata;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\0\u001c\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0015\u0010\u0002\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u00062\u0015\u0010\u0007\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\b2\u0015\u0010\t\u001a\u00110\n\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u000b\u00a2\u0006\u0002\b\f"}, d2 = {"<anonymous>", "Lcom/tencent/hms/internal/repository/model/Message_table_write_log$Impl;", "p1", "", "Lkotlin/ParameterName;", "name", "help_sequence", "p2", "local_sequence", "p3", "", "sid", "invoke"}, k = 3, mv = {1, 1, 13}, bv = {1, 0, 3})
final class MessageWriteLogFactory extends FunctionReference implements Function3 {
    public static final MessageWriteLogFactory INSTANCE = new MessageWriteLogFactory();

    MessageWriteLogFactory() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return invoke(((Number) p1).longValue(), ((Number) p2).longValue(), (String) p3);
    }

    @NotNull
    public final Message_table_write_log.Impl invoke(long localSequence, long helpSequence, @NotNull String sid) {
        Intrinsics.checkParameterIsNotNull(sid, "p3");
        return new Message_table_write_log.Impl(localSequence, helpSequence, sid);
    }
    @Override 
    public final String getName() {
        return "<init>";
    }

    @Override 
    public final String getSignature() {
        return "<init>(JJLjava/lang/String;)V";
    }

    @Override 
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Message_table_write_log.Impl.class);
    }

}
