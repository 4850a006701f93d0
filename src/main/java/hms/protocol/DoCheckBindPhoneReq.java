/*
 * A Wire protobuf message with no declared fields. The Adapter reads every incoming field into the
 * unknown-field bytes, and encoding writes those bytes back unchanged, so the message round-trips
 * whatever a peer sent. Builders carry only those bytes, and equality, hashing and the parcel
 * creator all go through them and the shared ADAPTER.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class DoCheckBindPhoneReq extends AndroidMessage<DoCheckBindPhoneReq, DoCheckBindPhoneReq.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * This adapter is shared by the parcel creator, the constructors and encoding. It is declared
   * before CREATOR so that it is already set when newCreator receives it during static
   * initialization.
   */
  public static final ProtoAdapter<DoCheckBindPhoneReq> ADAPTER = new Adapter();

  public static final Parcelable.Creator<DoCheckBindPhoneReq> CREATOR = newCreator(ADAPTER);

  public DoCheckBindPhoneReq() {
    this(ByteString.EMPTY);
  }

  public DoCheckBindPhoneReq(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  public DoCheckBindPhoneReq.Builder toBuilder() {
    DoCheckBindPhoneReq.Builder builder = new DoCheckBindPhoneReq.Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Two instances are equal exactly when their retained unknown-field bytes match, so any two
    // empty requests are equal.
    return other instanceof DoCheckBindPhoneReq && unknownFields().equals(((DoCheckBindPhoneReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder starts empty, so replace(0, 2, ...) only inserts the prefix and the result is
    // DoCheckBindPhoneReq{}. The 2 matches the leading ", " that field entries would add.
    return builder.replace(0, 2, "DoCheckBindPhoneReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoCheckBindPhoneReq, DoCheckBindPhoneReq.Builder> {
    @Override
    public DoCheckBindPhoneReq build() {
      return new DoCheckBindPhoneReq(super.buildUnknownFields());
    }
  }

  private static final class Adapter extends ProtoAdapter<DoCheckBindPhoneReq> {
    public Adapter() {
      super(FieldEncoding.LENGTH_DELIMITED, DoCheckBindPhoneReq.class);
    }

    @Override
    public int encodedSize(DoCheckBindPhoneReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoCheckBindPhoneReq value) throws IOException {
      // The bytes are written as they were read, with no tag of their own, because they already
      // hold encoded tag-value pairs.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoCheckBindPhoneReq decode(ProtoReader reader) throws IOException {
      DoCheckBindPhoneReq.Builder builder = new DoCheckBindPhoneReq.Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Every tag falls to the default branch
      // because no field is declared.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Needs the token from beginMessage so the reader leaves this message at the correct
      // position.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DoCheckBindPhoneReq redact(DoCheckBindPhoneReq value) {
      DoCheckBindPhoneReq.Builder builder = value.toBuilder();
      // Redaction removes all unknown fields, so the result is always an empty request.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
