/*
 * Binds a string text to parameter 1 and a boxed primitive id to parameter 2. The id is bound
 * first, but each value lands by its index, not by call order.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BindTextId extends Lambda implements Function1 {
   final long id;
   final String text;

   public final void bind(SqlPreparedStatement statement) {
      statement.bindLong(2, Long.valueOf(this.id));
      statement.bindString(1, this.text);
   }

   BindTextId(long id, String text) {
      super(1);
      this.id = id;
      this.text = text;
   }

   public Object invoke(Object statement) {
      this.bind((SqlPreparedStatement)statement);
      return Unit.INSTANCE;
   }
}
