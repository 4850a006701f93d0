/*
 * Binds two strings to parameters 1 and 2 of a SQLDelight prepared statement in constructor order.
 * Swapping the constructor arguments therefore swaps the parameters they fill.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BindTextPair extends Lambda implements Function1 {
   final String first;
   final String second;

   public final void bind(SqlPreparedStatement statement) {
      statement.bindString(1, this.first);
      statement.bindString(2, this.second);
   }

   BindTextPair(String first, String second) {
      super(1);
      this.first = first;
      this.second = second;
   }

   public Object invoke(Object statement) {
      this.bind((SqlPreparedStatement)statement);
      return Unit.INSTANCE;
   }
}
