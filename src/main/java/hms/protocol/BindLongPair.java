/*
 * Binds two longs as the first and second parameters of a SQLDelight prepared statement; invoke
 * casts its argument to SqlPreparedStatement, calls bind and returns Unit.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class BindLongPair extends Lambda implements Function1 {
  final long first;

  final long second;

  @Override
  public Object invoke(Object o) {
    bind((SqlPreparedStatement) o);
    return Unit.INSTANCE;
  }

  public final void bind(@NotNull SqlPreparedStatement statement) {
    Intrinsics.checkParameterIsNotNull(statement, "receiver$0");
    // Parameter indexes start at 1, so first fills the first placeholder and second the next one.
    statement.bindLong(1, Long.valueOf(first));
    statement.bindLong(2, Long.valueOf(second));
  }

  BindLongPair(long first, long second) {
    super(1);
    this.first = first;
    this.second = second;
  }
}
