/*
 * Wire protobuf request combining a repeated list of strings under tag 1 (modifyField) with an
 * optional ProfileInfo2 under tag 2 (user), plus any unrecognised fields. The nested adapter
 * appends each tag-1 string to the builder's list, sets user from each tag-2 record and keeps
 * other tags as unknown fields, then builds the message through the builder. Encoding writes
 * modifyField, then user, then the raw unknown bytes, and sizeOf must sum the same three parts.
 * toBuilder reverses the process for edits. Redaction touches only the nested profile and the
 * unknown bytes.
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

public final class ModifyProfileInfoReq2 extends AndroidMessage<ModifyProfileInfoReq2, ModifyProfileInfoReq2.ModifyProfileInfoReqBuilder> {
  public static final ProtoAdapter<ModifyProfileInfoReq2> ADAPTER = new ModifyProfileInfoReqAdapter();
  
  public static final Parcelable.Creator<ModifyProfileInfoReq2> CREATOR = AndroidMessage.newCreator(ADAPTER);
  
  private static final long serialVersionUID = 0L;
  
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
  public final List<String> modifyField;
  
  @WireField(tag = 2, adapter = "beauty_video_user_info_svr.ProfileInfo#ADAPTER")
  public final ProfileInfo2 user;
  
  public ModifyProfileInfoReq2(List<String> modifyField, ProfileInfo2 user) {
    this(modifyField, user, ByteString.EMPTY);
  }
  
  public ModifyProfileInfoReq2(List<String> modifyField, ProfileInfo2 user, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.modifyField = Internal.immutableCopyOf("modifyField", modifyField);
    this.user = user;
  }
  
  @Override
  public ModifyProfileInfoReqBuilder newBuilder() {
    return toBuilder();
  }
  
  public ModifyProfileInfoReqBuilder toBuilder() {
    ModifyProfileInfoReqBuilder builder = new ModifyProfileInfoReqBuilder();
    builder.modifyField = Internal.copyOf("modifyField", this.modifyField);
    builder.user = this.user;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  @Override
  public boolean equals(Object other) {
    if (other == this)
      return true; 
    if (!(other instanceof ModifyProfileInfoReq2))
      return false; 
    ModifyProfileInfoReq2 o = (ModifyProfileInfoReq2)other;
    // All three parts must match. modifyField compares in order with duplicates counted, and user
    // uses Internal.equals so that two nulls match.
    return (unknownFields().equals(o.unknownFields()) && this.modifyField
      .equals(o.modifyField) && 
      Internal.equals(this.user, o.user));
  }
  
  @Override
  public int hashCode() {
    int result = this.hashCode;
    if (result == 0) {
      // Folds three parts in the order equals checks them: ((unknown * 37) + modifyField) * 37 +
      // user, where a null user adds 0. The result is cached in the inherited field, and 0 means
      // not yet computed.
      result = (unknownFields().hashCode() * 37 + this.modifyField.hashCode()) * 37 + ((this.user != null) ? this.user.hashCode() : 0);
      this.hashCode = result;
    } 
    return result;
  }
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!this.modifyField.isEmpty())
      builder.append(", modifyField=").append(this.modifyField); 
    if (this.user != null)
      builder.append(", user=").append(this.user); 
    // Example: modifyField [nick] with a null user builds ", modifyField=[nick]", which replace(0,
    // 2, ...) turns into ModifyProfileInfoReq{modifyField=[nick]}. With both fields empty the
    // output is ModifyProfileInfoReq{}.
    return builder.replace(0, 2, "ModifyProfileInfoReq{").append('}').toString();
  }
  
  private static final class ModifyProfileInfoReqAdapter extends ProtoAdapter<ModifyProfileInfoReq2> {
    @Override
    public ModifyProfileInfoReq2 decode(ProtoReader reader) throws IOException {
      return decodeFrom(reader);
    }
    
    @Override
    public void encode(ProtoWriter writer, ModifyProfileInfoReq2 value) throws IOException {
      encodeTo(writer, value);
    }
    
    @Override
    public int encodedSize(ModifyProfileInfoReq2 value) {
      return sizeOf(value);
    }
    
    @Override
    public ModifyProfileInfoReq2 redact(ModifyProfileInfoReq2 value) {
      return redactMessage(value);
    }
    
    public ModifyProfileInfoReqAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, ModifyProfileInfoReq2.class);
    }
    
    public int sizeOf(ModifyProfileInfoReq2 value) {
      // Each modifyField entry counts as its own tag-1 record and user as one tag-2 record, plus
      // the unknown bytes. This must equal what encodeTo writes, because it becomes the length
      // prefix when the message is nested.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.modifyField) + ProfileInfo2.ADAPTER
        .encodedSizeWithTag(2, value.user) + value
        .unknownFields().size();
    }
    
    public void encodeTo(ProtoWriter writer, ModifyProfileInfoReq2 value) throws IOException {
      // Tag-1 entries are written before tag 2, and unknown fields come last, whatever order they
      // were read in.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.modifyField);
      ProfileInfo2.ADAPTER.encodeWithTag(writer, 2, value.user);
      writer.writeBytes(value.unknownFields());
    }
    
    public ModifyProfileInfoReq2 decodeFrom(ProtoReader reader) throws IOException {
      ModifyProfileInfoReq2.ModifyProfileInfoReqBuilder builder = new ModifyProfileInfoReq2.ModifyProfileInfoReqBuilder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding;
        switch (tag) {
          case 1:
            // Tags may arrive interleaved. Each tag-1 record appends, so strings keep their wire
            // order and duplicates are kept.
            builder.modifyField.add(ProtoAdapter.STRING.decode(reader));
            continue;
          case 2:
            // A second tag-2 record replaces the first instead of merging into it.
            builder.setUser(ProfileInfo2.ADAPTER.decode(reader));
            continue;
        } 
        // Any tag other than 1 or 2 lands here and is kept as an unknown field.
        fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      } 
      reader.endMessage(token);
      return builder.buildMessage();
    }
    
    public ModifyProfileInfoReq2 redactMessage(ModifyProfileInfoReq2 value) {
      ModifyProfileInfoReq2.ModifyProfileInfoReqBuilder builder = value.toBuilder();
      if (builder.user != null)
        builder.user = ProfileInfo2.ADAPTER.redact(builder.user); 
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
  
  public static final class ModifyProfileInfoReqBuilder extends Message.Builder<ModifyProfileInfoReq2, ModifyProfileInfoReqBuilder> {
    /**
     * Mutable from the start because decodeFrom appends to it without calling setModifyField.
     */
    public List<String> modifyField = Internal.newMutableList();
    
    public ProfileInfo2 user;
    
    public ModifyProfileInfoReqBuilder setModifyField(List<String> modifyField) {
      // Null elements are rejected, and the caller's list is then stored directly until
      // buildMessage passes it to the constructor's Internal.immutableCopyOf.
      Internal.checkElementsNotNull(modifyField);
      this.modifyField = modifyField;
      return this;
    }
    
    public ModifyProfileInfoReqBuilder setUser(ProfileInfo2 user) {
      this.user = user;
      return this;
    }
    
    @Override
    public ModifyProfileInfoReq2 build() {
      return buildMessage();
    }
    
    public ModifyProfileInfoReq2 buildMessage() {
      return new ModifyProfileInfoReq2(this.modifyField, this.user, super.buildUnknownFields());
    }
  }
}
