/*
 * Binds a byte array to parameter 1 and a string key to parameter 2 of a SQLDelight prepared
 * statement. It is exposed as a one-argument function whose invoke casts its argument, binds, and
 * returns Unit.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BindBlobKey extends Lambda implements Function1 {
   final byte[] blob;
   final String key;

   public final void bind(SqlPreparedStatement statement) {
      statement.bindBytes(1, this.blob);
      statement.bindString(2, this.key);
   }

   BindBlobKey(byte[] blob, String key) {
      super(1);
      this.blob = blob;
      this.key = key;
   }

   public Object invoke(Object statement) {
      this.bind((SqlPreparedStatement)statement);
      return Unit.INSTANCE;
   }
}
