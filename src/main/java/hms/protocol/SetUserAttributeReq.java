/*
 * Wraps a single optional nested Attribute message under tag 1 as an immutable protobuf request,
 * with Builder for construction and toBuilder() for copies. SetUserAttributeReqAdapter writes the
 * nested message followed by any preserved unknown bytes and reads it back tag by tag. On
 * redaction it both redacts the nested Attribute and discards the unknown bytes. ADAPTER also
 * backs CREATOR, so parceling uses the same byte form.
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

public final class SetUserAttributeReq extends AndroidMessage<SetUserAttributeReq, SetUserAttributeReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SetUserAttributeReq> ADAPTER = new SetUserAttributeReqAdapter();

  public static final Parcelable.Creator<SetUserAttributeReq> CREATOR = newCreator(ADAPTER);

  @WireField(
      tag = 1,
      adapter = "voice_chat_user_info_svr.Attribute#ADAPTER"
  )
  public final Attribute info;

  public SetUserAttributeReq(Attribute info) {
    this(info, ByteString.EMPTY);
  }

  public SetUserAttributeReq(Attribute info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.info = info;
  }

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.info = info;
    // Carrying the unknown bytes over means an edited copy still re-encodes tags this class does
    // not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetUserAttributeReq)) return false;
    SetUserAttributeReq o = (SetUserAttributeReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(info, o.info);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field; 0 means not yet computed, so a message
    // whose real hash is 0 recomputes on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (info != null ? info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (info != null) builder.append(", info=").append(info);
    // With info unset the builder is empty and replace(0, 2, ...) yields SetUserAttributeReq{};
    // otherwise the leading ", " is swapped for the prefix.
    return builder.replace(0, 2, "SetUserAttributeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetUserAttributeReq, Builder> {
    public Attribute info;

    public Builder() {
    }

    public Builder setInfo(Attribute info) {
      this.info = info;
      return this;
    }

    @Override
    public SetUserAttributeReq build() {
      return new SetUserAttributeReq(info, super.buildUnknownFields());
    }
  }

  private static final class SetUserAttributeReqAdapter extends ProtoAdapter<SetUserAttributeReq> {
    public SetUserAttributeReqAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, SetUserAttributeReq.class);
    }

    @Override
    public int encodedSize(SetUserAttributeReq value) {
      int result = 0;
      // Must match encode(): the nested message under tag 1 plus the raw unknown bytes, or an
      // enclosing length prefix would be wrong.
      result += Attribute.ADAPTER.encodedSizeWithTag(1, value.info);
      return result + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetUserAttributeReq value) throws IOException {
      Attribute.ADAPTER.encodeWithTag(writer, 1, value.info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetUserAttributeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1; a second tag 1 replaces the first info.
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1:
            builder.setInfo(Attribute.ADAPTER.decode(reader)); break;
          default:
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is kept with its own encoding so it survives a decode-then-encode
            // round trip.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SetUserAttributeReq redact(SetUserAttributeReq value) {
      Builder builder = value.toBuilder();
      // Redaction goes into the nested Attribute rather than only dropping this message's unknown
      // bytes.
      if (builder.info != null) builder.info = Attribute.ADAPTER.redact(builder.info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
