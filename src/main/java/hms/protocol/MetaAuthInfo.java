/*
 * Holds a two-string authentication message, an appid and an encryptedStr, and converts it to and
 * from protobuf bytes. The message is immutable and is built through MetaAuthInfoBuilder, either
 * fresh or from toBuilder. The nested adapter writes tag 1, tag 2, then any preserved unknown
 * bytes, and decode fills a builder tag by tag before calling buildAuthInfo.
 * GetCategoryMaterialReq uses this adapter for its tag-2 field.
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

public final class MetaAuthInfo extends AndroidMessage {
  public static final ProtoAdapter<MetaAuthInfo> ADAPTER = new MetaAuthInfoAdapter();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<MetaAuthInfo> CREATOR = newCreator(ADAPTER);

  public static final String DEFAULT_APPID = "";

  public static final String DEFAULT_ENCRYPTEDSTR = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appid;

  /**
   * Held as an opaque string; the class does not interpret or transform it.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String encryptedStr;

  public MetaAuthInfo(String appid, String encryptedStr) {
    this(appid, encryptedStr, ByteString.EMPTY);
  }

  /**
   * unknownFields lets a decoded message keep tags this class does not define, so they survive
   * re-encoding.
   */
  public MetaAuthInfo(String appid, String encryptedStr, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.appid = appid;
    this.encryptedStr = encryptedStr;
  }

  public MetaAuthInfoBuilder toBuilder() {
    MetaAuthInfoBuilder builder = new MetaAuthInfoBuilder();
    builder.appid = this.appid;
    builder.encryptedStr = this.encryptedStr;
    builder.addUnknownFields(this.unknownFields());
    return builder;
  }

  @Override
  public Message.Builder newBuilder() {
    return this.toBuilder();
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MetaAuthInfo)) return false;
    MetaAuthInfo o = (MetaAuthInfo)other;
    // Both strings are compared with null treated as a value, so two messages that both lack appid
    // can still be equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(this.appid, o.appid)
        && Internal.equals(this.encryptedStr, o.encryptedStr);
  }

  @Override
  public int hashCode() {
    // Computed once and cached; 0 means not yet computed, so a true hash of 0 is recomputed on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (appid != null ? appid.hashCode() : 0);
      result = result * 37 + (encryptedStr != null ? encryptedStr.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (appid != null) builder.append(", appid=").append(appid);
    // Both values are written into the text in full when present.
    if (encryptedStr != null) builder.append(", encyptedStr=").append(encryptedStr);
    return builder.replace(0, 2, "MetaAuthInfo{").append('}').toString();
  }

  public static final class MetaAuthInfoBuilder extends Message.Builder {
    public String appid;

    public String encryptedStr;

    public MetaAuthInfoBuilder() {
    }

    public MetaAuthInfoBuilder setAppid(String appid) {
      this.appid = appid;
      return this;
    }

    public MetaAuthInfoBuilder setEncryptedStr(String encryptedStr) {
      this.encryptedStr = encryptedStr;
      return this;
    }

    /**
     * Fields not set stay null, and the DEFAULT_ constants are not applied.
     */
    public MetaAuthInfo buildAuthInfo() {
      return new MetaAuthInfo(appid, encryptedStr, super.buildUnknownFields());
    }

    @Override
    public Message build() {
      return buildAuthInfo();
    }
  }

  private static final class MetaAuthInfoAdapter extends ProtoAdapter<MetaAuthInfo> {
    public MetaAuthInfoAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, MetaAuthInfo.class);
    }

    @Override
    public int encodedSize(MetaAuthInfo value) {
      // For example, appid "abc" with no encryptedStr costs 1 tag byte, 1 length byte and 3 data
      // bytes, 5 in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.appid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.encryptedStr) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MetaAuthInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.encryptedStr);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MetaAuthInfo decode(ProtoReader reader) throws IOException {
      MetaAuthInfoBuilder builder = new MetaAuthInfoBuilder();
      long token = reader.beginMessage();
      // If a tag repeats in the input, the later value overwrites the earlier one through the
      // setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setAppid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setEncryptedStr(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored, not
            // discarded.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildAuthInfo();
    }

    @Override
    public MetaAuthInfo redact(MetaAuthInfo value) {
      // Only unknown fields are removed. appid and encryptedStr both pass through unchanged.
      MetaAuthInfoBuilder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildAuthInfo();
    }
  }
}
