/*
 * Carries a reply with an int32 placeholder (tag 1), a new-user flag (tag 2) and an int-to-int
 * balance map (tag 3), and converts it through ADAPTER. readFrom fills a Builder per tag, and
 * buildMessage hands its values plus the unknown fields to the constructor. writeTo emits tags 1,
 * 2 and 3 and then the unknown bytes, and computeEncodedSize adds the same parts in step. The
 * constructor freezes a copy of the map while toBuilder gives a mutable copy, so instances stay
 * unchanged after they are built.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.Map;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class GetBeautyVideoBalanceRsp extends AndroidMessage {
  public static final ProtoAdapter<GetBeautyVideoBalanceRsp> ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, GetBeautyVideoBalanceRsp.class) {
    // One map adapter is shared by size, write and read, and every map entry is its own tag-3
    // record.
    private final ProtoAdapter<Map<Integer, Integer>> balanceInfoAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.INT32);

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      return readFrom(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      writeTo(writer, (GetBeautyVideoBalanceRsp) value);
    }

    @Override
    public int encodedSize(Object value) {
      return computeEncodedSize((GetBeautyVideoBalanceRsp) value);
    }

    @Override
    public Object redact(Object value) {
      return redactMessage((GetBeautyVideoBalanceRsp) value);
    }

    public int computeEncodedSize(GetBeautyVideoBalanceRsp value) {
      // Null scalars and an empty map add 0 bytes, so a reply with nothing set has a size equal to
      // its unknown fields alone.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeHold)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isNewUser)
          + balanceInfoAdapter.encodedSizeWithTag(3, value.balanceInfo)
          + value.unknownFields().size();
    }

    public void writeTo(ProtoWriter writer, GetBeautyVideoBalanceRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeHold);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isNewUser);
      balanceInfoAdapter.encodeWithTag(writer, 3, value.balanceInfo);
      writer.writeBytes(value.unknownFields());
    }

    public GetBeautyVideoBalanceRsp readFrom(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop reads until the tag is -1, and the token taken before it must be handed back to
      // reader.endMessage(token) afterwards.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setPlaceHold(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.setIsNewUser(ProtoAdapter.BOOL.decode(reader)); break;
          // putAll merges each tag-3 record into the builder's map, and a key seen twice keeps the
          // later value, so {2:10} then {2:4} yields {2:4}.
          case 3: builder.balanceInfo.putAll(balanceInfoAdapter.decode(reader)); break;
          // Unrecognised tags are stored raw and re-emitted later by writeTo, after the known
          // fields.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    public GetBeautyVideoBalanceRsp redactMessage(GetBeautyVideoBalanceRsp value) {
      Builder builder = value.toBuilder();
      // Only the unknown fields are removed; all three known fields are kept.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  };

  public static final Parcelable.Creator<GetBeautyVideoBalanceRsp> CREATOR =
      AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PLACE_HOLD = 0;

  public static final Boolean DEFAULT_IS_NEW_USER = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeHold;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isNewUser;

  @WireField(
      tag = 3,
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Map<Integer, Integer> balanceInfo;

  public GetBeautyVideoBalanceRsp(Integer placeHold, Boolean isNewUser,
      Map<Integer, Integer> balanceInfo) {
    // Convenience form that starts the reply with no unknown fields.
    this(placeHold, isNewUser, balanceInfo, ByteString.EMPTY);
  }

  public GetBeautyVideoBalanceRsp(Integer placeHold, Boolean isNewUser,
      Map<Integer, Integer> balanceInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeHold = placeHold;
    this.isNewUser = isNewUser;
    // This is an unmodifiable copy, so the builder's or the caller's map can be changed afterwards
    // without affecting this reply.
    this.balanceInfo = Internal.immutableCopyOf("balance_info", balanceInfo);
  }

  @Override
  public Message.Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.placeHold = placeHold;
    builder.isNewUser = isNewUser;
    builder.balanceInfo = Internal.copyOf("balance_info", balanceInfo);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBeautyVideoBalanceRsp)) return false;
    GetBeautyVideoBalanceRsp o = (GetBeautyVideoBalanceRsp) other;
    // The scalar fields may be null and go through Internal.equals, while the map is compared directly and
    // so must be non-null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeHold, o.placeHold)
        && Internal.equals(isNewUser, o.isNewUser)
        && balanceInfo.equals(o.balanceInfo);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 marking it as not computed.
    // Each field folds in as result * 37 + its hash, and a null scalar counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeHold != null ? placeHold.hashCode() : 0);
      result = result * 37 + (isNewUser != null ? isNewUser.hashCode() : 0);
      result = result * 37 + balanceInfo.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null scalars and an empty map are left out. For placeHold 0, isNewUser true and an empty
    // map, the text is "GetBeautyVideoBalanceRsp{place_hold=0, is_new_user=true}" after replace(0,
    // 2, ...) removes the first ", ".
    if (placeHold != null) builder.append(", place_hold=").append(placeHold);
    if (isNewUser != null) builder.append(", is_new_user=").append(isNewUser);
    if (!balanceInfo.isEmpty()) builder.append(", balance_info=").append(balanceInfo);
    return builder.replace(0, 2, "GetBeautyVideoBalanceRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder {
    public Integer placeHold;

    public Boolean isNewUser;

    public Map<Integer, Integer> balanceInfo;

    public Builder() {
      // The map starts empty so that readFrom can putAll into it without a null check.
      balanceInfo = Internal.newMutableMap();
    }

    public Builder setPlaceHold(Integer placeHold) {
      this.placeHold = placeHold;
      return this;
    }

    public Builder setIsNewUser(Boolean isNewUser) {
      this.isNewUser = isNewUser;
      return this;
    }

    public Builder setBalanceInfo(Map<Integer, Integer> balanceInfo) {
      // Throws on a null key or value; the map is held by reference and copied only when
      // buildMessage runs.
      Internal.checkElementsNotNull(balanceInfo);
      this.balanceInfo = balanceInfo;
      return this;
    }

    @Override
    public Message build() {
      return buildMessage();
    }

    public GetBeautyVideoBalanceRsp buildMessage() {
      // Values set through the builder, including entries put into balanceInfo directly, become
      // the reply's fields, and buildUnknownFields merges the unknown fields gathered so far.
      return new GetBeautyVideoBalanceRsp(placeHold, isNewUser, balanceInfo, super.buildUnknownFields());
    }
  }
}
