/*
 * Holds one request message as an immutable value and converts it to and from protobuf wire bytes.
 * Callers fill a GetCategoryMaterialReqBuilder, or copy an existing message with toBuilder, and
 * call buildReq to get a frozen instance. The nested adapter writes fields in tag order 1 to 5
 * followed by any preserved unknown bytes, and its decode feeds each parsed tag back into a fresh
 * builder. auth and sdkInfos are themselves messages, so size, encode, decode and redact hand them
 * to MetaAuthInfo.ADAPTER and MetaSdkInfo.ADAPTER.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class GetCategoryMaterialReq extends AndroidMessage {
  /**
   * ADAPTER must stay declared before CREATOR. Static fields initialize in textual order, so
   * newCreator(ADAPTER) would otherwise receive null.
   */
  public static final ProtoAdapter<GetCategoryMaterialReq> ADAPTER = new GetCategoryMaterialReqAdapter();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<GetCategoryMaterialReq> CREATOR = newCreator(ADAPTER);

  public static final String DEFAULT_ETAG = "";

  public static final String DEFAULT_UIN = "";

  public static final String DEFAULT_PLATFORM = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String eTag;

  @WireField(
      tag = 2,
      adapter = "ptu_material.MetaAuthInfo#ADAPTER"
  )
  public final MetaAuthInfo auth;

  /**
   * Each tag-3 occurrence on the wire adds one element. An absent field yields an empty list,
   * never null.
   */
  @WireField(
      tag = 3,
      adapter = "ptu_material.MetaSdkInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MetaSdkInfo> sdkInfos;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uin;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String platform;

  public GetCategoryMaterialReq(String eTag, MetaAuthInfo auth, List<MetaSdkInfo> sdkInfos,
      String uin, String platform) {
    this(eTag, auth, sdkInfos, uin, platform, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the bytes of tags this class does not recognise, so re-encoding a
   * decoded message keeps them.
   */
  public GetCategoryMaterialReq(String eTag, MetaAuthInfo auth, List<MetaSdkInfo> sdkInfos,
      String uin, String platform, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.eTag = eTag;
    this.auth = auth;
    // Copies into an immutable list, so later edits to the caller's or builder's list never reach
    // this message.
    this.sdkInfos = Internal.immutableCopyOf("SdkInfos", sdkInfos);
    this.uin = uin;
    this.platform = platform;
  }

  public GetCategoryMaterialReqBuilder toBuilder() {
    GetCategoryMaterialReqBuilder builder = new GetCategoryMaterialReqBuilder();
    builder.eTag = this.eTag;
    builder.auth = this.auth;
    // The builder gets a mutable copy, so adding to builder.sdkInfos cannot alter this frozen
    // message.
    builder.sdkInfos = Internal.copyOf("SdkInfos", this.sdkInfos);
    builder.uin = this.uin;
    builder.platform = this.platform;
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
    if (!(other instanceof GetCategoryMaterialReq)) return false;
    GetCategoryMaterialReq o = (GetCategoryMaterialReq)other;
    // Unknown fields take part in equality. Two messages with the same known fields but different
    // unrecognised bytes are therefore unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(this.eTag, o.eTag)
        && Internal.equals(this.auth, o.auth)
        && this.sdkInfos.equals(o.sdkInfos)
        && Internal.equals(this.uin, o.uin)
        && Internal.equals(this.platform, o.platform);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (eTag != null ? eTag.hashCode() : 0);
      result = result * 37 + (auth != null ? auth.hashCode() : 0);
      result = result * 37 + sdkInfos.hashCode();
      result = result * 37 + (uin != null ? uin.hashCode() : 0);
      result = result * 37 + (platform != null ? platform.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field appends ", Name=value", and the first two characters are then replaced by
    // the prefix. For example, eTag "x" alone gives "GetCategoryMaterialReq{ETag=x}". With no
    // fields, the empty buffer becomes "GetCategoryMaterialReq{}".
    if (eTag != null) builder.append(", ETag=").append(eTag);
    if (auth != null) builder.append(", Auth=").append(auth);
    if (!sdkInfos.isEmpty()) builder.append(", SdkInfos=").append(sdkInfos);
    if (uin != null) builder.append(", Uin=").append(uin);
    if (platform != null) builder.append(", Platform=").append(platform);
    return builder.replace(0, 2, "GetCategoryMaterialReq{").append('}').toString();
  }

  public static final class GetCategoryMaterialReqBuilder extends Message.Builder {
    public String eTag;

    public MetaAuthInfo auth;

    public List<MetaSdkInfo> sdkInfos;

    public String uin;

    public String platform;

    public GetCategoryMaterialReqBuilder() {
      this.sdkInfos = Internal.newMutableList();
    }

    public GetCategoryMaterialReqBuilder setETag(String eTag) {
      this.eTag = eTag;
      return this;
    }

    public GetCategoryMaterialReqBuilder setAuth(MetaAuthInfo auth) {
      this.auth = auth;
      return this;
    }

    /**
     * The list is stored as given and is only copied and frozen when buildReq runs.
     */
    public GetCategoryMaterialReqBuilder setSdkInfos(List<MetaSdkInfo> sdkInfos) {
      Internal.checkElementsNotNull(sdkInfos);
      this.sdkInfos = sdkInfos;
      return this;
    }

    public GetCategoryMaterialReqBuilder setUin(String uin) {
      this.uin = uin;
      return this;
    }

    public GetCategoryMaterialReqBuilder setPlatform(String platform) {
      this.platform = platform;
      return this;
    }

    /**
     * Unset fields stay null, because the DEFAULT_ constants are not substituted here.
     */
    public GetCategoryMaterialReq buildReq() {
      return new GetCategoryMaterialReq(eTag, auth, sdkInfos, uin, platform, super.buildUnknownFields());
    }

    @Override
    public Message build() {
      return buildReq();
    }
  }

  private static final class GetCategoryMaterialReqAdapter extends ProtoAdapter<GetCategoryMaterialReq> {
    public GetCategoryMaterialReqAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCategoryMaterialReq.class);
    }

    @Override
    public int encodedSize(GetCategoryMaterialReq value) {
      // Null fields add 0 bytes. For example, eTag "ab" alone costs 1 tag byte, 1 length byte and
      // 2 data bytes, 4 in all, plus the raw length of any unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.eTag) + MetaAuthInfo.ADAPTER.encodedSizeWithTag(2, value.auth) + MetaSdkInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.sdkInfos) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.uin) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.platform) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCategoryMaterialReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.eTag);
      MetaAuthInfo.ADAPTER.encodeWithTag(writer, 2, value.auth);
      MetaSdkInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.sdkInfos);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.uin);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.platform);
      // Unknown fields are written after all known ones, so their original position among the
      // known tags is lost.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCategoryMaterialReq decode(ProtoReader reader) throws IOException {
      GetCategoryMaterialReqBuilder builder = new GetCategoryMaterialReqBuilder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage. endMessage must then
      // receive the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setETag(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setAuth(MetaAuthInfo.ADAPTER.decode(reader)); break;
          // This case appends, whereas the scalar cases keep only the last value if a tag repeats.
          case 3: builder.sdkInfos.add(MetaSdkInfo.ADAPTER.decode(reader)); break;
          case 4: builder.setUin(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setPlatform(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept instead
            // of being skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildReq();
    }

    @Override
    public GetCategoryMaterialReq redact(GetCategoryMaterialReq value) {
      // Redacts the nested auth and each sdkInfo through their own adapters and drops unknown
      // fields. The string fields pass through unchanged.
      GetCategoryMaterialReqBuilder builder = value.toBuilder();
      if (builder.auth != null) builder.auth = MetaAuthInfo.ADAPTER.redact(builder.auth);
      Internal.redactElements(builder.sdkInfos, MetaSdkInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.buildReq();
    }
  }
}
