/*
 * Response message pairing a CommonInfo at tag 1 with a feed id string at tag 2, converted to and
 * from protobuf by a private adapter. Instances are immutable, and edits go through toBuilder and
 * build. Decoding fills a builder tag by tag and keeps unrecognised tags as unknown bytes, which
 * encode writes back after the known fields. Redaction recurses into commInfo only, because feedId
 * is a plain string.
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

public final class PublishRadioWaveRsp extends AndroidMessage<PublishRadioWaveRsp, PublishRadioWaveRsp.PublishRadioWaveRspBuilder> {

  /**
   * Proto default for feedId. A response without tag 2 decodes with feedId null, not this value.
   */
  public static final String DEFAULT_FEED_ID = "";

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PublishRadioWaveRsp> ADAPTER =
      new PublishRadioWaveRspAdapter();

  /**
   * Must follow ADAPTER in the source, since the creator is built from it during static
   * initialisation.
   */
  public static final Parcelable.Creator<PublishRadioWaveRsp> CREATOR =
      AndroidMessage.newCreator(ADAPTER);

  @WireField(
      tag = 1,
      adapter = "com.tencent.rapidapp.protogen.test_feed.CommonInfo#ADAPTER"
  )
  @Nullable
  public final CommonInfo commInfo;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public final String feedId;

  public PublishRadioWaveRsp(@Nullable CommonInfo commInfo, @Nullable String feedId) {
    // Uses empty unknown fields, for responses built directly in code.
    this(commInfo, feedId, ByteString.EMPTY);
  }

  public PublishRadioWaveRsp(@Nullable CommonInfo commInfo, @Nullable String feedId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.commInfo = commInfo;
    this.feedId = feedId;
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public PublishRadioWaveRspBuilder newBuilder() {
    return toBuilder();
  }

  public PublishRadioWaveRspBuilder toBuilder() {
    PublishRadioWaveRspBuilder builder = new PublishRadioWaveRspBuilder();
    builder.commInfo = commInfo;
    // Both fields plus the unknown bytes are copied, so a builder rebuilt without changes produces
    // a response equal to this one.
    builder.feedId = feedId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PublishRadioWaveRsp)) return false;
    PublishRadioWaveRsp o = (PublishRadioWaveRsp) other;
    // Unknown bytes are compared first, then both fields with null-tolerant Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(commInfo, o.commInfo)
        && Internal.equals(feedId, o.feedId);
  }

  @Override
  public int hashCode() {
    // Computed once and cached. For example, with feedId null the last step is result * 37 + 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (commInfo != null ? commInfo.hashCode() : 0);
      result = result * 37 + (feedId != null ? feedId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (commInfo != null) builder.append(", commInfo=").append(commInfo);
    // feedId is appended as raw text without quotes; an all-null response prints
    // PublishRadioWaveRsp{}.
    if (feedId != null) builder.append(", feedId=").append(feedId);
    return builder.replace(0, 2, "PublishRadioWaveRsp{").append('}').toString();
  }

  public static final class PublishRadioWaveRspBuilder extends Message.Builder<PublishRadioWaveRsp, PublishRadioWaveRspBuilder> {

    public CommonInfo commInfo;

    public String feedId;

    public PublishRadioWaveRspBuilder() {
    }

    /**
     * Setters overwrite a field and return the builder. Their order does not matter, because build
     * reads both fields at once.
     */
    public PublishRadioWaveRspBuilder setFeedId(String feedId) {
      this.feedId = feedId;
      return this;
    }

    public PublishRadioWaveRspBuilder setCommInfo(CommonInfo commInfo) {
      this.commInfo = commInfo;
      return this;
    }

    @Override
    public PublishRadioWaveRsp build() {
      return new PublishRadioWaveRsp(commInfo, feedId, super.buildUnknownFields());
    }
  }

  private static final class PublishRadioWaveRspAdapter extends ProtoAdapter<PublishRadioWaveRsp> {
    public PublishRadioWaveRspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, PublishRadioWaveRsp.class);
    }

    @Override
    public int encodedSize(PublishRadioWaveRsp value) {
      // Adds the nested message size and the string size, each 0 when null, plus the raw unknown
      // bytes. It must stay in step with encode.
      return CommonInfo.ADAPTER.encodedSizeWithTag(1, value.commInfo)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.feedId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PublishRadioWaveRsp value)
        throws IOException {
      // Fields are written in tag order, and a null field is omitted rather than written empty.
      CommonInfo.ADAPTER.encodeWithTag(writer, 1, value.commInfo);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.feedId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PublishRadioWaveRsp decode(ProtoReader reader) throws IOException {
      PublishRadioWaveRspBuilder builder = new PublishRadioWaveRspBuilder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message's bytes; a repeated tag keeps
      // its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setCommInfo(CommonInfo.ADAPTER.decode(reader)); break;
          case 2: builder.setFeedId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unknown tag is stored with its wire type so that encode can write it back.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PublishRadioWaveRsp redact(PublishRadioWaveRsp value) {
      PublishRadioWaveRspBuilder builder = value.toBuilder();
      // Only commInfo is passed through its adapter for redaction; feedId is kept as it is.
      if (builder.commInfo != null) builder.commInfo = CommonInfo.ADAPTER.redact(builder.commInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
