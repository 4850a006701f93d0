/*
 * Binds every string in a collection to consecutive statement parameters starting at 1, in the
 * collection's iteration order, through the usual invoke-to-bind Function1 path.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import java.util.Collection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class BindStringList extends Lambda implements Function1 {
  final Collection values;

  @Override
  public Object invoke(Object o) {
    bind((SqlPreparedStatement) o);
    return Unit.INSTANCE;
  }

  public final void bind(@NotNull SqlPreparedStatement statement) {
    Intrinsics.checkParameterIsNotNull(statement, "receiver$0");
    int index = 0;
    // position is index plus one, so ["a","b"] binds "a" at 1 and "b" at 2; a negative index means
    // the int counter overflowed, and an empty collection binds nothing.
    for (Object e : values) {
      int position = index + 1;
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
      }

      statement.bindString(position, (String) e);
      index = position;
    }
  }

  BindStringList(Collection values) {
    super(1);
    this.values = values;
  }
}
