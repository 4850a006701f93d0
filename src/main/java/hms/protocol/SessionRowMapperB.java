/*
 * Maps one cursor row of 25 positional columns, indexes 0 to 24, into SessionDB.Impl; invoke casts
 * its argument to SqlCursor and delegates to mapRow. Every value is read by index, so the query
 * must return columns in this exact order, and any NULL in a required column throws instead of
 * producing a row.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class SessionRowMapperB extends Lambda implements Function1 {
   /**
    * Holds no fields, so one instance is shared.
    */
   public static final SessionRowMapperB INSTANCE = new SessionRowMapperB();

    @Override
    public Object invoke(Object cursor) {
        return mapRow((SqlCursor) cursor);
    }

    @NotNull
   public final SessionDB.Impl mapRow(@NotNull SqlCursor cursor) {
      Intrinsics.checkParameterIsNotNull(cursor, "cursor");
      String sessionId = cursor.getString(0);
      if (sessionId == null) {
         Intrinsics.throwNpe();
      }

      // Column 1 (createTime) is required; getLong returns a boxed Long, so NULL can be detected
      // before unboxing.
      Long boxedValue = cursor.getLong(1);
      if (boxedValue == null) {
         Intrinsics.throwNpe();
      }

      long createTime = boxedValue.longValue();
      String title = cursor.getString(2);
      String subtitle = cursor.getString(3);
      byte[] data = cursor.getBytes(4);
      String senderId = cursor.getString(5);
      String receiverId = cursor.getString(6);
      // Column 7 holds updateTime and must be non-null.
      Long columnValue = cursor.getLong(7);
      if (columnValue == null) {
         Intrinsics.throwNpe();
      }

      long updateTime = columnValue.longValue();
      // Muted at column 8 maps three ways: 1 gives true, any other number gives false, NULL gives
      // null.
      boxedValue = cursor.getLong(8);
      Boolean muted;
      if (boxedValue != null) {
         long rawMuted = boxedValue.longValue();
         boolean isMuted;
         if (rawMuted == 1L) {
            isMuted = true;
         } else {
            isMuted = false;
         }

         muted = isMuted;
      } else {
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
      // Column 14 is read without a null check and kept as a Long, so NULL survives into the
      // result.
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

      // Example: stored 1 gives true, stored 0 gives false, and stored 2 also gives false, since
      // only 1 counts.
      long rawFirstSwitch = columnValue.longValue();
      boolean firstSwitch;
      if (rawFirstSwitch == 1L) {
         firstSwitch = true;
      } else {
         firstSwitch = false;
      }

      columnValue = cursor.getLong(18);
      if (columnValue == null) {
         Intrinsics.throwNpe();
      }

      // Column 18 is a plain required number and is not converted to a flag.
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

      // Columns 20 and 21 are optional blobs, returned as the cursor gives them, null included.
      byte[] firstBlob = cursor.getBytes(20);
      byte[] secondBlob = cursor.getBytes(21);
      columnValue = cursor.getLong(22);
      if (columnValue == null) {
         Intrinsics.throwNpe();
      }

      // Column 22 is required even though it sits between optional blob columns.
      long lastNumber = columnValue.longValue();
      byte[] thirdBlob = cursor.getBytes(23);
      byte[] fourthBlob = cursor.getBytes(24);
      // The constructor receives the values in column order; misplacing two arguments of the same
      // type would not be caught at compile time.
      return new SessionDB.Impl(sessionId, createTime, title, subtitle, data, senderId, receiverId, updateTime, muted, unread, flag1, flag2, flag3, flag4, extra, status, priority, firstSwitch, extraNumber, secondSwitch, firstBlob, secondBlob, lastNumber, thirdBlob, fourthBlob);
   }

   SessionRowMapperB() {
      super(1);
   }
}
