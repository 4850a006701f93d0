package hms.protocol;

import kotlin.Metadata;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\0\u0014\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\u0018\u0002\n\u0002\b\t\u0010\0\u001a\u00020\u00012\u0015\u0010\u0002\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u00062\u0015\u0010\u0007\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\b2\u0015\u0010\t\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\n2\u0015\u0010\u000b\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\f\u00a2\u0006\u0002\b\r"}, d2 = {"<anonymous>", "Lcom/tencent/hms/internal/repository/model/Message_table_for_session_write_log$Impl;", "p1", "", "Lkotlin/ParameterName;", "name", "id", "p2", "local_sequence", "p3", "help_sequence", "p4", "operation", "invoke"}, k = 3, mv = {1, 1, 13}, bv = {1, 0, 3})
final class MessageForSessionWriteLogFactory extends FunctionReference implements Function4 {
    public static final MessageForSessionWriteLogFactory INSTANCE = new MessageForSessionWriteLogFactory();

    MessageForSessionWriteLogFactory() {
        super(4);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return invoke(((Number) p1).longValue(), ((Number) p2).longValue(), ((Number) p3).longValue(),
                ((Number) p4).longValue());
    }

    @NotNull
    public final Message_table_for_session_write_log.Impl invoke(long localSequence, long helpSequence, long sequence, long timestamp) {
        return new Message_table_for_session_write_log.Impl(localSequence, helpSequence, sequence, timestamp);
    }
    @Override 
    public final String getName() {
        return "<init>";
    }

    @Override 
    public final String getSignature() {
        return "<init>(JJJJ)V";
    }

    @Override 
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Message_table_for_session_write_log.Impl.class);
    }

}
