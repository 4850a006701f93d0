/*
 * Represents a protobuf message that declares no fields of its own. Its whole content is whatever
 * unknown tagged bytes it was decoded from or built with. The nested adapter writes those bytes
 * back unchanged on encode and collects every incoming tag as unknown on decode, so fields sent by
 * a peer come through a round trip intact.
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

public final class RecoverCallTimesReq extends AndroidMessage<RecoverCallTimesReq, RecoverCallTimesReq.RecoverCallTimesReqBuilder> {
  public static final ProtoAdapter<RecoverCallTimesReq> ADAPTER = new RecoverCallTimesReqAdapter();

  public static final Parcelable.Creator<RecoverCallTimesReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The no-argument form gives an empty request that encodes to zero bytes.
   */
  public RecoverCallTimesReq() {
    this(ByteString.EMPTY);
  }

  public RecoverCallTimesReq(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public RecoverCallTimesReqBuilder newBuilder() {
    return toBuilder();
  }

  public RecoverCallTimesReqBuilder toBuilder() {
    RecoverCallTimesReqBuilder builder = new RecoverCallTimesReqBuilder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Equality and hash rest only on the retained unknown bytes, so any two instances made with
    // the no-argument constructor are equal.
    return other == this || (other instanceof RecoverCallTimesReq
        && unknownFields().equals(((RecoverCallTimesReq) other).unknownFields()));
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty here, so replace(0, 2, ...) just inserts the name. The result is
    // "RecoverCallTimesReq{}" whatever unknown bytes are held.
    return builder.replace(0, 2, "RecoverCallTimesReq{").append('}').toString();
  }

  public static final class RecoverCallTimesReqBuilder extends Message.Builder<RecoverCallTimesReq, RecoverCallTimesReqBuilder> {
    public RecoverCallTimesReqBuilder() {
    }

    @Override
    public RecoverCallTimesReq build() {
      return buildMessage();
    }

    public RecoverCallTimesReq buildMessage() {
      // buildUnknownFields turns whatever the builder collected into this message's whole content.
      return new RecoverCallTimesReq(super.buildUnknownFields());
    }
  }

  private static final class RecoverCallTimesReqAdapter extends ProtoAdapter<RecoverCallTimesReq> {
    public RecoverCallTimesReqAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, RecoverCallTimesReq.class);
    }

    @Override
    public int encodedSize(RecoverCallTimesReq value) {
      // The size is exactly the length of the unknown bytes, e.g. 0 for a request made with the
      // no-argument constructor.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecoverCallTimesReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecoverCallTimesReq decode(ProtoReader reader) throws IOException {
      RecoverCallTimesReqBuilder builder = new RecoverCallTimesReqBuilder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here. The raw adapter chosen by the peeked encoding reads past the
          // value so the loop can advance, and the value is kept for re-encoding.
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
    public RecoverCallTimesReq redact(RecoverCallTimesReq value) {
      RecoverCallTimesReq.RecoverCallTimesReqBuilder builder = value.toBuilder();
      // Clearing the unknown fields leaves nothing, so redacting always yields an empty request.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}
