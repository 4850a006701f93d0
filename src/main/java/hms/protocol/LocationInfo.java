/*
 * Immutable protobuf message holding a longitude, a latitude and a report flag, together with its
 * Wire adapter and a mutable builder. Encoding writes fields 1, 2 and 3 in order and then any
 * unknown bytes. Decoding fills a fresh builder tag by tag and freezes it with buildMessage.
 * toBuilder copies every field and the unknown bytes, so a decode, edit and encode cycle keeps
 * tags this class does not know. Parcelling goes through the same adapter, and equals and hashCode
 * both include the unknown bytes.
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

/**
 * 经纬度信息
 */
public final class LocationInfo extends AndroidMessage<LocationInfo, LocationInfo.LocationInfoBuilder> {
  private static final long serialVersionUID = 0L;

  /**
   * Must stay above CREATOR: static fields initialise in textual order, and newCreator reads this
   * adapter, so swapping the two would pass it null.
   */
  public static final ProtoAdapter<LocationInfo> ADAPTER = new LocationInfoAdapter();

  public static final Parcelable.Creator<LocationInfo> CREATOR = newCreator(ADAPTER);

  public static final Double DEFAULT_LONGITUDE = 0.0D;

  public static final Double DEFAULT_LATITUDE = 0.0D;

  public static final Boolean DEFAULT_IS_NEED_REPORT = false;

  /**
   * Each of the three fields is null when its tag was absent, because decode sets a field only
   * when it sees the tag. The encoder writes nothing for a null value.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double longitude;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double latitude;

  /**
   * 是否需要上报
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isNeedReport;

  @Override
  public LocationInfoBuilder newBuilder() {
    return toBuilder();
  }

  public LocationInfo(Double longitude, Double latitude, Boolean isNeedReport) {
    this(longitude, latitude, isNeedReport, ByteString.EMPTY);
  }

  /**
   * Both constructors end here. unknownFields carries the raw bytes of any tag other than 1 to 3,
   * so they are re-emitted on encode.
   */
  public LocationInfo(Double longitude, Double latitude, Boolean isNeedReport, ByteString unknownFields) {
    super(ADAPTER,unknownFields);
    this.longitude = longitude;
    this.latitude = latitude;
    this.isNeedReport = isNeedReport;
  }

  public LocationInfoBuilder toBuilder() {
    LocationInfoBuilder builder = new LocationInfoBuilder();
    builder.longitude = longitude;
    builder.latitude = latitude;
    builder.isNeedReport = isNeedReport;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LocationInfo)) return false;
    LocationInfo o = (LocationInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(longitude, o.longitude)
        && Internal.equals(latitude, o.latitude)
        && Internal.equals(isNeedReport, o.isNeedReport);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash is really 0 is recomputed on each call. The cache cannot go stale because
    // every field is final.
    int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
        result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
        result = result * 37 + (isNeedReport != null ? isNeedReport.hashCode() : 0);
        hashCode = result;
      }
      return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (longitude != null) builder.append(", longitude=").append(longitude);
    if (latitude != null) builder.append(", latitude=").append(latitude);
    if (isNeedReport != null) builder.append(", isNeedReport=").append(isNeedReport);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // such pair for the prefix. With every field null the buffer is empty, and replace simply
    // inserts, giving "Location{}".
    return builder.replace(0, 2, "Location{").append('}').toString();
  }

  private static final class LocationInfoAdapter extends ProtoAdapter<LocationInfo> {
    public LocationInfoAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, LocationInfo.class);
    }

    @Override
    public int encodedSize(LocationInfo value) {
      // Example: with both doubles set and isNeedReport false, the size is 1+8 plus 1+8 plus 1+1,
      // that is 20 bytes, plus the unknown bytes. A null field adds 0, but false is non-null and
      // still counts.
      return DOUBLE.encodedSizeWithTag(1, value.longitude)
          + DOUBLE.encodedSizeWithTag(2, value.latitude)
          + BOOL.encodedSizeWithTag(3, value.isNeedReport)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LocationInfo value) throws IOException {
      DOUBLE.encodeWithTag(writer, 1, value.longitude);
      DOUBLE.encodeWithTag(writer, 2, value.latitude);
      BOOL.encodeWithTag(writer, 3, value.isNeedReport);
      // Unknown bytes are written last, so they follow tag 3 on output even if they came first in
      // the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LocationInfo decode(ProtoReader reader) throws IOException {
      LocationInfoBuilder builder = new LocationInfoBuilder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice keeps its last value.
      // endMessage must receive the token from beginMessage to close the read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setLongitude(DOUBLE.decode(reader)); break;
          case 2: builder.setLatitude(DOUBLE.decode(reader)); break;
          case 3: builder.setIsNeedReport(BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The wire type is peeked from the key, and the value is read raw and stored, so
            // unrecognised tags survive re-encoding and take part in equals.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public LocationInfo redact(LocationInfo value) {
      LocationInfoBuilder builder = value.toBuilder();
      // Only unknown bytes are dropped; all three known fields pass through unchanged.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }

  public static final class LocationInfoBuilder extends Message.Builder<LocationInfo, LocationInfoBuilder> {
    public Double longitude;

    public Double latitude;

    public Boolean isNeedReport;

    public LocationInfoBuilder() {
    }

    @Override
    public LocationInfo build() {
      return buildMessage();
    }

    public LocationInfoBuilder setLongitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }

    public LocationInfoBuilder setLatitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }

    public LocationInfoBuilder setIsNeedReport(Boolean isNeedReport) {
      this.isNeedReport = isNeedReport;
      return this;
    }

    public LocationInfo buildMessage() {
      return new LocationInfo(longitude, latitude, isNeedReport, super.buildUnknownFields());
    }
  }
}
