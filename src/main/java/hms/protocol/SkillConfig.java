/*
 * Holds a skill configuration as an immutable protocol buffer message with a mode description
 * string (field 1) and a repeated list of Skill messages (field 2). The nested adapter decodes by
 * filling a Builder tag by tag. It encodes the two fields followed by any unknown fields kept from
 * decoding. toBuilder and the Builder's build methods convert between the immutable and mutable
 * forms, and redaction goes through them too.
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

/**
 * Skill config
 * 技能配置
 */
public final class SkillConfig extends AndroidMessage {
  /**
   * Single adapter shared by encoding, decoding, sizing, redaction and CREATOR. It is declared
   * first because CREATOR's static initialiser reads it and would otherwise see null.
   */
  public static final ProtoAdapter<SkillConfig> ADAPTER = new Adapter_SkillConfig();

  public static final Parcelable.Creator<SkillConfig> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SKILL_MODE_DESC = "";

  /**
   * 技能类模式
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String skillModeDesc;

  /**
   * 技能列表
   */
  @WireField(
    tag = 2,
    adapter = "voice_chat_user_info_svr.Skill#ADAPTER",
    label = WireField.Label.REPEATED
  )
  public final List<Skill> skillList;

  public SkillConfig(String skillModeDesc, List<Skill> skillList) {
    this(skillModeDesc, skillList, ByteString.EMPTY);
  }

  public SkillConfig(String skillModeDesc, List<Skill> skillList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.skillModeDesc = skillModeDesc;
    // Every build path, including decoding and redaction, ends in this constructor, so skillList
    // always goes through Internal.immutableCopyOf here.
    this.skillList = Internal.immutableCopyOf("skillList", skillList);
  }

  @Override
  public Message.Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.skillModeDesc = skillModeDesc;
    builder.skillList = Internal.copyOf("skillList", skillList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SkillConfig)) return false;
    SkillConfig o = (SkillConfig) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(skillModeDesc, o.skillModeDesc)
        && skillList.equals(o.skillList);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes it on each call. The result is ((unknown * 37) +
    // desc) * 37 + list, where a null description counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (skillModeDesc != null ? skillModeDesc.hashCode() : 0);
      result = result * 37 + skillList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (skillModeDesc != null) builder.append(", skillModeDesc=").append(skillModeDesc);
    if (!skillList.isEmpty()) builder.append(", skillList=").append(skillList);
    // Each field appends with a leading ", ", and replace(0, 2, ...) swaps the first prefix for
    // the opening text. With no description and an empty list the builder is empty, replace clamps
    // to that empty range, and the result is SkillConfig{}.
    return builder.replace(0, 2, "SkillConfig{").append('}').toString();
  }

  private static final class Adapter_SkillConfig extends ProtoAdapter {
    @Override
    public Object decode(ProtoReader reader) throws IOException {
      return decodeMessage(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      encodeMessage(writer, (SkillConfig) value);
    }

    @Override
    public int encodedSize(Object value) {
      return encodedMessageSize((SkillConfig) value);
    }

    @Override
    public Object redact(Object value) {
      return redactMessage((SkillConfig) value);
    }

    public Adapter_SkillConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, SkillConfig.class);
    }

    public int encodedMessageSize(SkillConfig value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.skillModeDesc)
          + Skill.ADAPTER.asRepeated().encodedSizeWithTag(2, value.skillList)
          + value.unknownFields().size();
    }

    public void encodeMessage(ProtoWriter writer, SkillConfig value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.skillModeDesc);
      Skill.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.skillList);
      // Unknown fields are written after the known ones, so a decoded and re-encoded message may
      // order its fields differently from the input.
      writer.writeBytes(value.unknownFields());
    }

    public SkillConfig decodeMessage(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessage once nextTag returns -1, which marks the end
      // of this message's bytes.
      long token = reader.beginMessage();
      while (true) {
        int tag = reader.nextTag();
        if (tag == -1) {
          break;
        }
        switch (tag) {
          case 1:
            builder.setSkillModeDesc(ProtoAdapter.STRING.decode(reader));
            continue;
          case 2:
            // Field 2 is repeated, so each occurrence of the tag appends one Skill. Three tag-2
            // entries give a three-element list in wire order.
            builder.skillList.add(Skill.ADAPTER.decode(reader));
            continue;
          default:
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read with the raw adapter for their wire encoding and kept, so
            // encodeMessage writes them back.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            continue;
        }
      }
      reader.endMessage(token);
      return builder.buildSkillConfig();
    }

    public SkillConfig redactMessage(SkillConfig value) {
      Builder builder = value.toBuilder();
      // The description is kept, each Skill is redacted by Skill's own adapter, and all unknown
      // fields are dropped.
      Internal.redactElements(builder.skillList, Skill.ADAPTER);
      builder.clearUnknownFields();
      return builder.buildSkillConfig();
    }
  }

  public static final class Builder extends Message.Builder {
    public String skillModeDesc;
    /**
     * Starts as an empty mutable list so decodeMessage can add elements without calling
     * setSkillList first.
     */
    public List<Skill> skillList = Internal.newMutableList();

    public Builder() {
    }

    /**
     * 技能类模式
     */
    public Builder setSkillModeDesc(String skillModeDesc) {
      this.skillModeDesc = skillModeDesc;
      return this;
    }

    /**
     * 技能列表
     */
    public Builder setSkillList(List<Skill> skillList) {
      // Rejects a list with null elements, then stores the caller's list itself, so changes the
      // caller makes to it show up until a build method runs.
      Internal.checkElementsNotNull(skillList);
      this.skillList = skillList;
      return this;
    }

    public SkillConfig buildSkillConfig() {
      return new SkillConfig(skillModeDesc, skillList, super.buildUnknownFields());
    }

    /**
     * Same result as buildSkillConfig, typed as Message for callers holding the generic builder.
     */
    @Override
    public Message build() {
      return new SkillConfig(skillModeDesc, skillList, super.buildUnknownFields());
    }
  }
}
