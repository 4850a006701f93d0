/*
 * Represents an immutable protobuf message with four optional fields: a text content, a SubmitType
 * reply, an int32 diamond and a ReviewStatus status. Builder gathers values, and build() forwards
 * them with collected unknown bytes to the full constructor; toBuilder() reopens an instance.
 * SkillAdapter writes tags 1 to 4 in order, followed by the unknown bytes, and decodes them back.
 * For both enum fields it stores unrecognized numbers as unknown varints instead of failing.
 * ADAPTER also supplies CREATOR, so parceling follows the same encoding.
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

public final class Skill extends AndroidMessage<Skill, Skill.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<Skill> ADAPTER = new SkillAdapter();

  public static final Parcelable.Creator<Skill> CREATOR = newCreator(ADAPTER);

  public static final String DEFAULT_CONTENT = "";

  public static final SubmitType DEFAULT_REPLY = SubmitType.SubmitType_NoUse;

  public static final Integer DEFAULT_DIAMOND = 0;

  public static final ReviewStatus DEFAULT_STATUS = ReviewStatus.Unreview;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  @WireField(
      tag = 2,
      adapter = "voice_chat_user_info_svr.SubmitType#ADAPTER"
  )
  public final SubmitType reply;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer diamond;

  @WireField(
      tag = 4,
      adapter = "voice_chat_user_info_svr.ReviewStatus#ADAPTER"
  )
  public final ReviewStatus status;

  public Skill(String content, SubmitType reply, Integer diamond, ReviewStatus status) {
    this(content, reply, diamond, status, ByteString.EMPTY);
  }

  public Skill(String content, SubmitType reply, Integer diamond, ReviewStatus status,
      ByteString unknownFields) {
    // The unknown bytes go to the superclass and come back through unknownFields() in toBuilder,
    // equals, hashCode and encode.
    super(ADAPTER, unknownFields);
    this.content = content;
    this.reply = reply;
    this.diamond = diamond;
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.content = content;
    builder.reply = reply;
    builder.diamond = diamond;
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Skill)) return false;
    Skill o = (Skill) other;
    // Equality checks the unknown bytes first, then each of the four fields with a null-aware
    // comparison.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(content, o.content)
        && Internal.equals(reply, o.reply)
        && Internal.equals(diamond, o.diamond)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; 0 means not computed yet, so a real hash of 0 is
    // recomputed per call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (reply != null ? reply.hashCode() : 0);
      result = result * 37 + (diamond != null ? diamond.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (content != null) builder.append(", content=").append(content);
    if (reply != null) builder.append(", reply=").append(reply);
    if (diamond != null) builder.append(", diamond=").append(diamond);
    if (status != null) builder.append(", status=").append(status);
    // content "a" with diamond 3 gives Skill{content=a, diamond=3}: each present field adds ",
    // name=value", and the first separator becomes the prefix.
    return builder.replace(0, 2, "Skill{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Skill, Builder> {
    public String content;

    public SubmitType reply;

    public Integer diamond;

    public ReviewStatus status;

    public Builder() {
    }

    public Builder setContent(String content) {
      this.content = content;
      return this;
    }

    public Builder setReply(SubmitType reply) {
      this.reply = reply;
      return this;
    }

    public Builder setDiamond(Integer diamond) {
      this.diamond = diamond;
      return this;
    }

    public Builder setStatus(ReviewStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public Skill build() {
      return new Skill(content, reply, diamond, status, super.buildUnknownFields());
    }
  }

  private static final class SkillAdapter extends ProtoAdapter<Skill> {
    public SkillAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, Skill.class);
    }

    @Override
    public int encodedSize(Skill value) {
      // Sizing must track encode() field for field, including the unknown bytes, or an enclosing
      // length prefix would be wrong.
      int result = 0;
      result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.content);
      result += SubmitType.ADAPTER.encodedSizeWithTag(2, value.reply);
      result += ProtoAdapter.INT32.encodedSizeWithTag(3, value.diamond);
      result += ReviewStatus.ADAPTER.encodedSizeWithTag(4, value.status);
      return result + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Skill value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content);
      SubmitType.ADAPTER.encodeWithTag(writer, 2, value.reply);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.diamond);
      ReviewStatus.ADAPTER.encodeWithTag(writer, 4, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Skill decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1; a tag seen twice leaves the later value.
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1:
            builder.setContent(ProtoAdapter.STRING.decode(reader)); break;
          case 2:
            try {
              builder.setReply(SubmitType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 3:
            builder.setDiamond(ProtoAdapter.INT32.decode(reader)); break;
          case 4:
            try {
              builder.setStatus(ReviewStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          default:
            // Tags beyond 1 to 4 are read with their own encoding and preserved raw.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Skill redact(Skill value) {
      Builder builder = value.toBuilder();
      // No field here is a nested message, so redaction only drops unknown bytes, including any
      // unrecognized enum numbers stored there.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
