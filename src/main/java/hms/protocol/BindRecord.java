/*
 * Binds five values to parameters 1 to 5 of a SQLDelight prepared statement, in field order: id,
 * sequence, timestamp, label and data. The id is passed through as a possibly null Long, while
 * sequence and timestamp are primitives boxed just before binding.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BindRecord extends Lambda implements Function1 {
   final Long id;
   final long sequence;
   final long timestamp;
   final String label;
   final String data;

   public final void bind(SqlPreparedStatement statement) {
      statement.bindLong(1, this.id);
      statement.bindLong(2, Long.valueOf(this.sequence));
      statement.bindLong(3, Long.valueOf(this.timestamp));
      statement.bindString(4, this.label);
      statement.bindString(5, this.data);
   }

   BindRecord(Long id, long sequence, long timestamp, String label, String data) {
      super(1);
      this.id = id;
      this.sequence = sequence;
      this.timestamp = timestamp;
      this.label = label;
      this.data = data;
   }

   public Object invoke(Object statement) {
      this.bind((SqlPreparedStatement)statement);
      return Unit.INSTANCE;
   }
}
