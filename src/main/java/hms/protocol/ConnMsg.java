/*
 * Holds one immutable protobuf message with three optional fields: a nested ProfileInfo2, an
 * unsigned 64-bit timestamp and a ContactStatus enum. It also converts the message to and from the
 * wire format. Builder collects values, and build() hands them, along with any collected unknown
 * bytes, to the four-argument constructor; toBuilder() goes the other way for copy-and-change.
 * ConnMsgAdapter does the encoding, sizing, decoding and redaction. The shared ADAPTER also backs
 * CREATOR, so parceling uses the same byte form.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;

import hms.protocol.ContactInfo.ContactStatus;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class ConnMsg extends AndroidMessage<ConnMsg, ConnMsg.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ConnMsg> ADAPTER = new ConnMsgAdapter();

  public static final Parcelable.Creator<ConnMsg> CREATOR = newCreator(ADAPTER);

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final ContactStatus DEFAULT_STATUS = ContactStatus.Answered;

  @WireField(
      tag = 1,
      adapter = "beauty_video_user_info_svr.ProfileInfo#ADAPTER"
  )
  public final ProfileInfo2 profileInfo;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  @WireField(
      tag = 3,
      adapter = "beauty_video.ContactInfo$ContactStatus#ADAPTER"
  )
  public final ContactStatus status;

  /**
   * Passes ByteString.EMPTY, so a message made here carries no unknown fields and re-encodes to
   * just its three fields.
   */
  public ConnMsg(ProfileInfo2 profileInfo, Long timestamp, ContactStatus status) {
    this(profileInfo, timestamp, status, ByteString.EMPTY);
  }

  public ConnMsg(ProfileInfo2 profileInfo, Long timestamp, ContactStatus status,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.profileInfo = profileInfo;
    this.timestamp = timestamp;
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.profileInfo = profileInfo;
    builder.timestamp = timestamp;
    builder.status = status;
    // Copying the unknown bytes lets a decoded message be changed and re-encoded without losing
    // tags this class has no field for.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ConnMsg)) return false;
    ConnMsg o = (ConnMsg) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(profileInfo, o.profileInfo)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose real hash is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (profileInfo != null ? profileInfo.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (profileInfo != null) builder.append(", profileInfo=").append(profileInfo);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (status != null) builder.append(", status=").append(status);
    // Every present field is prefixed with ", ", so replace(0, 2, ...) swaps the first separator
    // for the class name: timestamp 5 alone gives ConnMsg{timestamp=5}, and with no fields the
    // empty builder becomes ConnMsg{}.
    return builder.replace(0, 2, "ConnMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ConnMsg, Builder> {
    public ProfileInfo2 profileInfo;

    public Long timestamp;

    public ContactStatus status;

    public Builder() {
    }

    public Builder setProfileInfo(ProfileInfo2 profileInfo) {
      this.profileInfo = profileInfo;
      return this;
    }

    public Builder setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder setStatus(ContactStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public ConnMsg build() {
      return new ConnMsg(profileInfo, timestamp, status, super.buildUnknownFields());
    }
  }

  private static final class ConnMsgAdapter extends ProtoAdapter<ConnMsg> {
    public ConnMsgAdapter() {
      // LENGTH_DELIMITED is the encoding this message takes when it is embedded as a field of
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, ConnMsg.class);
    }

    @Override
    public int encodedSize(ConnMsg value) {
      int result = 0;
      // Must size exactly the fields encode() writes, under the same tags, plus the raw unknown
      // bytes; a mismatch would corrupt the length prefix written by an enclosing message.
      result += ProfileInfo2.ADAPTER.encodedSizeWithTag(1, value.profileInfo);
      result += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp);
      result += ContactStatus.ADAPTER.encodedSizeWithTag(3, value.status);
      return result + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ConnMsg value) throws IOException {
      ProfileInfo2.ADAPTER.encodeWithTag(writer, 1, value.profileInfo);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
      ContactStatus.ADAPTER.encodeWithTag(writer, 3, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ConnMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tag by tag until nextTag() returns -1 at the end of this message; a tag that appears
      // twice overwrites the earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1:
            builder.setProfileInfo(ProfileInfo2.ADAPTER.decode(reader)); break;
          case 2:
            builder.setTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 3:
            try {
              builder.setStatus(ContactStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          default:
            // Unrecognized tags are read raw with their own encoding and kept, so encode() can
            // append them through unknownFields().
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ConnMsg redact(ConnMsg value) {
      Builder builder = value.toBuilder();
      // Redaction recurses into the nested profile and drops all unknown bytes; timestamp and
      // status pass through unchanged.
      if (builder.profileInfo != null) builder.profileInfo = ProfileInfo2.ADAPTER.redact(builder.profileInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
