/*
 * A Wire protobuf response carrying an optional int32 placeHold at tag 1, an int32-to-int32 map
 * balanceInfo at tag 3, and any unknown fields. Values are gathered in the Builder, either by hand
 * or by the Adapter's decode loop. buildResponse then passes them to the constructor, which stores
 * an immutable copy of the map, and toBuilder goes back the other way for edits. encodedSize and
 * encode must cover the same fields under the same tags.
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

public final class NewUserGiftPackageRsp extends AndroidMessage<NewUserGiftPackageRsp, NewUserGiftPackageRsp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<NewUserGiftPackageRsp> ADAPTER = new Adapter();

  public static final Parcelable.Creator<NewUserGiftPackageRsp> CREATOR = newCreator(ADAPTER);

  /**
   * The constructors and decode leave placeHold null when it is absent; they do not fill in this
   * value.
   */
  public static final Integer DEFAULT_PLACE_HOLD = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeHold;

  @WireField(
      tag = 3,
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Map<Integer, Integer> balanceInfo;

  public NewUserGiftPackageRsp(Integer placeHold, Map<Integer, Integer> balanceInfo) {
    this(placeHold, balanceInfo, ByteString.EMPTY);
  }

  public NewUserGiftPackageRsp(Integer placeHold, Map<Integer, Integer> balanceInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeHold = placeHold;
    // The message holds its own immutable copy, so later changes to the caller's or the builder's
    // map do not reach it.
    this.balanceInfo = Internal.immutableCopyOf("balance_info", balanceInfo);
  }

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.placeHold = placeHold;
    // The builder gets a separate copy of the map, so its edits and putAll calls leave this
    // message untouched.
    builder.balanceInfo = Internal.copyOf("balance_info", balanceInfo);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NewUserGiftPackageRsp)) return false;
    NewUserGiftPackageRsp o = (NewUserGiftPackageRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeHold, o.placeHold)
        && balanceInfo.equals(o.balanceInfo);
  }

  @Override
  public int hashCode() {
    // hashCode is the inherited cache field, and 0 means not yet computed, so a message whose hash
    // works out to 0 recomputes it on every call. The multiplications by 37 may wrap around int,
    // which does no harm to hashing.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeHold != null ? placeHold.hashCode() : 0);
      result = result * 37 + balanceInfo.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeHold != null) builder.append(", place_hold=").append(placeHold);
    // An empty map is omitted. For example, placeHold 5 with an empty map builds ", place_hold=5",
    // and replacing the leading ", " gives "DoGetNewUserGiftPackageRsp{place_hold=5}".
    if (!balanceInfo.isEmpty()) builder.append(", balance_info=").append(balanceInfo);
    return builder.replace(0, 2, "DoGetNewUserGiftPackageRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NewUserGiftPackageRsp, Builder> {
    public Integer placeHold;

    public Map<Integer, Integer> balanceInfo;

    public Builder() {
      // Starting with an empty mutable map lets decode merge entries into it with putAll. It also
      // gives an empty map when tag 3 never appears.
      balanceInfo = Internal.newMutableMap();
    }

    public Builder setPlaceHold(Integer placeHold) {
      this.placeHold = placeHold;
      return this;
    }

    /**
     * Sets and replaces the value of {@code balanceInfo}.
     */
    public Builder setBalanceInfo(Map<Integer, Integer> balanceInfo) {
      // The caller's map is stored as it is, without a copy, until buildResponse passes it to the
      // constructor.
      Internal.checkElementsNotNull(balanceInfo);
      this.balanceInfo = balanceInfo;
      return this;
    }

    @Override
    public NewUserGiftPackageRsp build() {
      return buildResponse();
    }

    public NewUserGiftPackageRsp buildResponse() {
      return new NewUserGiftPackageRsp(placeHold, balanceInfo, super.buildUnknownFields());
    }
  }

  private static final class Adapter extends ProtoAdapter<NewUserGiftPackageRsp> {
    /**
     * Encodes each map entry as a key/value pair, with int32 for both key and value.
     */
    private final ProtoAdapter<Map<Integer, Integer>> balanceInfoAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.INT32);

    public Adapter() {
      super(FieldEncoding.LENGTH_DELIMITED, NewUserGiftPackageRsp.class);
    }

    @Override
    public int encodedSize(NewUserGiftPackageRsp value) {
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeHold)
          + balanceInfoAdapter.encodedSizeWithTag(3, value.balanceInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NewUserGiftPackageRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeHold);
      // A null placeHold writes nothing, and the unknown fields always come last, after the known
      // ones.
      balanceInfoAdapter.encodeWithTag(writer, 3, value.balanceInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NewUserGiftPackageRsp decode(ProtoReader reader) throws IOException {
      NewUserGiftPackageRsp.Builder builder = new NewUserGiftPackageRsp.Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setPlaceHold(ProtoAdapter.INT32.decode(reader)); break;
          // Each occurrence of tag 3 decodes into one entry, and putAll merges it in, so a
          // repeated key keeps the last value read.
          case 3: builder.balanceInfo.putAll(balanceInfoAdapter.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildResponse();
    }

    @Override
    public NewUserGiftPackageRsp redact(NewUserGiftPackageRsp value) {
      Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildResponse();
    }
  }
}
