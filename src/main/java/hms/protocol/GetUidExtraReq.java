/*
 * A Wire protobuf request with no declared fields whose whole content is the unknown-field bytes.
 * Decoding collects every tag into those bytes, and encoding writes them back verbatim. Builders,
 * equality, hashing and the parcel creator all rely on those bytes alone.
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

public final class GetUidExtraReq extends AndroidMessage<GetUidExtraReq, GetUidExtraReq.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Declared ahead of CREATOR so that newCreator receives an adapter that is already initialized.
   */
  public static final ProtoAdapter<GetUidExtraReq> ADAPTER = new Adapter();

  public static final Parcelable.Creator<GetUidExtraReq> CREATOR = newCreator(ADAPTER);

  public GetUidExtraReq() {
    this(ByteString.EMPTY);
  }

  public GetUidExtraReq(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Equality rests only on the retained unknown bytes, so two empty requests compare equal.
    return other instanceof GetUidExtraReq
        && unknownFields().equals(((GetUidExtraReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The empty builder makes replace(0, 2, ...) act as an insert, so the output is always
    // GetUidExtraReq{}.
    return builder.replace(0, 2, "GetUidExtraReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUidExtraReq, Builder> {
    @Override
    public GetUidExtraReq build() {
      return new GetUidExtraReq(super.buildUnknownFields());
    }
  }

  private static final class Adapter extends ProtoAdapter<GetUidExtraReq> {
    public Adapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUidExtraReq.class);
    }

    @Override
    public int encodedSize(GetUidExtraReq value) {
      // The encoded size equals the byte count of the preserved unknown fields, matching what
      // encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUidExtraReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUidExtraReq decode(ProtoReader reader) throws IOException {
      Builder builder2 = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. Each tag, recognized or not, is kept as an unknown
      // field with its wire encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder2.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage, using the same token.
      reader.endMessage(token);
      return builder2.build();
    }

    @Override
    public GetUidExtraReq redact(GetUidExtraReq value) {
      Builder builder2 = value.toBuilder();
      // Clearing the unknown fields leaves nothing, so a redacted request is always empty.
      builder2.clearUnknownFields();
      return builder2.build();
    }
  }
}
