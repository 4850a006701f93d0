/*
 * Binds a text value to placeholder 1 and a numeric id to placeholder 2 of a prepared statement
 * when invoked as a one-argument function.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class BindTextIdStatement extends Lambda implements Function1 {
   final long id;
   final String text;

    @Override
    public Object invoke(Object o) {
        bind((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }

   public final void bind(@NotNull SqlPreparedStatement statement) {
      Intrinsics.checkParameterIsNotNull(statement, "receiver$0");
      // The id is written before the text, yet each goes to its own explicit index, so call order
      // does not change which placeholder receives which value.
      statement.bindLong(2, Long.valueOf(id));
      statement.bindString(1, text);
   }

   BindTextIdStatement(long id, String text) {
      super(1);
      this.id = id;
      this.text = text;
   }
}
