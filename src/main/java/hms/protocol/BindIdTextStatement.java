/*
 * Binds a row id and a text value into a prepared statement: the id goes to placeholder 1 and the
 * text to placeholder 2, with invoke adapting the typed bind to the generic one-argument function
 * call and returning Unit.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class BindIdTextStatement extends Lambda implements Function1 {
   final long id;
   final String text;

    @Override
    public Object invoke(Object o) {
        // An argument that is not a SqlPreparedStatement fails here with ClassCastException before
        // anything is bound.
        bind((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }

   public final void bind(@NotNull SqlPreparedStatement statement) {
      Intrinsics.checkParameterIsNotNull(statement, "receiver$0");
      statement.bindLong(1, Long.valueOf(id));
      statement.bindString(2, text);
   }

   BindIdTextStatement(long id, String text) {
      super(1);
      this.id = id;
      this.text = text;
   }
}
