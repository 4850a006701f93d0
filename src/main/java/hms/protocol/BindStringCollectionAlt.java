/*
 * Turns a collection of strings into parameters of a prepared statement, element after element,
 * when invoked as a one-argument function that returns Unit.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class BindStringCollectionAlt extends Lambda implements Function1 {
   final Collection values;

    @Override
    public Object invoke(Object o) {
        bind((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }

   public final void bind(@NotNull SqlPreparedStatement statement) {
      Intrinsics.checkParameterIsNotNull(statement, "receiver$0");
      int index = 0;

      Iterator iterator;
      int position;
      Object value;
      // parameters are bound one-based, in iteration order
      for(iterator = values.iterator(); iterator.hasNext(); index = position) {
         value = iterator.next();
         position = index + 1;
         // Guards against int wraparound: once more than Integer.MAX_VALUE elements are counted,
         // index goes negative and this throws.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         // The cast rejects non-String elements with ClassCastException; null elements reach
         // bindString as null.
         statement.bindString(position, (String)value);
      }

   }

   BindStringCollectionAlt(Collection values) {
      super(1);
      this.values = values;
   }
}
