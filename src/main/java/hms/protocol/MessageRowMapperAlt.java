/*
 * Maps one SQLDelight cursor row to a message by reading columns 0 to 21 by position and handing
 * the 22 values, in that order, to the Function22 factory stored at construction. invoke only
 * casts to SqlCursor and delegates to mapRow. Its logic matches MessageRowMapper2 column for
 * column, so a change to the message columns must be made in both mappers and in
 * MessageImplConstructor's signature.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class MessageRowMapperAlt extends Lambda implements Function1 {
  /**
   * The factory called with the decoded values; MessageImplConstructor.INSTANCE fits its parameter
   * types.
   */
  final Function22 create;

  @Override
  public Object invoke(Object o) {
    return mapRow((SqlCursor) o);
  }

  @NotNull
  public final Object mapRow(@NotNull SqlCursor cursor) {
    Intrinsics.checkParameterIsNotNull(cursor, "cursor");
    Function22 create = this.create;
    // A null read from any required column (sid, timestamp, sender, status, the five flags, text,
    // countSequence, clientKey, localSequence, helpSequence, revokeNumber) stops the mapping with
    // a NullPointerException, so that row never reaches the factory.
    String sid = cursor.getString(0);
    if (sid == null) {
      Intrinsics.throwNpe();
    }
    Long timestamp = cursor.getLong(1);
    if (timestamp == null) {
      Intrinsics.throwNpe();
    }
    String sender = cursor.getString(2);
    if (sender == null) {
      Intrinsics.throwNpe();
    }
    Long type = cursor.getLong(3);
    Long status = cursor.getLong(4);
    if (status == null) {
      Intrinsics.throwNpe();
    }

    // Boolean columns are stored as 0/1.
    Long isControlValue = cursor.getLong(5);
    if (isControlValue == null) {
      Intrinsics.throwNpe();
    }
    // A stored flag of 1 becomes true and every other value becomes false, which matches how
    // BindMessageRecord writes 1 or 0.
    Boolean isControl = isControlValue.longValue() == 1L;
    Long isReadValue = cursor.getLong(6);
    if (isReadValue == null) {
      Intrinsics.throwNpe();
    }
    Boolean isRead = isReadValue.longValue() == 1L;
    Long isDeletedValue = cursor.getLong(7);
    if (isDeletedValue == null) {
      Intrinsics.throwNpe();
    }
    Boolean isDeleted = isDeletedValue.longValue() == 1L;
    Long isRevokedValue = cursor.getLong(8);
    if (isRevokedValue == null) {
      Intrinsics.throwNpe();
    }
    Boolean isRevoked = isRevokedValue.longValue() == 1L;
    Long hasHoleValue = cursor.getLong(9);
    if (hasHoleValue == null) {
      Intrinsics.throwNpe();
    }
    Boolean hasHole = hasHoleValue.longValue() == 1L;

    String text = cursor.getString(10);
    if (text == null) {
      Intrinsics.throwNpe();
    }
    String pushText = cursor.getString(11);
    byte[] data = cursor.getBytes(12);
    byte[] reminds = cursor.getBytes(13);
    // sequence stays nullable here while countSequence is required, matching the Long and long
    // parameters of the factory.
    Long sequence = cursor.getLong(14);
    Long countSequence = cursor.getLong(15);
    if (countSequence == null) {
      Intrinsics.throwNpe();
    }
    String clientKey = cursor.getString(16);
    if (clientKey == null) {
      Intrinsics.throwNpe();
    }
    Long localSequence = cursor.getLong(17);
    if (localSequence == null) {
      Intrinsics.throwNpe();
    }
    Long helpSequence = cursor.getLong(18);
    if (helpSequence == null) {
      Intrinsics.throwNpe();
    }
    Long revokeNumber = cursor.getLong(19);
    if (revokeNumber == null) {
      Intrinsics.throwNpe();
    }
    // Columns 20 and 21 are passed straight from the cursor as extension and updateTimestamp, so
    // either may be null.
    return create.invoke(sid, timestamp, sender, type, status, isControl, isRead, isDeleted,
        isRevoked, hasHole, text, pushText, data, reminds, sequence, countSequence, clientKey,
        localSequence, helpSequence, revokeNumber, cursor.getBytes(20),
        cursor.getLong(21));
  }

  MessageRowMapperAlt(Function22 create) {
    super(1);
    this.create = create;
  }
}
