/*
 * Message wrapping one nested ProfileInfo2 value as tag 1, together with its Wire adapter and
 * builder. Size, encoding, decoding and redaction of the nested value are delegated to
 * ProfileInfo2.ADAPTER. This adapter handles the tag, the unknown bytes and the builder round
 * trip. Unlike the messages with a plain field, its redact also reaches into the nested value.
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
 * SquareBroadcastRecommend: 推荐广播
 */
public final class SquareBroadcastRecommend extends AndroidMessage<SquareBroadcastRecommend, SquareBroadcastRecommend.SquareBroadcastRecommendBuilder> {
  private static final long serialVersionUID = 0L;

  /**
   * Placed before CREATOR because newCreator reads it as the class initialises.
   */
  public static final ProtoAdapter<SquareBroadcastRecommend> ADAPTER = new SquareBroadcastRecommendAdapter();

  public static final Parcelable.Creator<SquareBroadcastRecommend> CREATOR = newCreator(ADAPTER);

  /**
   * Null when tag 1 was absent. The class has no default constant, so readers must handle null.
   */
  @WireField(
      tag = 1,
      adapter = "beauty_video_user_info_svr.ProfileInfo#ADAPTER"
  )
  public final ProfileInfo2 profileInfo;

  @Override
  public SquareBroadcastRecommendBuilder newBuilder() {
    return toBuilder();
  }

  public SquareBroadcastRecommend(ProfileInfo2 profileInfo) {
    this(profileInfo, ByteString.EMPTY);
  }

  public SquareBroadcastRecommend(ProfileInfo2 profileInfo, ByteString unknownFields) {
    super(ADAPTER,unknownFields);
    this.profileInfo = profileInfo;
  }

  public SquareBroadcastRecommendBuilder toBuilder() {
    SquareBroadcastRecommendBuilder builder = new SquareBroadcastRecommendBuilder();
    builder.profileInfo = profileInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SquareBroadcastRecommend)) return false;
    SquareBroadcastRecommend o = (SquareBroadcastRecommend) other;
    // The nested comparison goes through ProfileInfo2.equals, with the null-safe helper, after the
    // unknown bytes are compared.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(profileInfo, o.profileInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Folds the nested hash in with multiplier 37 and caches the total. A total of 0 is
        // recomputed on each call.
        result = result * 37 + (profileInfo != null ? profileInfo.hashCode() : 0);
        hashCode = result;
      }
      return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (profileInfo != null) builder.append(", profileInfo=").append(profileInfo);
    return builder.replace(0, 2, "SquareBroadcastRecommend{").append('}').toString();
  }

  private static final class SquareBroadcastRecommendAdapter extends ProtoAdapter<SquareBroadcastRecommend> {
    public SquareBroadcastRecommendAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, SquareBroadcastRecommend.class);
    }

    @Override
    public int encodedSize(SquareBroadcastRecommend value) {
      // The nested size, including the key for field 1 and whatever framing that adapter adds,
      // comes from ProfileInfo2.ADAPTER. A null profileInfo adds 0.
      return ProfileInfo2.ADAPTER.encodedSizeWithTag(1, value.profileInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SquareBroadcastRecommend value) throws IOException {
      ProfileInfo2.ADAPTER.encodeWithTag(writer, 1, value.profileInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SquareBroadcastRecommend decode(ProtoReader reader) throws IOException {
      SquareBroadcastRecommendBuilder builder = new SquareBroadcastRecommendBuilder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested adapter decodes the value in tag 1. If tag 1 appears twice, the last
          // profile replaces the earlier one.
          case 1: builder.setProfileInfo(ProfileInfo2.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are read raw with their peeked wire type and kept for re-encoding.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public SquareBroadcastRecommend redact(SquareBroadcastRecommend value) {
      SquareBroadcastRecommendBuilder builder = value.toBuilder();
      // The nested profile is redacted through its own adapter, and only when it is present; a
      // null profileInfo stays null.
      if (builder.profileInfo != null) builder.profileInfo = ProfileInfo2.ADAPTER.redact(builder.profileInfo);
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }

  public static final class SquareBroadcastRecommendBuilder extends Message.Builder<SquareBroadcastRecommend, SquareBroadcastRecommendBuilder> {
    public ProfileInfo2 profileInfo;

    public SquareBroadcastRecommendBuilder() {
    }

    @Override
    public SquareBroadcastRecommend build() {
      return buildMessage();
    }

    public SquareBroadcastRecommendBuilder setProfileInfo(ProfileInfo2 profileInfo) {
      this.profileInfo = profileInfo;
      return this;
    }

    /**
     * Both build and decode end here, pairing profileInfo with the gathered unknown bytes.
     */
    public SquareBroadcastRecommend buildMessage() {
      return new SquareBroadcastRecommend(profileInfo, super.buildUnknownFields());
    }
  }
}
