package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * Binds twelve message columns to parameters 1 to 12 in the order below; moving one bind call
 * shifts that value into another column.
 */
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

  public final void bind(@NotNull SqlPreparedStatement receiver$0) {
    Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
    receiver$0.bindString(1, sid);
    receiver$0.bindLong(2, Long.valueOf(timestamp));
    receiver$0.bindString(3, sender);
    // type is nullable and passed as is, unlike the primitive columns, which are boxed with
    // Long.valueOf.
    receiver$0.bindLong(4, type);
    receiver$0.bindLong(5, Long.valueOf(status));
    receiver$0.bindString(6, text);
    receiver$0.bindString(7, pushText);
    // The arrays are held by reference, so changing them between construction and binding changes
    // what is bound.
    receiver$0.bindBytes(8, data);
    receiver$0.bindBytes(9, reminds);
    receiver$0.bindString(10, clientKey);
    receiver$0.bindLong(11, Long.valueOf(localSequence));
    receiver$0.bindBytes(12, extension);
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
