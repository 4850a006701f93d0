/*
 * Holds an immutable protobuf message with a nested profile value at tag 1, an enum at tag 2 and
 * an unsigned 64-bit timestamp at tag 3. The nested adapter moves it to and from the wire format:
 * decode fills a Builder tag by tag and ends with buildMessage, and encode and encodedSize visit
 * the same tags in order, then the unknown-field bytes kept from decoding. toBuilder copies an
 * instance into a Builder, and redact uses that copy to redact the profile and drop unknown
 * fields.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class MessageExtension extends AndroidMessage<MessageExtension, MessageExtension.Builder> {
  /**
   * Declared ahead of CREATOR because CREATOR is built from ADAPTER during static initialisation.
   * Swapping the two lines would hand newCreator a null adapter.
   */
  public static final ProtoAdapter<MessageExtension> ADAPTER = new StrangerBizMsgAdapter();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<MessageExtension> CREATOR = newCreator(ADAPTER);

  public static final StrangerBizMsgOperType DEFAULT_OPER_TYPE = StrangerBizMsgOperType.StrangerBizMsgOperTypeCall;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  @WireField(
      tag = 1,
      adapter = "beauty_video_user_info_svr.ProfileInfo#ADAPTER"
  )
  public final ProfileInfo2 profileInfo;

  @WireField(
      tag = 2,
      adapter = "beauty_video.StrangerBizMsgOperType#ADAPTER"
  )
  public final StrangerBizMsgOperType operType;

  /**
   * Decoded as UINT64 into a signed Long, so unsigned values above Long.MAX_VALUE appear here as
   * negative numbers.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  public MessageExtension(ProfileInfo2 profileInfo, StrangerBizMsgOperType operType, Long timestamp) {
    this(profileInfo, operType, timestamp, ByteString.EMPTY);
  }

  public MessageExtension(ProfileInfo2 profileInfo, StrangerBizMsgOperType operType, Long timestamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.profileInfo = profileInfo;
    this.operType = operType;
    this.timestamp = timestamp;
  }

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.profileInfo = profileInfo;
    builder.operType = operType;
    builder.timestamp = timestamp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if(other == this)  {
      return true;
    } else if(!(other instanceof MessageExtension)) {
      return false;
    } else {
      MessageExtension that = (MessageExtension)other;
      // Checks unknown fields first, then profileInfo, operType and timestamp. Internal.equals
      // treats two nulls as equal, so two empty messages match.
      return !this.unknownFields().equals(that.unknownFields())?false: (!Internal.equals(this.profileInfo, that.profileInfo)?false: (!Internal.equals(this.operType, that.operType)?false:Internal.equals(this.timestamp, that.timestamp)));
    }
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field, with 0 as the not-yet-computed
    // marker. Each step multiplies by 37 before adding the next field's hash, using 0 for a null
    // field.
    int result = this.hashCode;
    if(result == 0) {
      result = this.unknownFields().hashCode();
      result = result * 37 + (this.profileInfo != null?this.profileInfo.hashCode():0);
      result = result * 37 + (this.operType != null?this.operType.hashCode():0);
      result = result * 37 + (this.timestamp != null?this.timestamp.hashCode():0);
      this.hashCode = result;
    }

    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if(this.profileInfo != null) {
      builder.append(", profileInfo=");
      builder.append(this.profileInfo);
    }

    if(this.operType != null) {
      builder.append(", operType=");
      builder.append(this.operType);
    }

    if(this.timestamp != null) {
      builder.append(", timestamp=");
      builder.append(this.timestamp);
    }

    // Drops the leading ", " of the first present field in favour of the prefix. For example, only
    // timestamp 7 gives StrangerBizMsg{timestamp=7}, and no fields at all gives StrangerBizMsg{}.
    return builder.replace(0, 2, "StrangerBizMsg{").append('}').toString();
  }

  private static final class StrangerBizMsgAdapter extends ProtoAdapter<MessageExtension> {
    StrangerBizMsgAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, MessageExtension.class);
    }

    @Override
    public int encodedSize(MessageExtension value) {
      // Has to match what encode writes, because it sizes the length prefix when this message is
      // nested. Null fields contribute nothing.
      return ProfileInfo2.ADAPTER.encodedSizeWithTag(1, value.profileInfo) + StrangerBizMsgOperType.ADAPTER.encodedSizeWithTag(2, value.operType) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.timestamp) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MessageExtension value) throws IOException {
      ProfileInfo2.ADAPTER.encodeWithTag(writer, 1, value.profileInfo);
      StrangerBizMsgOperType.ADAPTER.encodeWithTag(writer, 2, value.operType);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.timestamp);
      // Unknown bytes are appended after the known tags, so fields this class cannot read are
      // passed on unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MessageExtension decode(ProtoReader reader) throws IOException {
      MessageExtension.Builder builder = new MessageExtension.Builder();
      // nextTag returns -1 at the end of this message, and only then are endMessage(token) and
      // buildMessage called.
      long token = reader.beginMessage();

      while(true) {
        int tag = reader.nextTag();
        if(tag == -1) {
          reader.endMessage(token);
          return builder.buildMessage();
        }

        switch(tag) {
          case 1:
            builder.setProfileInfo(ProfileInfo2.ADAPTER.decode(reader));
            break;
          case 2:
            try {
              // An enum number without a constant is stored as an unknown varint under tag 2,
              // leaving operType null but keeping the number for re-encoding.
              builder.setOperType(StrangerBizMsgOperType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 3:
            // Each setter overwrites the earlier value, so if a tag repeats, the last occurrence
            // wins.
            builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
            break;
          default:
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }

      }
    }

    @Override
    public MessageExtension redact(MessageExtension value) {
      // Only the profile is passed to its own adapter's redact; operType and timestamp are copied
      // unchanged, and unknown fields are cleared.
      MessageExtension.Builder builder = value.toBuilder();
      if(builder.profileInfo != null) {
        builder.profileInfo = ProfileInfo2.ADAPTER.redact(builder.profileInfo);
      }

      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }

  public static final class Builder extends Message.Builder<MessageExtension, MessageExtension.Builder> {
    public ProfileInfo2 profileInfo;

    public StrangerBizMsgOperType operType;

    public Long timestamp;

    public Builder() {
    }


    public Builder setProfileInfo(ProfileInfo2 profileInfo) {
      this.profileInfo = profileInfo;
      return this;
    }


    public Builder setOperType(StrangerBizMsgOperType operType) {
      this.operType = operType;
      return this;
    }


    public Builder setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public MessageExtension build() {
      return buildMessage();
    }

    public MessageExtension buildMessage() {
      return new MessageExtension(this.profileInfo, this.operType, this.timestamp, super.buildUnknownFields());
    }

  }
}
