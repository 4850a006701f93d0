/*
 * A Wire protobuf request message that declares no fields of its own. Every tag it receives is
 * kept as an unknown field, and encoding writes those bytes back out unchanged. The Builder, the
 * Adapter, equals and hashCode all work only from unknownFields(). So two instances are equal
 * exactly when their unknown bytes match.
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

public final class NewUserGiftPackageReq extends AndroidMessage<NewUserGiftPackageReq, NewUserGiftPackageReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<NewUserGiftPackageReq> ADAPTER = new Adapter();

  public static final Parcelable.Creator<NewUserGiftPackageReq> CREATOR = newCreator(ADAPTER);

  public NewUserGiftPackageReq() {
    this(ByteString.EMPTY);
  }

  public NewUserGiftPackageReq(ByteString unknownFields) {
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
    return other instanceof NewUserGiftPackageReq
        && unknownFields().equals(((NewUserGiftPackageReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder starts empty, so replace(0, 2, ...) only inserts the label, and the result is
    // always "DoGetNewUserGiftPackageReq{}".
    return builder.replace(0, 2, "DoGetNewUserGiftPackageReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NewUserGiftPackageReq, Builder> {
    @Override
    public NewUserGiftPackageReq build() {
      return buildRequest();
    }

    public NewUserGiftPackageReq buildRequest() {
      return new NewUserGiftPackageReq(super.buildUnknownFields());
    }
  }

  private static final class Adapter extends ProtoAdapter<NewUserGiftPackageReq> {
    public Adapter() {
      super(FieldEncoding.LENGTH_DELIMITED, NewUserGiftPackageReq.class);
    }

    @Override
    public int encodedSize(NewUserGiftPackageReq value) {
      // The size is only the stored unknown bytes, because no known field adds anything.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NewUserGiftPackageReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NewUserGiftPackageReq decode(ProtoReader reader) throws IOException {
      NewUserGiftPackageReq.Builder builder = new NewUserGiftPackageReq.Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. With no known tags, the default branch
      // keeps each field with its original encoding, so re-encoding reproduces it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildRequest();
    }

    @Override
    public NewUserGiftPackageReq redact(NewUserGiftPackageReq value) {
      Builder builder = value.toBuilder();
      // Dropping the unknown fields leaves an empty message, since they are its only content.
      builder.clearUnknownFields();
      return builder.buildRequest();
    }
  }
}
