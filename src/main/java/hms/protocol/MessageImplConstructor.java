/*
 * Adapts the 22-parameter MessageDB.Impl constructor into a Kotlin Function22, so row mappers such
 * as MessageRowMapper2 and MessageRowMapperAlt can build a message from cursor values. invoke
 * takes 22 untyped arguments, casts or unboxes each one to the constructor's parameter type, and
 * hands them to create. create checks the non-null strings and then calls the constructor.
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
 * Reference to the 22-argument constructor of MessageDB.Impl, shared through the single INSTANCE.
 */
final class MessageImplConstructor extends FunctionReference implements Function22 {
  public static final MessageImplConstructor INSTANCE = new MessageImplConstructor();

  @Override
  public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19, Object p20, Object p21, Object p22) {
    // Numeric arguments are read through Number.longValue, so any boxed number is accepted, but
    // boolean arguments must arrive as Boolean. A wrong type throws ClassCastException, and a null
    // in a primitive slot throws NullPointerException when it is unboxed.
    return this.create((String) p1, ((Number) p2).longValue(), (String) p3, (Long) p4, ((Number) p5).longValue(), ((Boolean) p6).booleanValue(), ((Boolean) p7).booleanValue(), ((Boolean) p8).booleanValue(), ((Boolean) p9).booleanValue(), ((Boolean) p10).booleanValue(), (String) p11, (String) p12, (byte[]) p13, (byte[]) p14, (Long) p15, ((Number) p16).longValue(), (String) p17, ((Number) p18).longValue(), ((Number) p19).longValue(), ((Number) p20).longValue(), (byte[]) p21, (Long) p22);
  }

  @NotNull
  public final MessageDB.Impl create(@NotNull String sid, long timestamp, @NotNull String sender, @Nullable Long type, long status, boolean isControl, boolean isRead, boolean isDeleted, boolean isRevoked, boolean hasHole, @NotNull String text, @Nullable String pushText, @Nullable byte[] data, @Nullable byte[] reminds, @Nullable Long sequence, long countSequence, @NotNull String clientKey, long localSequence, long helpSequence, long revokeNumber, @Nullable byte[] extension, @Nullable Long updateTimestamp) {
    // The checks name parameters by position (p1, p3, p11, p17), which are the four non-null
    // String parameters; the nullable parameters are passed on without a check.
    Intrinsics.checkParameterIsNotNull(sid, "p1");
    Intrinsics.checkParameterIsNotNull(sender, "p3");
    Intrinsics.checkParameterIsNotNull(text, "p11");
    Intrinsics.checkParameterIsNotNull(clientKey, "p17");
    return new MessageDB.Impl(sid, timestamp, sender, type, status, isControl, isRead, isDeleted, isRevoked, hasHole, text, pushText, data, reminds, sequence, countSequence, clientKey, localSequence, helpSequence, revokeNumber, extension, updateTimestamp);
  }

  MessageImplConstructor() {
    // 22 is the arity reported to the Kotlin function machinery and must equal the number of
    // invoke parameters.
    super(22);
  }

  /**
   * getName and getSignature describe the MessageDB.Impl constructor for reflection; the
   * descriptor must change whenever that parameter list changes.
   */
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
    // The owner points reflection at MessageDB.Impl, the class whose constructor getSignature
    // describes.
    return Reflection.getOrCreateKotlinClass(MessageDB.Impl.class);
  }
}
