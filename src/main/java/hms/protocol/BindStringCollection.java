/*
 * Binds each element of a collection, cast to String, to consecutive placeholders starting at 1;
 * invoke adapts this to the one-argument function form and returns Unit.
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

final class BindStringCollection extends Lambda implements Function1 {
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
         // index turns negative only after Integer.MAX_VALUE elements, when the int wraps; this
         // guard throws instead of binding to a wrapped position.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         // A non-String element fails here with ClassCastException; a null element passes the
         // cast.
         statement.bindString(position, (String)value);
      }

   }

   BindStringCollection(Collection values) {
      super(1);
      this.values = values;
   }
}
