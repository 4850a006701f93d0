package hms.protocol;

import kotlin.Metadata;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\0,\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\t\n\u0002\b\b\n\u0002\u0010\u000b\n\u0002\b\u000e\n\u0002\u0010\u0012\n\u0002\b\u0015\u0010\0\u001a\u00020\u00012\u0015\u0010\u0002\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u00062\u0015\u0010\u0007\u001a\u00110\b\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\t2\u0015\u0010\n\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u000b2\u0017\u0010\f\u001a\u0013\u0018\u00010\b\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\r2\u0015\u0010\u000e\u001a\u00110\b\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u000f2\u0015\u0010\u0010\u001a\u00110\u0011\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u00122\u0015\u0010\u0013\u001a\u00110\u0011\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u00142\u0015\u0010\u0015\u001a\u00110\u0011\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u00162\u0015\u0010\u0017\u001a\u00110\u0011\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u00182\u0015\u0010\u0019\u001a\u00110\u0011\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u001a2\u0015\u0010\u001b\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u001c2\u0017\u0010\u001d\u001a\u0013\u0018\u00010\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u001e2\u0017\u0010\u001f\u001a\u0013\u0018\u00010 \u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(!2\u0017\u0010\"\u001a\u0013\u0018\u00010 \u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(#2\u0017\u0010$\u001a\u0013\u0018\u00010\b\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(%2\u0015\u0010&\u001a\u00110\b\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b('2\u0015\u0010(\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b()2\u0015\u0010*\u001a\u00110\b\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(+2\u0015\u0010,\u001a\u00110\b\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(-2\u0015\u0010.\u001a\u00110\b\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(/2\u0017\u00100\u001a\u0013\u0018\u00010 \u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(12\u0017\u00102\u001a\u0013\u0018\u00010\b\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(3\u00a2\u0006\u0004\b4\u00105"}, d2 = {"<anonymous>", "Lcom/tencent/hms/internal/repository/model/MessageDB$Impl;", "p1", "", "Lkotlin/ParameterName;", "name", "sid", "p2", "", "timestamp", "p3", "sender", "p4", "type", "p5", "status", "p6", "", "is_control", "p7", "is_read", "p8", "is_deleted", "p9", "is_revoked", "p10", "has_hole", "p11", "text", "p12", "push_text", "p13", "", "data", "p14", "reminds", "p15", "sequence", "p16", "count_sequence", "p17", "client_key", "p18", "local_sequence", "p19", "help_sequence", "p20", "revoke_number", "p21", "extension", "p22", "update_timestamp", "invoke", "(Ljava/lang/String;JLjava/lang/String;Ljava/lang/Long;JZZZZZLjava/lang/String;Ljava/lang/String;[B[BLjava/lang/Long;JLjava/lang/String;JJJ[BLjava/lang/Long;)Lcom/tencent/hms/internal/repository/model/MessageDB$Impl;"}, k = 3, mv = {1, 1, 13}, bv = {1, 0, 3})
final class MessageConstructorRefCopy extends FunctionReference implements Function22 {
    public static final MessageConstructorRefCopy INSTANCE = new MessageConstructorRefCopy();

    MessageConstructorRefCopy() {
        super(22);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final String getSignature() {
        return "<init>(Ljava/lang/String;JLjava/lang/String;Ljava/lang/Long;JZZZZZLjava/lang/String;Ljava/lang/String;[B[BLjava/lang/Long;JLjava/lang/String;JJJ[BLjava/lang/Long;)V";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MessageDB.Impl.class);
    }

    @NotNull
    public final MessageDB.Impl invoke(@NotNull String p1, long p2, @NotNull String p3, @Nullable Long p4, long p5, boolean p6, boolean p7, boolean p8, boolean p9, boolean p10, @NotNull String p11, @Nullable String p12, @Nullable byte[] p13, @Nullable byte[] p14, @Nullable Long p15, long p16, @NotNull String p17, long p18, long p19, long p20, @Nullable byte[] p21, @Nullable Long p22) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        Intrinsics.checkParameterIsNotNull(p3, "p3");
        Intrinsics.checkParameterIsNotNull(p11, "p11");
        Intrinsics.checkParameterIsNotNull(p17, "p17");
        return new MessageDB.Impl(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19, Object p20, Object p21, Object p22) {
        return invoke((String) p1, ((Number) p2).longValue(), (String) p3, (Long) p4, ((Number) p5).longValue(), ((Boolean) p6).booleanValue(), ((Boolean) p7).booleanValue(), ((Boolean) p8).booleanValue(), ((Boolean) p9).booleanValue(), ((Boolean) p10).booleanValue(), (String) p11, (String) p12, (byte[]) p13, (byte[]) p14, (Long) p15, ((Number) p16).longValue(), (String) p17, ((Number) p18).longValue(), ((Number) p19).longValue(), ((Number) p20).longValue(), (byte[]) p21, (Long) p22);
    }
}
