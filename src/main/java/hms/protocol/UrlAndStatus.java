/*
 * Pairs a resource URL (field 1) with a status enum value (field 2) in an immutable protocol
 * buffer message. The nested adapter decodes by filling a Builder tag by tag and keeps any
 * unrecognised fields, including status numbers the enum cannot map. When encoding it writes the
 * two fields and then those kept bytes. toBuilder and the Builder's build methods convert between
 * the immutable and mutable forms, and redaction reuses them.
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

public final class UrlAndStatus extends AndroidMessage {
  /**
   * Declared before CREATOR, whose initialiser reads it.
   */
  public static final ProtoAdapter<UrlAndStatus> ADAPTER = new Adapter_UrlAndStatus();

  public static final Parcelable.Creator<UrlAndStatus> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_URL = "";

  /**
   * Neither DEFAULT_URL nor DEFAULT_STATUS is applied by the constructor, so unset fields stay
   * null.
   */
  public static final ReviewStatus DEFAULT_STATUS = ReviewStatus.Unreview;

  /**
   * 资源url
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * 资源状态
   */
  @WireField(
    tag = 2,
    adapter = "voice_chat_user_info_svr.ReviewStatus#ADAPTER"
  )
  public final ReviewStatus status;

  public UrlAndStatus(String url, ReviewStatus status) {
    this(url, status, ByteString.EMPTY);
  }

  public UrlAndStatus(String url, ReviewStatus status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.url = url;
    this.status = status;
  }

  @Override
  public Message.Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UrlAndStatus)) return false;
    UrlAndStatus o = (UrlAndStatus) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(url, o.url)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited field, with 0 meaning not yet computed. The value is
    // ((unknown * 37) + url) * 37 + status, where each null counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (url != null) builder.append(", url=").append(url);
    if (status != null) builder.append(", status=").append(status);
    // The first ", " prefix is replaced by the opening text. With neither field set the result is
    // UrlAndStatus{}.
    return builder.replace(0, 2, "UrlAndStatus{").append('}').toString();
  }

  private static final class Adapter_UrlAndStatus extends ProtoAdapter {
    @Override
    public Object decode(ProtoReader reader) throws IOException {
      return decodeMessage(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      encodeMessage(writer, (UrlAndStatus) value);
    }

    @Override
    public int encodedSize(Object value) {
      return encodedMessageSize((UrlAndStatus) value);
    }

    @Override
    public Object redact(Object value) {
      return redactMessage((UrlAndStatus) value);
    }

    public Adapter_UrlAndStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, UrlAndStatus.class);
    }

    public int encodedMessageSize(UrlAndStatus value) {
      // Must match encodeMessage. A null url or status contributes nothing, as nothing is written
      // for it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
          + ReviewStatus.ADAPTER.encodedSizeWithTag(2, value.status)
          + value.unknownFields().size();
    }

    public void encodeMessage(ProtoWriter writer, UrlAndStatus value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      ReviewStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      // Unknown bytes go after the known fields, so field order after re-encoding can differ from
      // the input.
      writer.writeBytes(value.unknownFields());
    }

    public UrlAndStatus decodeMessage(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      while (true) {
        int tag = reader.nextTag();
        if (tag == -1) {
          break;
        }
        switch (tag) {
          case 1:
            builder.setUrl(ProtoAdapter.STRING.decode(reader));
            continue;
          case 2:
            // If the status number has no constant, the enum adapter throws. The catch stores the
            // number as an unknown varint under tag 2, so it is written back on re-encode while
            // status stays null.
            try {
              builder.setStatus(ReviewStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keep an unknown enum value as an unknown varint field
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            continue;
          default:
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are read with the raw adapter matching their wire encoding and kept.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            continue;
        }
      }
      // Closes the message opened by beginMessage once nextTag returns -1.
      reader.endMessage(token);
      return builder.buildUrlAndStatus();
    }

    public UrlAndStatus redactMessage(UrlAndStatus value) {
      // Redaction leaves url and status as they are and only clears the unknown fields.
      Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildUrlAndStatus();
    }
  }

  public static final class Builder extends Message.Builder {
    public String url;

    public ReviewStatus status;

    public Builder() {
    }

    /**
     * 资源url
     */
    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    /**
     * 资源状态
     */
    public Builder setStatus(ReviewStatus status) {
      this.status = status;
      return this;
    }

    public UrlAndStatus buildUrlAndStatus() {
      return new UrlAndStatus(url, status, super.buildUnknownFields());
    }

    /**
     * Same result as buildUrlAndStatus, typed as Message for callers holding the generic builder.
     */
    @Override
    public Message build() {
      return new UrlAndStatus(url, status, super.buildUnknownFields());
    }
  }
}
