/*
 * A two-argument function that builds QuerySessionMaxSequence.Impl from a String and a Long. It
 * fits the (String, Long) order in which CursorPairMapper feeds its creator.
 */
package hms.protocol;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class MaxSequenceFactory extends FunctionReference implements Function2 {
   public static final MaxSequenceFactory INSTANCE = new MaxSequenceFactory();

   MaxSequenceFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return new QuerySessionMaxSequence.Impl((String) p1, (Long) p2);
   }

   /**
    * getName, getSignature and getOwner describe the target to Kotlin reflection as the Impl
    * constructor taking String and Long and returning void.
    */
   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final String getSignature() {
      return "<init>(Ljava/lang/String;Ljava/lang/Long;)V";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(QuerySessionMaxSequence.Impl.class);
   }
}
