/*
 * Binds ten session values to parameters 1 to 10 of a SQLDelight prepared statement, in field
 * order. The strings and the byte array pass through unchanged, and the primitive longs are boxed.
 * The nullable Boolean flag is first turned into a nullable Long and then bound at position 6.
 * Like the other binders, invoke casts its argument to SqlPreparedStatement, calls bind and
 * returns Unit.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BindSessionRow extends Lambda implements Function1 {
   final String sid;
   final String name;
   final byte[] data;
   final String extra;
   final long timestamp;
   final Boolean flag;
   final long sequence;
   final long readSequence;
   final String label;
   final long updateTime;

   public final void bind(SqlPreparedStatement statement) {
      statement.bindString(1, this.sid);
      statement.bindString(2, this.name);
      statement.bindBytes(3, this.data);
      statement.bindString(4, this.extra);
      statement.bindLong(5, Long.valueOf(this.timestamp));
      // the flag is stored as 1/0, or null when absent
      Boolean flag = this.flag;
      Long flagValue;
      if(flag == null) {
         flagValue = null;
      } else {
         // Holding the 1/0 choice in a primitive means it is boxed once, after the branch, rather
         // than in each arm.
         long stored;
         if(flag.booleanValue()) {
            stored = 1L;
         } else {
            stored = 0L;
         }

         flagValue = Long.valueOf(stored);
      }

      // Position 6 receives the converted Long, never the Boolean itself; for example,
      // Boolean.FALSE arrives here as 0L.
      statement.bindLong(6, flagValue);
      statement.bindLong(7, Long.valueOf(this.sequence));
      statement.bindLong(8, Long.valueOf(this.readSequence));
      statement.bindString(9, this.label);
      statement.bindLong(10, Long.valueOf(this.updateTime));
   }

   /**
    * The constructor only stores the values; nothing is bound until bind or invoke receives a
    * statement, and each call re-reads the same fields.
    */
   BindSessionRow(String sid, String name, byte[] data, String extra, long timestamp, Boolean flag, long sequence, long readSequence, String label, long updateTime) {
      super(1);
      this.sid = sid;
      this.name = name;
      this.data = data;
      this.extra = extra;
      this.timestamp = timestamp;
      this.flag = flag;
      this.sequence = sequence;
      this.readSequence = readSequence;
      this.label = label;
      this.updateTime = updateTime;
   }

   public Object invoke(Object statement) {
      this.bind((SqlPreparedStatement)statement);
      return Unit.INSTANCE;
   }
}
