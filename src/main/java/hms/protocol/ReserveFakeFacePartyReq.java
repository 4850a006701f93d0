/*
 * Represents a protobuf message with no declared fields, so everything it carries is unknown
 * tagged bytes kept from decoding or added through the builder. The nested adapter passes those
 * bytes straight through on encode. Decode records every tag it meets as unknown, which keeps data
 * from a peer's richer schema intact when the message is sent on again.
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

public final class ReserveFakeFacePartyReq extends AndroidMessage<ReserveFakeFacePartyReq, ReserveFakeFacePartyReq.ReserveFakeFacePartyReqBuilder> {
  public static final ProtoAdapter<ReserveFakeFacePartyReq> ADAPTER = new ReserveFakeFacePartyReqAdapter();

  public static final Parcelable.Creator<ReserveFakeFacePartyReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * An instance made this way holds no bytes and encodes to an empty body.
   */
  public ReserveFakeFacePartyReq() {
    this(ByteString.EMPTY);
  }

  public ReserveFakeFacePartyReq(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public ReserveFakeFacePartyReqBuilder newBuilder() {
    return toBuilder();
  }

  /**
   * The copy carries only the unknown bytes, as there are no declared fields to transfer.
   */
  public ReserveFakeFacePartyReqBuilder toBuilder() {
    ReserveFakeFacePartyReqBuilder builder = new ReserveFakeFacePartyReqBuilder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Only the retained unknown bytes decide equality and the hash, so two empty requests are
    // always equal.
    return other == this || (other instanceof ReserveFakeFacePartyReq
        && unknownFields().equals(((ReserveFakeFacePartyReq) other).unknownFields()));
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is ever appended, so the replace on the empty builder only inserts the name and the
    // text is always "ReserveFakeFacePartyReq{}".
    return builder.replace(0, 2, "ReserveFakeFacePartyReq{").append('}').toString();
  }

  public static final class ReserveFakeFacePartyReqBuilder extends Message.Builder<ReserveFakeFacePartyReq, ReserveFakeFacePartyReqBuilder> {
    public ReserveFakeFacePartyReqBuilder() {
    }

    @Override
    public ReserveFakeFacePartyReq build() {
      return buildMessage();
    }

    public ReserveFakeFacePartyReq buildMessage() {
      return new ReserveFakeFacePartyReq(super.buildUnknownFields());
    }
  }

  private static final class ReserveFakeFacePartyReqAdapter extends ProtoAdapter<ReserveFakeFacePartyReq> {
    public ReserveFakeFacePartyReqAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, ReserveFakeFacePartyReq.class);
    }

    @Override
    public int encodedSize(ReserveFakeFacePartyReq value) {
      // The encoded length equals the unknown bytes' length, so an empty request measures 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReserveFakeFacePartyReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReserveFakeFacePartyReq decode(ProtoReader reader) throws IOException {
      ReserveFakeFacePartyReqBuilder builder = new ReserveFakeFacePartyReqBuilder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag falls through to here. Decoding with the raw adapter for the peeked encoding
          // both advances the reader and yields the value stored for re-emission.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public ReserveFakeFacePartyReq redact(ReserveFakeFacePartyReq value) {
      ReserveFakeFacePartyReq.ReserveFakeFacePartyReqBuilder builder = value.toBuilder();
      // With the unknown bytes cleared nothing remains, so the redacted form is always an empty
      // request.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}
