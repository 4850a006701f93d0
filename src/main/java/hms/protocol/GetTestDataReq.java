/*
 * Models a request as an immutable protobuf message holding one optional id, encoded by Wire and
 * passable as an Android Parcelable. Its adapter decodes by reading tags into a Builder and
 * calling buildMessage. It encodes through calculateSize and writeTo, which must agree. Bytes from
 * unrecognised tags are kept as unknown fields and carried through toBuilder, equals, hashCode and
 * re-encoding.
 */
package hms.protocol;

import android.os.Parcelable;
import android.support.annotation.Nullable;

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

public final class GetTestDataReq extends AndroidMessage {
  public static final ProtoAdapter<GetTestDataReq> ADAPTER = new ProtoAdapter_GetTestDataReq();

  /**
   * Has to follow ADAPTER, because newCreator reads that value and static fields are initialised
   * in order.
   */
  public static final Parcelable.Creator<GetTestDataReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public final String id;

  @Override
  public Message.Builder newBuilder() {
    return toBuilder();
  }

  /**
   * Builds a new message with no unknown fields.
   */
  public GetTestDataReq(@Nullable String id) {
    this(id, ByteString.EMPTY);
  }

  public GetTestDataReq(@Nullable String id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTestDataReq)) return false;
    GetTestDataReq o = (GetTestDataReq) other;
    // Unknown fields count toward equality, so a matching id alone does not make two requests
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    // 0 marks the cached hash as not yet computed; a real hash of 0 is simply recomputed on every
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    // Strips the ", " before the first field: an id of "7" prints GetTestDataReq{id=7}, and a null
    // id prints GetTestDataReq{}.
    return builder.replace(0, 2, "GetTestDataReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder {
    public String id;

    @Override
    public Message build() {
      return buildMessage();
    }

    public Builder setId(String id) {
      this.id = id;
      return this;
    }

    public GetTestDataReq buildMessage() {
      return new GetTestDataReq(id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetTestDataReq extends ProtoAdapter {
    public ProtoAdapter_GetTestDataReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetTestDataReq.class);
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      return readFrom(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      writeTo(writer, (GetTestDataReq) value);
    }

    @Override
    public int encodedSize(Object value) {
      return calculateSize((GetTestDataReq) value);
    }

    @Override
    public Object redact(Object value) {
      return redact((GetTestDataReq) value);
    }

    public int calculateSize(GetTestDataReq value) {
      // A null id costs 0 bytes, while "abc" costs 5: one tag byte, one length byte and three
      // UTF-8 bytes. The sum must match writeTo, since it becomes the length prefix when this
      // message is nested.
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + value.unknownFields().size();
    }

    public void writeTo(ProtoWriter writer, GetTestDataReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    public GetTestDataReq readFrom(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds; a repeated id tag overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are kept as unknown fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    public GetTestDataReq redact(GetTestDataReq value) {
      // Redaction only clears unknown fields; the id is kept.
      Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}
