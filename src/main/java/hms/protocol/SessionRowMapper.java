/*
 * Reads one session row from a cursor into SessionDB.Impl, used as a one-argument function where
 * invoke casts the cursor and calls mapRow. Columns are read strictly by position, so the query's
 * column order is the whole contract. Fourteen columns must be non-null and throw when NULL, while
 * the text, blob, muted and extra columns may come back null.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * Turns one cursor row of 25 columns (indexes 0 to 24) into SessionDB.Impl. Cursor indexes are
 * zero-based, unlike the one-based bind placeholders, so column 8 here is placeholder 9 when
 * binding.
 */
final class SessionRowMapper extends Lambda implements Function1 {
   /**
    * Stateless, so the single shared instance can be reused across queries.
    */
   public static final SessionRowMapper INSTANCE = new SessionRowMapper();

    @Override
    public Object invoke(Object o) {
        return this.mapRow((SqlCursor) o);
    }

    @NotNull
   public final SessionDB.Impl mapRow(@NotNull SqlCursor cursor) {
      Intrinsics.checkParameterIsNotNull(cursor, "cursor");
      String sessionId = cursor.getString(0);
      // The session id is required; a NULL here aborts the whole row with an exception rather than
      // building a partial object.
      if (sessionId == null) {
         Intrinsics.throwNpe();
      }

      Long boxedValue = cursor.getLong(1);
      if (boxedValue == null) {
         Intrinsics.throwNpe();
      }

      long createTime = boxedValue.longValue();
      // The text columns 2, 3, 5 and 6 and the blob at column 4 are taken as they are, null
      // included.
      String title = cursor.getString(2);
      String subtitle = cursor.getString(3);
      byte[] data = cursor.getBytes(4);
      String senderId = cursor.getString(5);
      String receiverId = cursor.getString(6);
      Long columnValue = cursor.getLong(7);
      if (columnValue == null) {
         Intrinsics.throwNpe();
      }

      long updateTime = columnValue.longValue();
      // boxedValue is reused for the muted column and must stay boxed, because NULL is a valid
      // value here.
      boxedValue = cursor.getLong(8);
      Boolean muted;
      if (boxedValue != null) {
         long rawMuted = boxedValue.longValue();
         boolean isMuted;
         // Only exactly 1 means muted: 0 gives false, and any other number, such as 2 or -1, also
         // gives false.
         if (rawMuted == 1L) {
            isMuted = true;
         } else {
            isMuted = false;
         }

         muted = isMuted;
      } else {
         // NULL is kept as null, so "unknown" is not collapsed into false.
         muted = null;
      }

      columnValue = cursor.getLong(9);
      if (columnValue == null) {
         Intrinsics.throwNpe();
      }

      long unread = columnValue.longValue();
      columnValue = cursor.getLong(10);
      if (columnValue == null) {
         Intrinsics.throwNpe();
      }

      long flag1 = columnValue.longValue();
      columnValue = cursor.getLong(11);
      if (columnValue == null) {
         Intrinsics.throwNpe();
      }

      long flag2 = columnValue.longValue();
      columnValue = cursor.getLong(12);
      if (columnValue == null) {
         Intrinsics.throwNpe();
      }

      long flag3 = columnValue.longValue();
      columnValue = cursor.getLong(13);
      if (columnValue == null) {
         Intrinsics.throwNpe();
      }

      long flag4 = columnValue.longValue();
      // Column 14 is the one nullable numeric column among 9 to 16 and is passed on boxed.
      Long extra = cursor.getLong(14);
      columnValue = cursor.getLong(15);
      if (columnValue == null) {
         Intrinsics.throwNpe();
      }

      long status = columnValue.longValue();
      columnValue = cursor.getLong(16);
      if (columnValue == null) {
         Intrinsics.throwNpe();
      }

      long priority = columnValue.longValue();
      columnValue = cursor.getLong(17);
      if (columnValue == null) {
         Intrinsics.throwNpe();
      }

      long rawFirstSwitch = columnValue.longValue();
      boolean firstSwitch;
      // This switch is required: NULL has already thrown at the check above, and a stored 0 or 5
      // both read as false.
      if (rawFirstSwitch == 1L) {
         firstSwitch = true;
      } else {
         firstSwitch = false;
      }

      columnValue = cursor.getLong(18);
      if (columnValue == null) {
         Intrinsics.throwNpe();
      }

      long extraNumber = columnValue.longValue();
      columnValue = cursor.getLong(19);
      if (columnValue == null) {
         Intrinsics.throwNpe();
      }

      long rawSecondSwitch = columnValue.longValue();
      boolean secondSwitch;
      if (rawSecondSwitch == 1L) {
         secondSwitch = true;
      } else {
         secondSwitch = false;
      }

      // Blob columns 20, 21, 23 and 24 are optional and may be null in the result; column 22
      // between them is required.
      byte[] firstBlob = cursor.getBytes(20);
      byte[] secondBlob = cursor.getBytes(21);
      columnValue = cursor.getLong(22);
      if (columnValue == null) {
         Intrinsics.throwNpe();
      }

      long lastNumber = columnValue.longValue();
      byte[] thirdBlob = cursor.getBytes(23);
      byte[] fourthBlob = cursor.getBytes(24);
      // Argument order must follow the Impl constructor exactly; several neighbours share a type,
      // so swapping two longs such as flag1 and flag2 would compile yet store wrong values.
      return new SessionDB.Impl(sessionId, createTime, title, subtitle, data, senderId, receiverId, updateTime, muted, unread, flag1, flag2, flag3, flag4, extra, status, priority, firstSwitch, extraNumber, secondSwitch, firstBlob, secondBlob, lastNumber, thirdBlob, fourthBlob);
   }

   SessionRowMapper() {
      super(1);
   }
}
