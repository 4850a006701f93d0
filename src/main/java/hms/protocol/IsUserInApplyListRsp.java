/*
 * Holds an immutable response made of a map from string keys to a Boolean participation flag, plus
 * the raw bytes of fields this type does not recognise. The static ADAPTER handles wire
 * conversion. Equality, hashing and the text form all cover both fields. The builder only wraps an
 * existing message, so building returns that same instance.
 */
package hms.protocol;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import java.util.Map;
import kotlin.DeprecationLevel;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 获取用户参与状态应答
 */
public final class IsUserInApplyListRsp extends Message {
  public static final Companion Companion = new Companion();

  /**
   * Created once when the class loads. The constructor hands it to Message, so every instance
   * shares this adapter.
   */
  @JvmField @NotNull public static final ProtoAdapter<IsUserInApplyListRsp> ADAPTER =
      new InApplyListRspAdapter(FieldEncoding.LENGTH_DELIMITED, IsUserInApplyListRsp.class);

  /**
   * 是否参与，value true:参与 false:未参与
   */
  @WireField(tag = 1, adapter = "isInApplyListAdapter"
  )
  @NotNull
  private final Map<String, Boolean> isInApplyList;

  public final @NotNull Map<String, Boolean> isInApplyList() {
    return isInApplyList;
  }

  @NotNull private final ByteString unknownFields;

  public final @NotNull ByteString getUnknownFields() {
    return unknownFields;
  }

  public IsUserInApplyListRsp(@NotNull Map<String, Boolean> isInApplyList, @NotNull ByteString unknownFields
  ) {
    super(ADAPTER, unknownFields);
    // Java requires the super call first, so the null checks run after it, and a null argument
    // still makes construction throw.
    Intrinsics.checkParameterIsNotNull(isInApplyList, "isInApplyList");
    Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
    this.isInApplyList = isInApplyList;
    this.unknownFields = unknownFields;
  }

  @kotlin.Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  public @NotNull Builder newBuilder() {
    // The copy reuses the same map and byte string references, because the constructor stores its
    // arguments without copying them.
    return new Builder(copy(isInApplyList, unknownFields));
  }

  public final @NotNull IsUserInApplyListRsp copy(@NotNull Map<String, Boolean> isInApplyList,
      @NotNull ByteString unknownFields) {
    Intrinsics.checkParameterIsNotNull(isInApplyList, "isInApplyList");
    Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
    return new IsUserInApplyListRsp(isInApplyList, unknownFields);
  }

  /**
   * Positional accessors in declaration order, with the map first and the unknown bytes second.
   */
  public final @NotNull Map<String, Boolean> component1() {
    return isInApplyList;
  }

  public final @NotNull ByteString component2() {
    return unknownFields;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof IsUserInApplyListRsp)) return false;
    if (!Intrinsics.areEqual(isInApplyList, ((IsUserInApplyListRsp) other).isInApplyList)) return false;
    if (!Intrinsics.areEqual(unknownFields, ((IsUserInApplyListRsp) other).unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The null branches are never taken because the constructor rejects null, so the result is
    // always mapHash * 31 + bytesHash.
    int result = isInApplyList != null ? isInApplyList.hashCode() : 0;
    result = result * 31 + (unknownFields != null ? unknownFields.hashCode() : 0);
    return result;
  }

  @Override
  @NotNull
  public String toString() {
    return "IsUserInApplyListRsp(isInApplyList=" + isInApplyList + ", unknownFields=" + unknownFields + ")";
  }

  public static final class Builder extends Message.Builder {
    private final IsUserInApplyListRsp message;

    public Builder(@NotNull IsUserInApplyListRsp message) {
      super();
      Intrinsics.checkParameterIsNotNull(message, "message");
      this.message = message;
    }

    public @NotNull IsUserInApplyListRsp build() {
      // Returns the wrapped message itself rather than building a new one.
      return message;
    }
  }

  public static final class Companion {
    /**
     * The private constructor leaves the static Companion field as the only instance.
     */
    private Companion() {
    }
  }
}
