/*
 * Carries an immutable protobuf message of three optional strings, country, province and city, and
 * handles its wire conversion. Builder collects the fields, and build() passes them with any
 * accumulated unknown bytes to the full constructor; toBuilder() copies an instance back for
 * editing. RegionAdapter encodes and sizes the three strings in tag order, decodes them back, and
 * strips unknown bytes on redact. ADAPTER is also the source of CREATOR for parceling.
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

public final class Region extends AndroidMessage<Region, Region.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<Region> ADAPTER = new RegionAdapter();

  public static final Parcelable.Creator<Region> CREATOR = newCreator(ADAPTER);

  public static final String DEFAULT_COUNTRY = "";

  public static final String DEFAULT_PROVINCE = "";

  public static final String DEFAULT_CITY = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country;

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

  public Region(String country, String province, String city) {
    this(country, province, city, ByteString.EMPTY);
  }

  public Region(String country, String province, String city, ByteString unknownFields) {
    // unknownFields goes to the superclass, which exposes it through unknownFields() for
    // toBuilder, equals, hashCode and encode.
    super(ADAPTER, unknownFields);
    this.country = country;
    this.province = province;
    this.city = city;
  }

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.country = country;
    builder.province = province;
    builder.city = city;
    // Keeping the unknown bytes lets an edited copy re-encode tags this class has no field for.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Region)) return false;
    Region o = (Region) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(country, o.country)
        && Internal.equals(province, o.province)
        && Internal.equals(city, o.city);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; 0 marks it as not yet computed, so a message whose
    // hash really is 0 recomputes each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (country != null ? country.hashCode() : 0);
      result = result * 37 + (province != null ? province.hashCode() : 0);
      result = result * 37 + (city != null ? city.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (country != null) builder.append(", country=").append(country);
    if (province != null) builder.append(", province=").append(province);
    if (city != null) builder.append(", city=").append(city);
    // For country "X" and city "Y" this gives Region{country=X, city=Y}; a null province leaves no
    // gap because each entry brings its own leading separator.
    return builder.replace(0, 2, "Region{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Region, Builder> {
    public String country;

    public String province;

    public String city;

    public Builder() {
    }

    public Builder setCountry(String country) {
      this.country = country;
      return this;
    }

    public Builder setProvince(String province) {
      this.province = province;
      return this;
    }

    public Builder setCity(String city) {
      this.city = city;
      return this;
    }

    @Override
    public Region build() {
      return new Region(country, province, city, super.buildUnknownFields());
    }
  }

  private static final class RegionAdapter extends ProtoAdapter<Region> {
    public RegionAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, Region.class);
    }

    @Override
    public int encodedSize(Region value) {
      int result = 0;
      result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.country);
      result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.province);
      result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.city);
      // Sizes the same fields encode() writes plus the unknown bytes; the two must stay in step or
      // an enclosing message's length prefix goes wrong.
      return result + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Region value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.province);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.city);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Region decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag() returns -1; repeated tags keep the last value read.
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1:
            builder.setCountry(ProtoAdapter.STRING.decode(reader)); break;
          case 2:
            builder.setProvince(ProtoAdapter.STRING.decode(reader)); break;
          case 3:
            builder.setCity(ProtoAdapter.STRING.decode(reader)); break;
          default:
            // Tags other than 1 to 3 are preserved raw, so encode() writes them back after the
            // known fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Region redact(Region value) {
      Builder builder = value.toBuilder();
      // Only the unknown bytes are removed; the three strings are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
