package hms.protocol;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   k = 1,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0003\n\u0002\b\u0002\b\0\u0018\u00002\u00020\u0001B\u0019\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006\u00a8\u0006\u0007"},
   d2 = {"Lcom/tencent/hms/internal/HMSProtocolException;", "Lcom/tencent/hms/HMSException;", "message", "", "cause", "", "(Ljava/lang/String;Ljava/lang/Throwable;)V", "core"}
)
public final class HmsProtocolException extends HMSException {
   public HmsProtocolException(@NotNull String message, @Nullable Throwable cause) {
      super(-1, message, cause, true);
      Intrinsics.checkParameterIsNotNull(message, "message");
   }

   public HmsProtocolException(String message, Throwable cause, int mask, Object marker) {
      this(message, (mask & 2) != 0 ? (Throwable)null : cause);
   }
}
