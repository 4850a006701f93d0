/*
 * Converts a single cursor row into a SessionDB.Impl whenever it is invoked as a one-argument
 * function, with invoke casting to SqlCursor and passing on to mapRow. mapRow reads the columns
 * one by one and unboxes the required numbers after a null check that throws on NULL. It keeps the
 * optional text, blob and numeric columns as nullable values and turns columns 8, 17 and 19 into
 * booleans where only 1 means true.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * Reads the 25-column session layout from cursor indexes 0 to 24 into SessionDB.Impl. The
 * query must return columns in exactly this order.
 */
final class SessionRowMapperC extends Lambda implements Function1 {
   /**
    * Shared single instance; the mapper keeps no state between rows.
    */
   public static final SessionRowMapperC INSTANCE = new SessionRowMapperC();

    @Override
    public Object invoke(Object o) {
        return mapRow((SqlCursor) o);
    }

    @NotNull
   public final SessionDB.Impl mapRow(@NotNull SqlCursor cursor) {
      // A null cursor fails fast with an exception before any column is read.
      Intrinsics.checkParameterIsNotNull(cursor, "cursor");
      String sessionId = cursor.getString(0);
      if (sessionId == null) {
         Intrinsics.throwNpe();
      }

      Long boxedValue = cursor.getLong(1);
      if (boxedValue == null) {
         Intrinsics.throwNpe();
      }

      long createTime = boxedValue.longValue();
      // Columns 2, 3, 5 and 6 are nullable text and column 4 a nullable blob; none of them is
      // checked.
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
      // Column 8 may be NULL, so it is read into the boxed variable and tested before unboxing.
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

      // Columns 9 to 13 and 15 to 16 are required numbers; each NULL check throws before longValue
      // would be reached.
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
      // Column 14 skips the check and is kept as a Long.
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
      // Example: a stored 1 reads as true; 0, 3 or -1 all read as false.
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
      // Column 19 follows the same 1-only rule and, being required, never yields null.
      if (rawSecondSwitch == 1L) {
         secondSwitch = true;
      } else {
         secondSwitch = false;
      }

      // Blobs at 20, 21, 23 and 24 may be null in the result; among the last five columns, only
      // column 22 is required.
      byte[] firstBlob = cursor.getBytes(20);
      byte[] secondBlob = cursor.getBytes(21);
      columnValue = cursor.getLong(22);
      if (columnValue == null) {
         Intrinsics.throwNpe();
      }

      long lastNumber = columnValue.longValue();
      byte[] thirdBlob = cursor.getBytes(23);
      byte[] fourthBlob = cursor.getBytes(24);
      return new SessionDB.Impl(sessionId, createTime, title, subtitle, data, senderId, receiverId, updateTime, muted, unread, flag1, flag2, flag3, flag4, extra, status, priority, firstSwitch, extraNumber, secondSwitch, firstBlob, secondBlob, lastNumber, thirdBlob, fourthBlob);
   }

   SessionRowMapperC() {
      super(1);
   }
}
