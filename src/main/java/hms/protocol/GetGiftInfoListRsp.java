/*
 * Returns the gift list as a Wire protobuf response, with an int32 at tag 1 and repeated
 * BeautyVideoGift entries at tag 2. The nested Adapter backs the Parcelable CREATOR and decodes
 * bytes into a Builder, appending one gift for each tag-2 entry. buildMessage then fixes that list
 * into an immutable copy, and toBuilder reverses the step with a mutable copy for edits.
 * Unrecognized tags are carried through a decode and written back on encode.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;

public final class GetGiftInfoListRsp extends AndroidMessage {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetGiftInfoListRsp> ADAPTER = new Adapter();

  public static final Parcelable.Creator<GetGiftInfoListRsp> CREATOR = newCreator(ADAPTER);

  /**
   * Not applied on decode or construction: an absent tag 1 leaves placeHold null, so this constant
   * must be substituted explicitly where 0 is wanted.
   */
  public static final Integer DEFAULT_PLACE_HOLD = 0;

  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer placeHold;

  @WireField(tag = 2, adapter = "beauty_video_pay.BeautyVideoGift#ADAPTER", label = WireField.Label.REPEATED)
  public final List<BeautyVideoGift> giftInfoList;

  @Override
  public Message.Builder newBuilder() {
    return toBuilder();
  }

  public GetGiftInfoListRsp(Integer placeHold, List<BeautyVideoGift> giftInfoList) {
    this(placeHold, giftInfoList, ByteString.EMPTY);
  }

  public GetGiftInfoListRsp(Integer placeHold, List<BeautyVideoGift> giftInfoList,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeHold = placeHold;
    // immutableCopyOf rejects a null list and keeps an unmodifiable copy, and the name string is
    // only used in its error message.
    this.giftInfoList = Internal.immutableCopyOf("gift_info_list", giftInfoList);
  }

  public GetGiftInfoListRsp.Builder toBuilder() {
    Builder builder = new Builder();
    builder.placeHold = placeHold;
    // The builder gets a mutable copy, so adding gifts or redacting through it does not alter this
    // message.
    builder.giftInfoList = Internal.copyOf("gift_info_list", giftInfoList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGiftInfoListRsp)) return false;
    GetGiftInfoListRsp o = (GetGiftInfoListRsp) other;
    // The list comparison is element by element in order, and unknown fields also count, so equal
    // gifts in a different order make the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeHold, o.placeHold)
        && giftInfoList.equals(o.giftInfoList);
  }

  @Override
  public int hashCode() {
    // This uses the same cached scheme as the other messages. For example, with unknown-fields
    // hash u, a null placeHold and list hash g, the result is (u*37+0)*37+g.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeHold != null ? placeHold.hashCode() : 0);
      result = result * 37 + giftInfoList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeHold != null) builder.append(", place_hold=").append(placeHold);
    // An empty gift list is left out of the output, just as a null field is.
    if (!giftInfoList.isEmpty()) builder.append(", gift_info_list=").append(giftInfoList);
    return builder.replace(0, 2, "GetGiftInfoListRsp{").append('}').toString();
  }

  private static final class Adapter extends ProtoAdapter<GetGiftInfoListRsp> {
    public Adapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGiftInfoListRsp.class);
    }

    @Override
    public int encodedSize(GetGiftInfoListRsp value) {
      // Each gift adds its own tag key, length prefix and body, and a null placeHold adds zero
      // bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeHold)
          + BeautyVideoGift.ADAPTER.asRepeated().encodedSizeWithTag(2, value.giftInfoList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGiftInfoListRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeHold);
      BeautyVideoGift.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.giftInfoList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGiftInfoListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.setPlaceHold(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-2 entry appends one gift in wire order, while a repeated tag 1 overwrites the
          // earlier value.
          case 2: builder.giftInfoList.add(BeautyVideoGift.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are kept raw so that re-encoding preserves them.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public GetGiftInfoListRsp redact(GetGiftInfoListRsp value) {
      Builder builder = value.toBuilder();
      // Each gift is redacted inside the builder's copy of the list, and unknown fields are
      // dropped after that.
      Internal.redactElements(builder.giftInfoList, BeautyVideoGift.ADAPTER);
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }

  public static final class Builder extends Message.Builder {
    public Integer placeHold;

    public List<BeautyVideoGift> giftInfoList;

    public Builder() {
      // The builder starts with an empty mutable list so that decode can append without a null
      // check.
      this.giftInfoList = Internal.newMutableList();
    }

    public GetGiftInfoListRsp.Builder setPlaceHold(Integer placeHold) {
      this.placeHold = placeHold;
      return this;
    }

    public GetGiftInfoListRsp.Builder setGiftInfoList(List<BeautyVideoGift> giftInfoList) {
      // This rejects null elements and stores the caller's list by reference until buildMessage
      // copies it.
      Internal.checkElementsNotNull(giftInfoList);
      this.giftInfoList = giftInfoList;
      return this;
    }

    @Override
    public Message build() {
      return buildMessage();
    }

    public GetGiftInfoListRsp buildMessage() {
      return new GetGiftInfoListRsp(placeHold, giftInfoList, super.buildUnknownFields());
    }
  }
}
