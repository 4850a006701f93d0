/*
 * Binds each element of a collection, in iteration order, as a string parameter, so element n
 * lands at position n. An empty collection binds nothing, and each element is cast to String
 * before binding.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;

final class BindCollection extends Lambda implements Function1 {
   final Collection items;

   public final void bind(SqlPreparedStatement statement) {
      int index = 0;
      for (Object item : this.items) {
         // statement parameters are 1-based
         int position = index + 1;
         // The index turns negative only when the int counter wraps past Integer.MAX_VALUE, and
         // then this throws instead of binding a bad position.
         if(index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         statement.bindString(position, (String)item);
         index = position;
      }

   }

   BindCollection(Collection items) {
      super(1);
      this.items = items;
   }

   public Object invoke(Object statement) {
      this.bind((SqlPreparedStatement)statement);
      return Unit.INSTANCE;
   }
}
