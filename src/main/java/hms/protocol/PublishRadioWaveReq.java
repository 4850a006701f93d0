/*
 * Request message carrying a CommonInfo at tag 1 and a FeedModel at tag 2, both nested messages
 * encoded through their own ADAPTERs. toBuilder copies the two fields and the unknown bytes into a
 * builder, and build makes a new immutable instance. The private adapter sizes, writes, reads and
 * redacts by handing each nested field to that type's adapter. Unknown tags are kept while
 * decoding and written back after the known fields.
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

public final class PublishRadioWaveReq extends AndroidMessage<PublishRadioWaveReq, PublishRadioWaveReq.PublishRadioWaveReqBuilder> {

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PublishRadioWaveReq> ADAPTER =
      new PublishRadioWaveReqAdapter();

  /**
   * Declared after ADAPTER because static fields initialise in order and newCreator needs the
   * adapter.
   */
  public static final Parcelable.Creator<PublishRadioWaveReq> CREATOR =
      AndroidMessage.newCreator( ADAPTER);

  @WireField(
      tag = 1,
      adapter = "com.tencent.rapidapp.protogen.test_feed.CommonInfo#ADAPTER"
  )
  @Nullable
  public final CommonInfo commInfo;

  @WireField(
      tag = 2,
      adapter = "com.tencent.rapidapp.protogen.test_feed.FeedModel#ADAPTER"
  )
  @Nullable
  public final FeedModel feedModel;

  public PublishRadioWaveReq(@Nullable CommonInfo commInfo, @Nullable FeedModel feedModel) {
    // Starts with no unknown fields, for requests built in code.
    this(commInfo, feedModel, ByteString.EMPTY);
  }

  public PublishRadioWaveReq(@Nullable CommonInfo commInfo, @Nullable FeedModel feedModel,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.commInfo = commInfo;
    this.feedModel = feedModel;
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public PublishRadioWaveReqBuilder newBuilder() {
    // Returns a builder copy, so changing the builder never alters this instance.
    return toBuilder();
  }

  public PublishRadioWaveReqBuilder toBuilder() {
    PublishRadioWaveReqBuilder builder = new PublishRadioWaveReqBuilder();
    // The nested objects are assigned, not copied, so the builder and this instance refer to the
    // same CommonInfo and FeedModel.
    builder.commInfo = commInfo;
    builder.feedModel = feedModel;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PublishRadioWaveReq)) return false;
    PublishRadioWaveReq o = (PublishRadioWaveReq) other;
    // Hands the nested fields to the equals of CommonInfo and FeedModel; the unknown bytes must
    // match as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(commInfo, o.commInfo)
        && Internal.equals(feedModel, o.feedModel);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field. The nested hash codes are folded in with the
    // multiplier 37, and a null field counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (commInfo != null ? commInfo.hashCode() : 0);
      result = result * 37 + (feedModel != null ? feedModel.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nested messages are rendered through their own toString. With both fields null the result is
    // PublishRadioWaveReq{}.
    if (commInfo != null) builder.append(", commInfo=").append(commInfo);
    if (feedModel != null) builder.append(", feedModel=").append(feedModel);
    return builder.replace(0, 2, "PublishRadioWaveReq{").append('}').toString();
  }

  public static final class PublishRadioWaveReqBuilder extends Message.Builder<PublishRadioWaveReq, PublishRadioWaveReqBuilder> {

    public CommonInfo commInfo;

    public FeedModel feedModel;

    public PublishRadioWaveReqBuilder() {
    }

    public PublishRadioWaveReqBuilder setCommInfo(CommonInfo commInfo) {
      this.commInfo = commInfo;
      return this;
    }

    public PublishRadioWaveReqBuilder setFeedModel(FeedModel feedModel) {
      this.feedModel = feedModel;
      return this;
    }

    @Override
    public PublishRadioWaveReq build() {
      // Unknown fields added to this builder become part of the new request.
      return new PublishRadioWaveReq(commInfo, feedModel, super.buildUnknownFields());
    }
  }

  private static final class PublishRadioWaveReqAdapter extends ProtoAdapter<PublishRadioWaveReq> {
    public PublishRadioWaveReqAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, PublishRadioWaveReq.class);
    }

    @Override
    public int encodedSize(PublishRadioWaveReq value) {
      // Each ADAPTER's tagged size covers the tag, the length prefix and the nested body, and is 0
      // for null. The total must match what encode writes.
      return CommonInfo.ADAPTER.encodedSizeWithTag(1, value.commInfo)
          + FeedModel.ADAPTER.encodedSizeWithTag(2, value.feedModel)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PublishRadioWaveReq value) throws IOException {
      // Tag 1 goes out before tag 2, and the unknown bytes follow both.
      CommonInfo.ADAPTER.encodeWithTag(writer, 1, value.commInfo);
      FeedModel.ADAPTER.encodeWithTag(writer, 2, value.feedModel);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PublishRadioWaveReq decode(ProtoReader reader) throws IOException {
      PublishRadioWaveReqBuilder builder = new PublishRadioWaveReqBuilder();
      // beginMessage and endMessage bracket the loop, and the token must be passed back unchanged.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 or 2 replaces the earlier nested message; the setter keeps only the
          // last one.
          case 1: builder.setCommInfo(CommonInfo.ADAPTER.decode(reader)); break;
          case 2: builder.setFeedModel(FeedModel.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags keep their wire type so they can be written back as they were read.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PublishRadioWaveReq redact(PublishRadioWaveReq value) {
      PublishRadioWaveReqBuilder builder = value.toBuilder();
      // Nested messages are redacted by their own adapters before the unknown fields are cleared,
      // so redaction reaches the fields inside them. A null nested field stays null.
      if (builder.commInfo != null) builder.commInfo = CommonInfo.ADAPTER.redact(builder.commInfo);
      if (builder.feedModel != null) builder.feedModel = FeedModel.ADAPTER.redact(builder.feedModel);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
