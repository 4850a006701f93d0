/*
 * Binds a single string to parameter 1 of a SQLDelight prepared statement; invoke casts its
 * argument to SqlPreparedStatement, calls bind and returns Unit.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BindText extends Lambda implements Function1 {
   final String text;

   public final void bind(SqlPreparedStatement statement) {
      statement.bindString(1, this.text);
   }

   BindText(String text) {
      super(1);
      this.text = text;
   }

   public Object invoke(Object statement) {
      this.bind((SqlPreparedStatement)statement);
      return Unit.INSTANCE;
   }
}
