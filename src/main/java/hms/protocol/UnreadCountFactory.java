/*
 * A three-argument function that builds QuerySessionLocalColumnsForUnreadCount.Impl. It takes a
 * Boolean and two longs, in the same order CursorRowMapper passes to its creator. invoke unboxes
 * each argument before create runs, so a null or mistyped argument throws there.
 */
package hms.protocol;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class UnreadCountFactory extends FunctionReference implements Function3 {
   public static final UnreadCountFactory INSTANCE = new UnreadCountFactory();

   UnreadCountFactory() {
      super(3);
   }

   public final QuerySessionLocalColumnsForUnreadCount.Impl create(boolean isDeleted, long localReadSequence, long latestMessageTimestamp) {
      return new QuerySessionLocalColumnsForUnreadCount.Impl(isDeleted, localReadSequence, latestMessageTimestamp);
   }

   @Override
   public Object invoke(Object first, Object second, Object third) {
      return this.create(((Boolean)first).booleanValue(), ((Number)second).longValue(), ((Number)third).longValue());
   }

   @Override
   public final String getName() {
      return "<init>";
   }

   /**
    * In this JVM descriptor, Z is boolean, each J is long and V is void, matching the parameters
    * of create.
    */
   @Override
   public final String getSignature() {
      return "<init>(ZJJ)V";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(QuerySessionLocalColumnsForUnreadCount.Impl.class);
   }
}
