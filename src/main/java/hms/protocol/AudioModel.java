/*
 * Models an audio clip's id, duration and file as an immutable protobuf message, with Wire
 * encoding, Android parceling and a mutable Builder. Decoding runs through
 * ProtoAdapter_AudioModel.readFrom, which fills a Builder tag by tag and then calls buildMessage
 * to make the immutable instance. Encoding runs through calculateSize and writeTo, which must
 * agree field for field. toBuilder and the Builder carry unknown fields along, so bytes from
 * unrecognised tags survive a decode and re-encode. ADAPTER is shared by the constructor, CREATOR
 * and every serialization path.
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

/**
 * 声音数据.
 */
public final class AudioModel extends AndroidMessage {
  public static final ProtoAdapter<AudioModel> ADAPTER = new ProtoAdapter_AudioModel();

  /**
   * Must stay below ADAPTER: static initializers run in textual order, so placing this first would
   * hand newCreator a null adapter.
   */
  public static final Parcelable.Creator<AudioModel> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and decoder leave absent fields null, and this class never fills in these
   * defaults itself.
   */
  public static final String DEFAULT_AUDIO_ID = "";

  public static final Double DEFAULT_DURATION = 0.0;

  public static final String DEFAULT_AUDIO_FILE = "";

  /**
   * 声音id.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public final String audioId;

  /**
   * 声音时长.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @Nullable
  public final Double duration;

  /**
   * 声音文件.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public final String audioFile;

  @Override
  public Message.Builder newBuilder() {
    return toBuilder();
  }

  public AudioModel(@Nullable String audioId, @Nullable Double duration,
      @Nullable String audioFile) {
    this(audioId, duration, audioFile, ByteString.EMPTY);
  }

  /**
   * Every constructor path ends here; unknownFields holds the raw bytes of unrecognised tags,
   * which writeTo emits again after the known fields.
   */
  public AudioModel(@Nullable String audioId, @Nullable Double duration, @Nullable String audioFile,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.audioId = audioId;
    this.duration = duration;
    this.audioFile = audioFile;
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.audioId = audioId;
    builder.duration = duration;
    builder.audioFile = audioFile;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AudioModel)) return false;
    AudioModel o = (AudioModel) other;
    // Unknown fields take part in equality, so two messages with the same id, duration and file
    // but different leftover bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(audioId, o.audioId)
        && Internal.equals(duration, o.duration)
        && Internal.equals(audioFile, o.audioFile);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message is a cache in which 0 means not yet computed; a
    // hash that really is 0 is recomputed on each call, which is still correct.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (audioId != null ? audioId.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      result = result * 37 + (audioFile != null ? audioFile.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (audioId != null) builder.append(", audioId=").append(audioId);
    if (duration != null) builder.append(", duration=").append(duration);
    if (audioFile != null) builder.append(", audioFile=").append(audioFile);
    // Each present field is appended after a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class prefix. With only duration 1.5 set this gives
    // AudioModel{duration=1.5}; with all fields null the empty builder becomes AudioModel{}.
    return builder.replace(0, 2, "AudioModel{").append('}').toString();
  }

  /**
   * 声音数据.
   */
  public static final class Builder extends Message.Builder {
    public String audioId;

    public Double duration;

    public String audioFile;

    @Override
    public Message build() {
      return buildMessage();
    }

    public Builder setAudioId(String audioId) {
      this.audioId = audioId;
      return this;
    }

    public Builder setDuration(Double duration) {
      this.duration = duration;
      return this;
    }

    public Builder setAudioFile(String audioFile) {
      this.audioFile = audioFile;
      return this;
    }

    public AudioModel buildMessage() {
      return new AudioModel(audioId, duration, audioFile, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AudioModel extends ProtoAdapter {
    public ProtoAdapter_AudioModel() {
      super(FieldEncoding.LENGTH_DELIMITED, AudioModel.class);
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      return readFrom(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      writeTo(writer, (AudioModel) value);
    }

    @Override
    public int encodedSize(Object value) {
      return calculateSize((AudioModel) value);
    }

    @Override
    public Object redact(Object value) {
      return redact((AudioModel) value);
    }

    /**
     * Must match writeTo byte for byte, because this size becomes the length prefix when the
     * message is nested. A null field adds 0. A duration adds 9: one tag byte plus eight fixed
     * bytes. An audioId of "abc" adds 5: a tag byte, a length byte and three bytes.
     */
    public int calculateSize(AudioModel value) {
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.audioId)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.duration)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.audioFile)
          + value.unknownFields().size();
    }

    public void writeTo(ProtoWriter writer, AudioModel value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.audioId);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.duration);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.audioFile);
      writer.writeBytes(value.unknownFields());
    }

    public AudioModel readFrom(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds, and endMessage checks that the reader stopped
      // exactly at them. A tag seen twice overwrites the earlier value, so the last one wins.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setAudioId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setDuration(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 3: builder.setAudioFile(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are kept as unknown fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    public AudioModel redact(AudioModel value) {
      // Only unknown fields are dropped; every known field is copied unchanged.
      Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}
