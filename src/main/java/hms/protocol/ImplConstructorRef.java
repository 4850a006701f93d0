/*
 * Exposes the MessageDB.Impl constructor as a Kotlin function reference with 22 parameters, so it
 * can be handed to code that expects a Function22, such as the row mappers that pass one value per
 * column. The untyped invoke casts and unboxes its arguments and passes them to the typed invoke.
 * The typed invoke rejects nulls in the four required string parameters and then builds the Impl.
 * getName, getSignature and getOwner describe the target constructor for reflection. The class has
 * no state of its own, so the single shared INSTANCE can serve every caller.
 */
package hms.protocol;

import kotlin.jvm.functions.Function22;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A reference to the MessageDB.Impl constructor that fits wherever a 22-argument function
 * is expected.
 */
final class ImplConstructorRef extends FunctionReference implements Function22 {
    /**
     * Shared instance; it holds no state of its own, so reusing it across callers is harmless.
     */
    public static final ImplConstructorRef INSTANCE = new ImplConstructorRef();

    ImplConstructorRef() {
        // Declares arity 22 to FunctionReference; this must match the parameter count of both
        // invoke methods.
        super(22);
    }

    // Untyped entry point: unboxes the arguments and calls the typed constructor reference.
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9,
            Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18,
            Object p19, Object p20, Object p21, Object p22) {
        // A value of the wrong type throws ClassCastException. A null in a primitive slot (p2, p5
        // to p10, p16, p18 to p20) throws NullPointerException while unboxing. Number accepts any
        // boxed numeric type, so an Integer 5 becomes 5L.
        return invoke((String) p1, ((Number) p2).longValue(), (String) p3, (Long) p4, ((Number) p5).longValue(),
                ((Boolean) p6).booleanValue(), ((Boolean) p7).booleanValue(), ((Boolean) p8).booleanValue(),
                ((Boolean) p9).booleanValue(), ((Boolean) p10).booleanValue(), (String) p11, (String) p12, (byte[]) p13,
                (byte[]) p14, (Long) p15, ((Number) p16).longValue(), (String) p17, ((Number) p18).longValue(),
                ((Number) p19).longValue(), ((Number) p20).longValue(), (byte[]) p21, (Long) p22);
    }

    @Override
    public final String getName() {
        // "<init>" is the JVM's name for a constructor.
        return "<init>";
    }

    @Override
    public final String getSignature() {
        // JVM descriptor giving the 22 parameter types in order and a void return; it must stay in
        // step with the typed invoke and the Impl constructor.
        return "<init>(Ljava/lang/String;JLjava/lang/String;Ljava/lang/Long;JZZZZZLjava/lang/String;Ljava/lang/String;[B[BLjava/lang/Long;JLjava/lang/String;JJJ[BLjava/lang/Long;)V";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MessageDB.Impl.class);
    }

    @NotNull
    public final MessageDB.Impl invoke(@NotNull String p1, long p2, @NotNull String p3, @Nullable Long p4, long p5, boolean p6, boolean p7, boolean p8, boolean p9, boolean p10, @NotNull String p11, @Nullable String p12, @Nullable byte[] p13, @Nullable byte[] p14, @Nullable Long p15, long p16, @NotNull String p17, long p18, long p19, long p20, @Nullable byte[] p21, @Nullable Long p22) {
        // Only p1, p3, p11 and p17 are checked; every other reference parameter may be null and is
        // passed through unchanged.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        Intrinsics.checkParameterIsNotNull(p3, "p3");
        Intrinsics.checkParameterIsNotNull(p11, "p11");
        Intrinsics.checkParameterIsNotNull(p17, "p17");
        return new MessageDB.Impl(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22);
    }
}
