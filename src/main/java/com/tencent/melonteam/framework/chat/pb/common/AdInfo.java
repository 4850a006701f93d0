/*
 * Carries four optional strings, adcode, province, city and district, at tags 1 to 4 as an
 * immutable protobuf message. The nested adapter writes each present string under its tag and then
 * the unknown-field bytes. Decoding reads the tags into a Builder, and build() creates the
 * message. Tags other than 1 to 4 are kept as unknown fields so that a decode followed by an
 * encode keeps them, and redaction only drops those unknown fields.
 */
package com.tencent.melonteam.framework.chat.pb.common;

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

public final class AdInfo extends AndroidMessage<AdInfo, AdInfo.Builder> {
  public static final ProtoAdapter<AdInfo> ADAPTER = new ProtoAdapter_AdInfo();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<AdInfo> CREATOR = newCreator(ADAPTER);

  /**
   * These defaults are not applied by this class, so an absent string decodes as null rather than
   * as this constant.
   */
  public static final String DEFAULT_ADCODE = "";

  public static final String DEFAULT_PROVINCE = "";

  public static final String DEFAULT_CITY = "";

  public static final String DEFAULT_DISTRICT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String adcode;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String province;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String city;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String district;

  public AdInfo(String adcode, String province, String city, String district) {
    this(adcode, province, city, district, ByteString.EMPTY);
  }

  /**
   * Strings are stored as given, null included, because no field is required.
   */
  public AdInfo(String adcode, String province, String city, String district, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.adcode = adcode;
    this.province = province;
    this.city = city;
    this.district = district;
  }

  @Override
  public Builder newBuilder() {
    // This copies every field and the unknown fields, so calling build() on an untouched Builder
    // gives an equal message.
    Builder builder = new Builder();
    builder.adcode = adcode;
    builder.province = province;
    builder.city = city;
    builder.district = district;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdInfo)) return false;
    AdInfo o = (AdInfo) other;
    // Two AdInfo are equal only when their unknown-field bytes also match. Messages that differ
    // only in undeclared tags therefore compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(adcode, o.adcode)
        && Internal.equals(province, o.province)
        && Internal.equals(city, o.city)
        && Internal.equals(district, o.district);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, and
    // null strings count as 0 in the multiply-by-37 chain.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (adcode != null ? adcode.hashCode() : 0);
      result = result * 37 + (province != null ? province.hashCode() : 0);
      result = result * 37 + (city != null ? city.hashCode() : 0);
      result = result * 37 + (district != null ? district.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (adcode != null) builder.append(", adcode=").append(adcode);
    if (province != null) builder.append(", province=").append(province);
    if (city != null) builder.append(", city=").append(city);
    if (district != null) builder.append(", district=").append(district);
    // Only non-null fields appear; for example, city "X" alone gives ", city=X", which becomes
    // "AdInfo{city=X}".
    return builder.replace(0, 2, "AdInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_AdInfo extends ProtoAdapter<AdInfo> {
    public ProtoAdapter_AdInfo() {
      // The encoding is LENGTH_DELIMITED because an AdInfo nested inside another message is
      // written as a length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, AdInfo.class);
    }

    @Override
    public int encodedSize(AdInfo value) {
      // This must equal the byte count that encode produces, since an enclosing message writes
      // that count as the length prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.adcode)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.province)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.city)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.district)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.adcode);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.province);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.city);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.district);
      // Unknown fields are appended raw after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the end of this message, and a repeated tag
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.adcode(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.province(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.city(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.district(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are decoded with their own wire encoding and saved raw.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AdInfo redact(AdInfo value) {
      // No field is marked redacted, so only the unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The fields are public, so callers can set values directly or through the chained setters,
   * which accept null.
   */
  public static final class Builder extends Message.Builder<AdInfo, Builder> {
    public String adcode;

    public String province;

    public String city;

    public String district;

    public Builder() {
    }

    /**
     * Sets the underlying value to {@code adcode} for this field.
     */
    public Builder adcode(String adcode) {
      this.adcode = adcode;
      return this;
    }

    /**
     * Sets the underlying value to {@code province} for this field.
     */
    public Builder province(String province) {
      this.province = province;
      return this;
    }

    /**
     * Sets the underlying value to {@code city} for this field.
     */
    public Builder city(String city) {
      this.city = city;
      return this;
    }

    /**
     * Sets the underlying value to {@code district} for this field.
     */
    public Builder district(String district) {
      this.district = district;
      return this;
    }

    @Override
    public AdInfo build() {
      // Unknown fields collected by decode or newBuilder become the bytes held by the new message.
      return new AdInfo(adcode, province, city, district, super.buildUnknownFields());
    }
  }
}
