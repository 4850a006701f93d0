/*
 * Function object that builds QueryLatestMessageTimestamp.Impl from a nullable Long; the getOwner,
 * getName and getSignature overrides describe it as a reference to that class's one-argument
 * constructor, and invoke casts its argument and calls create.
 */
package hms.protocol;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class LatestMessageTimestampFactory extends FunctionReference implements Function1 {
   /**
    * Holds no state, so one shared instance serves every caller.
    */
   public static final LatestMessageTimestampFactory INSTANCE = new LatestMessageTimestampFactory();

    @Override
    public Object invoke(Object o) {
        return this.create((Long)o);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(QueryLatestMessageTimestamp.Impl.class);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final String getSignature() {
        // Constructor descriptor: one Long parameter and a void return, matching the Impl
        // constructor that create calls.
        return "<init>(Ljava/lang/Long;)V";
    }

    @NotNull
   public final QueryLatestMessageTimestamp.Impl create(@Nullable Long lastMessageTime) {
      return new QueryLatestMessageTimestamp.Impl(lastMessageTime);
   }

   LatestMessageTimestampFactory() {
      super(1);
   }
}
