/*
 * Defines a protobuf message, in Wire's style, that holds one bytes field at tag 1 and keeps any
 * unrecognised fields. It can also be passed as an Android Parcelable. The nested Adapter reads
 * and writes the wire format and builds instances through Builder. Decoding collects unknown tags
 * into the builder, so re-encoding writes them back out. The hash code is cached in the inherited
 * hashCode field.
 */
package com.tencent.melonteam.account_extra;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * The account's user as GetUidExtraRsp carries it: data is the user's JSON (for example
 * {"isModified":1} once the user has changed the profile).
 */
public final class UserInfo extends AndroidMessage<UserInfo, UserInfo.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<UserInfo> ADAPTER = new Adapter();

  /**
   * The creator parcels by going through ADAPTER's protobuf encoding. ADAPTER must be declared
   * above it, because static fields are initialised in textual order and newCreator would
   * otherwise receive null.
   */
  public static final Parcelable.Creator<UserInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
  public final ByteString data;

  public UserInfo(ByteString data) {
    // A message built this way starts with no unknown fields.
    this(data, ByteString.EMPTY);
  }

  public UserInfo(ByteString data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.data = data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.data = data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfo)) return false;
    UserInfo o = (UserInfo) other;
    return unknownFields().equals(o.unknownFields()) && Internal.equals(data, o.data);
  }

  @Override
  public int hashCode() {
    // A value of 0 means the hash has not been computed yet, so a hash that really is 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode() * 37 + (data != null ? data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    return "UserInfo{" + (data != null ? "data=" + data : "") + '}';
  }

  public static final class Builder extends Message.Builder<UserInfo, Builder> {
    public ByteString data;

    public Builder data(ByteString data) {
      this.data = data;
      return this;
    }

    @Override
    public UserInfo build() {
      // data may still be null here, and build does not check it.
      return new UserInfo(data, super.buildUnknownFields());
    }
  }

  private static final class Adapter extends ProtoAdapter<UserInfo> {
    Adapter() {
      super(FieldEncoding.LENGTH_DELIMITED, UserInfo.class);
    }

    @Override
    public int encodedSize(UserInfo value) {
      // The size must match exactly what encode writes: the tag-1 field plus the raw unknown
      // bytes.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.data) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserInfo value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.data);
      // Unknown fields are written after the known field, exactly as they were stored.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bounds are exhausted.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        if (tag == 1) {
          // If tag 1 appears more than once, the last value overwrites the earlier ones.
          builder.data(ProtoAdapter.BYTES.decode(reader));
        } else {
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          // Each unknown field keeps its wire encoding so that it re-encodes unchanged.
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
      // The token returned by beginMessage must be passed back here to close this message's
      // bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UserInfo redact(UserInfo value) {
      Builder builder = value.newBuilder();
      // Redaction drops only the unknown fields and keeps data as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
