/*
 * Holds twelve message column values and binds them to parameters 1 through 12 of a SQLDelight
 * prepared statement, in a fixed order. It is used as a Function1 callback whose invoke casts its
 * argument to SqlPreparedStatement and calls bind. Unlike BindMessageRecord, it carries status,
 * pushText and extension, and it has no flags or sequence counters.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class BindMessageInsert extends Lambda implements Function1 {
  final String sid;

  final long timestamp;

  final String sender;

  final Long type;

  final long status;

  final String text;

  final String pushText;

  final byte[] data;

  final byte[] reminds;

  final String clientKey;

  final long localSequence;

  final byte[] extension;

  @Override
  public Object invoke(Object o) {
    bind((SqlPreparedStatement) o);
    return Unit.INSTANCE;
  }

  public final void bind(@NotNull SqlPreparedStatement statement) {
    Intrinsics.checkParameterIsNotNull(statement, "receiver$0");
    // Each index must match the placeholder order of the statement this binder is paired with;
    // swapping two calls would put values into the wrong columns.
    statement.bindString(1, sid);
    statement.bindLong(2, Long.valueOf(timestamp));
    statement.bindString(3, sender);
    // type is a nullable Long and is handed over unchanged, so a null type can reach the
    // statement; the primitive longs are boxed with Long.valueOf because bindLong takes a Long.
    statement.bindLong(4, type);
    statement.bindLong(5, Long.valueOf(status));
    statement.bindString(6, text);
    statement.bindString(7, pushText);
    statement.bindBytes(8, data);
    statement.bindBytes(9, reminds);
    statement.bindString(10, clientKey);
    statement.bindLong(11, Long.valueOf(localSequence));
    statement.bindBytes(12, extension);
  }

  BindMessageInsert(String sid, long timestamp, String sender, Long type, long status, String text,
      String pushText, byte[] data, byte[] reminds, String clientKey, long localSequence,
      byte[] extension) {
    super(1);
    this.sid = sid;
    this.timestamp = timestamp;
    this.sender = sender;
    this.type = type;
    this.status = status;
    this.text = text;
    this.pushText = pushText;
    this.data = data;
    this.reminds = reminds;
    this.clientKey = clientKey;
    this.localSequence = localSequence;
    this.extension = extension;
  }
}
