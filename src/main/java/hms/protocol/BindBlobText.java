/*
 * Binds a string text to parameter 1 and a byte array to parameter 2 of a SQLDelight prepared
 * statement. The blob is bound first, but each value lands by its index, not by call order.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BindBlobText extends Lambda implements Function1 {
   final byte[] blob;
   final String text;

   public final void bind(SqlPreparedStatement statement) {
      statement.bindBytes(2, this.blob);
      statement.bindString(1, this.text);
   }

   BindBlobText(byte[] blob, String text) {
      super(1);
      this.blob = blob;
      this.text = text;
   }

   public Object invoke(Object statement) {
      this.bind((SqlPreparedStatement)statement);
      return Unit.INSTANCE;
   }
}
