/*
 * Binds sixteen message column values to parameters 1 through 16 of a SQLDelight prepared
 * statement. It acts as a Function1 callback whose invoke casts its argument to
 * SqlPreparedStatement and calls bind. The three boolean flags are written as integers, and the
 * nullable type, sequence and updateTimestamp are passed to bindLong as they are.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class BindMessageRecord extends Lambda implements Function1 {
  final String sid;

  final long timestamp;

  final String sender;

  final Long type;

  final boolean isControl;

  final boolean isRead;

  final boolean isDeleted;

  final String text;

  final byte[] data;

  final byte[] reminds;

  final Long sequence;

  final long countSequence;

  final String clientKey;

  final long localSequence;

  final long helpSequence;

  final Long updateTimestamp;

  @Override
  public Object invoke(Object o) {
    bind((SqlPreparedStatement) o);
    return Unit.INSTANCE;
  }

  public final void bind(@NotNull SqlPreparedStatement statement) {
    Intrinsics.checkParameterIsNotNull(statement, "receiver$0");
    // Bind indexes follow the statement's placeholder positions, so adding or reordering a field
    // means shifting every following index.
    statement.bindString(1, sid);
    statement.bindLong(2, Long.valueOf(timestamp));
    statement.bindString(3, sender);
    statement.bindLong(4, type);
    // Flags are stored as 1 for true and 0 for false; MessageRowMapper2 and MessageRowMapperAlt
    // read a flag back as true only when the column equals 1.
    statement.bindLong(5, Long.valueOf(isControl ? 1L : 0L));
    statement.bindLong(6, Long.valueOf(isRead ? 1L : 0L));
    statement.bindLong(7, Long.valueOf(isDeleted ? 1L : 0L));
    statement.bindString(8, text);
    statement.bindBytes(9, data);
    statement.bindBytes(10, reminds);
    // sequence is a nullable Long, unlike countSequence, so a record can be written without one.
    statement.bindLong(11, sequence);
    statement.bindLong(12, Long.valueOf(countSequence));
    statement.bindString(13, clientKey);
    statement.bindLong(14, Long.valueOf(localSequence));
    statement.bindLong(15, Long.valueOf(helpSequence));
    statement.bindLong(16, updateTimestamp);
  }

  BindMessageRecord(String sid, long timestamp, String sender, Long type, boolean isControl,
      boolean isRead, boolean isDeleted, String text, byte[] data, byte[] reminds, Long sequence,
      long countSequence, String clientKey, long localSequence, long helpSequence,
      Long updateTimestamp) {
    super(1);
    this.sid = sid;
    this.timestamp = timestamp;
    this.sender = sender;
    this.type = type;
    this.isControl = isControl;
    this.isRead = isRead;
    this.isDeleted = isDeleted;
    this.text = text;
    this.data = data;
    this.reminds = reminds;
    this.sequence = sequence;
    this.countSequence = countSequence;
    this.clientKey = clientKey;
    this.localSequence = localSequence;
    this.helpSequence = helpSequence;
    this.updateTimestamp = updateTimestamp;
  }
}
