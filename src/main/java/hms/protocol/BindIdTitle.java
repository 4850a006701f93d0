/*
 * Binds a primitive id, boxed, to parameter 1 and a string title to parameter 2 of a SQLDelight
 * prepared statement. It is exposed as a one-argument function whose invoke returns Unit.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BindIdTitle extends Lambda implements Function1 {
   final long id;
   final String title;

   public final void bind(SqlPreparedStatement statement) {
      statement.bindLong(1, Long.valueOf(this.id));
      statement.bindString(2, this.title);
   }

   BindIdTitle(long id, String title) {
      super(1);
      this.id = id;
      this.title = title;
   }

   public Object invoke(Object statement) {
      this.bind((SqlPreparedStatement)statement);
      return Unit.INSTANCE;
   }
}
