/*
 * Holds the reply carrying an eTag string and a repeated list of MetaCategory messages, and
 * converts it to and from protobuf bytes. Instances are immutable; changes go through toBuilder,
 * edits on the builder, and buildRsp. The nested adapter writes tag 1, then every category under
 * tag 2, then preserved unknown bytes. Decode rebuilds the message through the same builder,
 * delegating each category to MetaCategory.ADAPTER.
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

public final class GetCategoryMaterialRsp extends AndroidMessage {
  /**
   * Declared before CREATOR so that newCreator sees a non-null adapter during static
   * initialization.
   */
  public static final ProtoAdapter<GetCategoryMaterialRsp> ADAPTER = new GetCategoryMaterialRspAdapter();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<GetCategoryMaterialRsp> CREATOR = newCreator(ADAPTER);

  public static final String DEFAULT_ETAG = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String eTag;

  /**
   * Each category arrives as a separate tag-2 record. The list is empty, not null, when none are
   * present.
   */
  @WireField(
      tag = 2,
      adapter = "ptu_material.MetaCategory#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MetaCategory> categories;

  public GetCategoryMaterialRsp(String eTag, List<MetaCategory> categories) {
    this(eTag, categories, ByteString.EMPTY);
  }

  public GetCategoryMaterialRsp(String eTag, List<MetaCategory> categories, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.eTag = eTag;
    // Frozen copy; the caller's list can be changed afterwards without affecting this message.
    this.categories = Internal.immutableCopyOf("Categories", categories);
  }

  public GetCategoryMaterialRspBuilder toBuilder() {
    GetCategoryMaterialRspBuilder builder = new GetCategoryMaterialRspBuilder();
    builder.eTag = this.eTag;
    builder.categories = Internal.copyOf("Categories", this.categories);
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
    if (!(other instanceof GetCategoryMaterialRsp)) return false;
    GetCategoryMaterialRsp o = (GetCategoryMaterialRsp)other;
    // Equality covers unknown bytes and compares the category lists element by element in order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(this.eTag, o.eTag)
        && this.categories.equals(o.categories);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (eTag != null ? eTag.hashCode() : 0);
      result = result * 37 + categories.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (eTag != null) builder.append(", ETag=").append(eTag);
    // An empty category list is omitted from the text, the same as a null eTag. With neither
    // present, the result is "GetCategoryMaterialRsp{}".
    if (!categories.isEmpty()) builder.append(", Categories=").append(categories);
    return builder.replace(0, 2, "GetCategoryMaterialRsp{").append('}').toString();
  }

  public static final class GetCategoryMaterialRspBuilder extends Message.Builder {
    public String eTag;

    public List<MetaCategory> categories;

    public GetCategoryMaterialRspBuilder() {
      this.categories = Internal.newMutableList();
    }

    public GetCategoryMaterialRspBuilder setETag(String eTag) {
      this.eTag = eTag;
      return this;
    }

    /**
     * The given list is kept by reference until buildRsp copies it.
     */
    public GetCategoryMaterialRspBuilder setCategories(List<MetaCategory> categories) {
      Internal.checkElementsNotNull(categories);
      this.categories = categories;
      return this;
    }

    public GetCategoryMaterialRsp buildRsp() {
      return new GetCategoryMaterialRsp(eTag, categories, super.buildUnknownFields());
    }

    @Override
    public Message build() {
      return buildRsp();
    }
  }

  private static final class GetCategoryMaterialRspAdapter extends ProtoAdapter<GetCategoryMaterialRsp> {
    public GetCategoryMaterialRspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCategoryMaterialRsp.class);
    }

    @Override
    public int encodedSize(GetCategoryMaterialRsp value) {
      // Each category costs one tag byte, a varint length prefix and its own encoded size. A null
      // eTag contributes 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.eTag) + MetaCategory.ADAPTER.asRepeated().encodedSizeWithTag(2, value.categories) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCategoryMaterialRsp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.eTag);
      MetaCategory.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.categories);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCategoryMaterialRsp decode(ProtoReader reader) throws IOException {
      GetCategoryMaterialRspBuilder builder = new GetCategoryMaterialRspBuilder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setETag(ProtoAdapter.STRING.decode(reader)); break;
          // Adds one category per tag-2 record in wire order, so the decoded list keeps the
          // sender's order.
          case 2: builder.categories.add(MetaCategory.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are kept as raw values so that encode can write them back unchanged.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildRsp();
    }

    @Override
    public GetCategoryMaterialRsp redact(GetCategoryMaterialRsp value) {
      GetCategoryMaterialRspBuilder builder = value.toBuilder();
      // Each category is replaced by its redacted form and unknown fields are dropped; eTag is
      // kept.
      Internal.redactElements(builder.categories, MetaCategory.ADAPTER);
      builder.clearUnknownFields();
      return builder.buildRsp();
    }
  }
}
