/*
 * Binds a string key as parameter 1 and a nullable Long as parameter 2 of a SQLDelight prepared
 * statement, through a Function1 invoke that casts its argument and delegates to bind.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class BindStringLong extends Lambda implements Function1 {
  final String key;

  final Long value;

  @Override
  public Object invoke(Object o) {
    bind((SqlPreparedStatement) o);
    return Unit.INSTANCE;
  }

  public final void bind(@NotNull SqlPreparedStatement statement) {
    Intrinsics.checkParameterIsNotNull(statement, "receiver$0");
    statement.bindString(1, key);
    // value may be null and is passed to bindLong unchanged.
    statement.bindLong(2, value);
  }

  BindStringLong(String key, Long value) {
    super(1);
    this.key = key;
    this.value = value;
  }
}
