/*
 * Binds a nullable Long id to parameter 1, a string key to parameter 2 and a primitive time to
 * parameter 3. The id is passed through as a possibly null Long, while time is boxed before
 * binding.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BindIdKeyTime extends Lambda implements Function1 {
   final Long id;
   final String key;
   final long time;

   public final void bind(SqlPreparedStatement statement) {
      statement.bindLong(1, this.id);
      statement.bindString(2, this.key);
      statement.bindLong(3, Long.valueOf(this.time));
   }

   BindIdKeyTime(Long id, String key, long time) {
      super(1);
      this.id = id;
      this.key = key;
      this.time = time;
   }

   public Object invoke(Object statement) {
      this.bind((SqlPreparedStatement)statement);
      return Unit.INSTANCE;
   }
}
