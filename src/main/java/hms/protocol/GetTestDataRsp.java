/*
 * Models a response as an immutable protobuf message carrying an optional name, age and
 * description, with Wire encoding, Android parceling and a Builder for construction and copies.
 * The adapter's readFrom fills a Builder tag by tag and builds the message. calculateSize and
 * writeTo encode the three fields in tag order, followed by the preserved unknown bytes.
 * toBuilder, equals and hashCode all include those unknown bytes, so they survive a decode and
 * re-encode round trip.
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

public final class GetTestDataRsp extends AndroidMessage {
  public static final ProtoAdapter<GetTestDataRsp> ADAPTER = new ProtoAdapter_GetTestDataRsp();

  /**
   * Relies on ADAPTER already being set, so it must stay below that field.
   */
  public static final Parcelable.Creator<GetTestDataRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  /**
   * Decoding and construction leave a missing age null, and the class itself never applies this
   * default.
   */
  public static final Integer DEFAULT_AGE = 0;

  public static final String DEFAULT_DESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public final String name;

  /**
   * Wire maps uint32 onto a signed Integer, so wire values above 2147483647 read back as negative
   * numbers: 4294967295 decodes as -1.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @Nullable
  public final Integer age;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public final String desc;

  @Override
  public Message.Builder newBuilder() {
    return toBuilder();
  }

  /**
   * Builds a message in code, starting with no unknown fields.
   */
  public GetTestDataRsp(@Nullable String name, @Nullable Integer age, @Nullable String desc) {
    this(name, age, desc, ByteString.EMPTY);
  }

  public GetTestDataRsp(@Nullable String name, @Nullable Integer age, @Nullable String desc,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.age = age;
    this.desc = desc;
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.age = age;
    builder.desc = desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTestDataRsp)) return false;
    GetTestDataRsp o = (GetTestDataRsp) other;
    // Differences in unknown fields alone make two responses unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(age, o.age)
        && Internal.equals(desc, o.desc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the Message base field, where 0 means uncomputed; a genuine hash of 0
    // is therefore recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (age != null ? age.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (age != null) builder.append(", age=").append(age);
    if (desc != null) builder.append(", desc=").append(desc);
    // The first ", " is replaced by the prefix: a name of "a" and an age of 3 give
    // GetTestDataRsp{name=a, age=3}.
    return builder.replace(0, 2, "GetTestDataRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder {
    public String name;

    public Integer age;

    public String desc;

    @Override
    public Message build() {
      return buildMessage();
    }

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setAge(Integer age) {
      this.age = age;
      return this;
    }

    public Builder setDesc(String desc) {
      this.desc = desc;
      return this;
    }

    public GetTestDataRsp buildMessage() {
      return new GetTestDataRsp(name, age, desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetTestDataRsp extends ProtoAdapter {
    public ProtoAdapter_GetTestDataRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetTestDataRsp.class);
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      return readFrom(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      writeTo(writer, (GetTestDataRsp) value);
    }

    @Override
    public int encodedSize(Object value) {
      return calculateSize((GetTestDataRsp) value);
    }

    @Override
    public Object redact(Object value) {
      return redact((GetTestDataRsp) value);
    }

    public int calculateSize(GetTestDataRsp value) {
      // Must agree with writeTo, since the total becomes the length prefix when this message is
      // nested. An age of 300 takes two varint bytes plus one tag byte, 3 in all; a null age adds
      // 0.
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.age)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.desc)
          + value.unknownFields().size();
    }

    public void writeTo(ProtoWriter writer, GetTestDataRsp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.age);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.desc);
      writer.writeBytes(value.unknownFields());
    }

    public GetTestDataRsp readFrom(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setName(ProtoAdapter.STRING.decode(reader)); break;
          // A second age tag replaces the first value, so the last one wins.
          case 2: builder.setAge(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.setDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are kept as unknown fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for the peeked encoding reads the value as it is, so writeTo can
            // emit it again after the known fields.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    public GetTestDataRsp redact(GetTestDataRsp value) {
      // Only unknown fields are cleared; name, age and desc pass through unchanged.
      Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}
