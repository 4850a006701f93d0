/*
 * Binds one string as the first parameter of a SQLDelight prepared statement; invoke casts its
 * argument, calls bind and returns Unit, so this works as a Function1 binder for single-argument
 * queries.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class BindString extends Lambda implements Function1 {
  final String value;

  @Override
  public Object invoke(Object o) {
    bind((SqlPreparedStatement) o);
    return Unit.INSTANCE;
  }

  public final void bind(@NotNull SqlPreparedStatement statement) {
    Intrinsics.checkParameterIsNotNull(statement, "receiver$0");
    statement.bindString(1, value);
  }

  BindString(String value) {
    super(1);
    this.value = value;
  }
}
