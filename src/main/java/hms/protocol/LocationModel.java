/*
 * Holds a location as latitude, longitude, a place name and a detailed address, and converts it to
 * and from protobuf bytes. Instances are immutable, so changes go through toBuilder: it copies
 * every field plus the unknown-field bytes into a LocationModelBuilder, whose build creates a new
 * instance. LocationModelAdapter writes tags 1 to 4 in order and then the kept unknown bytes. Its
 * decode fills a builder tag by tag, so a field missing from the input stays null. CREATOR parcels
 * instances through the same adapter.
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

//包含经纬度坐标和地点描述的信息
public final class LocationModel extends AndroidMessage<LocationModel, LocationModel.LocationModelBuilder> {

  /**
   * Proto default for name. The constructor and the decoder leave a missing name null rather than
   * this value, so callers that need a non-null string must substitute it themselves.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_ADDRESS = "";

  private static final long serialVersionUID = 0L;

  /**
   * One shared codec for every instance; each constructor hands it to the superclass.
   */
  public static final ProtoAdapter<LocationModel> ADAPTER =
      new LocationModelAdapter();

  /**
   * Built from ADAPTER, so it must stay declared after ADAPTER: static fields initialise in source
   * order, and swapping the two would give newCreator a null adapter.
   */
  public static final Parcelable.Creator<LocationModel> CREATOR =
      AndroidMessage.newCreator( ADAPTER);

  /**
   * Proto default for both coordinates. As with the string defaults, a missing tag 1 or 2 leaves
   * the field null instead of 0.
   */
  public static final Double DEFAULT_LATITUDE = 0D;

  public static final Double DEFAULT_LONGITUDE = 0D;

  /**
   * 纬度坐标
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @Nullable
  public final Double latitude;

  /**
   * 经度坐标
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @Nullable
  public final Double longitude;

  /**
   * 地点名称描述
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public final String name;

  /**
   * 地点的详细地址
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public final String address;

  public LocationModel(@Nullable Double latitude, @Nullable Double longitude, @Nullable String name,
      @Nullable String address) {
    // Starts with no unknown fields, for locations built in code rather than decoded.
    this(latitude, longitude, name, address, ByteString.EMPTY);
  }

  public LocationModel(@Nullable Double latitude, @Nullable Double longitude, @Nullable String name,
      @Nullable String address, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes, which unknownFields() later supplies
    // to equals, hashCode and encode.
    super(ADAPTER, unknownFields);
    this.latitude = latitude;
    this.longitude = longitude;
    this.name = name;
    this.address = address;
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public LocationModelBuilder newBuilder() {
    // Delegates so both builder entry points copy the same state; the copy can be changed without
    // touching this instance.
    return toBuilder();
  }

  public LocationModelBuilder toBuilder() {
    LocationModelBuilder builder = new LocationModelBuilder();
    builder.latitude = latitude;
    builder.longitude = longitude;
    builder.name = name;
    builder.address = address;
    // Carrying the unknown bytes over keeps fields this class does not know intact when the copy
    // is rebuilt and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LocationModel)) return false;
    LocationModel o = (LocationModel) other;
    // Unknown bytes take part in equality, so two locations with identical coordinates and text
    // still differ if one was decoded with an extra unrecognised field. Internal.equals treats two
    // nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(latitude, o.latitude)
        && Internal.equals(longitude, o.longitude)
        && Internal.equals(name, o.name)
        && Internal.equals(address, o.address);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, where 0 means not yet computed. A
    // message whose hash really is 0 is therefore recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field adds 0: with latitude absent, this step is just result * 37.
      result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
      result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (latitude != null) builder.append(", latitude=").append(latitude);
    if (longitude != null) builder.append(", longitude=").append(longitude);
    if (name != null) builder.append(", name=").append(name);
    if (address != null) builder.append(", address=").append(address);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the class prefix. With all fields null the builder is empty,
    // replace clamps the range, and the result is LocationModel{}.
    return builder.replace(0, 2, "LocationModel{").append('}').toString();
  }

  /**
   * Mutable staging area whose setters return the builder for chaining. build can be called more
   * than once, and each call makes a separate instance.
   */
  public static final class LocationModelBuilder extends Message.Builder<LocationModel, LocationModelBuilder> {

    public Double latitude;

    public Double longitude;

    public String name;

    public String address;

    public LocationModelBuilder() {
    }

    /**
     * 纬度坐标
     */
    public LocationModelBuilder setLatitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }

    /**
     * 经度坐标
     */
    public LocationModelBuilder setLongitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }

    /**
     * 地点名称描述
     */
    public LocationModelBuilder setName(String name) {
      this.name = name;
      return this;
    }

    /**
     * 地点的详细地址
     */
    public LocationModelBuilder setAddress(String address) {
      this.address = address;
      return this;
    }

    @Override
    public LocationModel build() {
      // buildUnknownFields gathers what addUnknownField or addUnknownFields collected, so extras
      // seen while decoding survive into the message.
      return new LocationModel(latitude, longitude, name, address, super.buildUnknownFields());
    }
  }

  private static final class LocationModelAdapter extends ProtoAdapter<LocationModel> {
    public LocationModelAdapter() {
      // Declares this message as length-delimited when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, LocationModel.class);
    }

    @Override
    public int encodedSize(LocationModel value) {
      // Must add up exactly what encode writes, because writers use this size as the length
      // prefix. A null field adds 0, since the tagged size helpers skip null values, so an
      // all-null location sizes to just its unknown bytes.
      return ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.latitude)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.longitude)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.address)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LocationModel value) throws IOException {
      // Known fields go out in ascending tag order, each skipped when null, followed by the raw
      // unknown bytes unchanged.
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.latitude);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.longitude);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.address);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LocationModel decode(ProtoReader reader) throws IOException {
      LocationModelBuilder builder = new LocationModelBuilder();
      // The token from beginMessage must be passed back to endMessage after the loop; nextTag
      // returns -1 once the message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears twice overwrites the earlier value, so the last occurrence wins.
          case 1: builder.setLatitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 2: builder.setLongitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 3: builder.setName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setAddress(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept as an
            // unknown field rather than dropped, so re-encoding reproduces it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LocationModel redact(LocationModel value) {
      // Only the unknown fields are removed. All four known fields are kept as they are, since
      // none of them is a nested message.
      LocationModelBuilder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
