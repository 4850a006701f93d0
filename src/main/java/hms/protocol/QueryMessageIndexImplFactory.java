package hms.protocol;

import kotlin.Metadata;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u001c\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\t\n\u0002\b\u0007\u0010\0\u001a\u00020\u00012\u0015\u0010\u0002\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u00062\u0015\u0010\u0007\u001a\u00110\b\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\t2\u0015\u0010\n\u001a\u00110\b\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u000b2\u0017\u0010\f\u001a\u0013\u0018\u00010\b\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\r\u00a2\u0006\u0004\b\u000e\u0010\u000f", d2 = {"<anonymous>", "Lcom/tencent/hms/internal/repository/model/QueryMessageIndex$Impl;", "p1", "", "Lkotlin/ParameterName;", "name", "sid", "p2", "", "local_sequence", "p3", "help_sequence", "p4", "sequence", "invoke", "(Ljava/lang/String;JJLjava/lang/Long;)Lcom/tencent/hms/internal/repository/model/QueryMessageIndex$Impl;"})
final class QueryMessageIndexImplFactory extends FunctionReference implements Function4 {
    public static final QueryMessageIndexImplFactory INSTANCE = new QueryMessageIndexImplFactory();

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return create((String) p1, ((Number) p2).longValue(), ((Number) p3).longValue(), (Long) p4);
    }

    @NotNull
    public final QueryMessageIndex.Impl create(@NotNull String sid, long localSequence, long helpSequence, @Nullable Long sequence) {
        Intrinsics.checkParameterIsNotNull(sid, "p1");
        return new QueryMessageIndex.Impl(sid, localSequence, helpSequence, sequence);
    }

    QueryMessageIndexImplFactory() {
        super(4);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final String getSignature() {
        return "<init>(Ljava/lang/String;JJLjava/lang/Long;)V";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(QueryMessageIndex.Impl.class);
    }
}
