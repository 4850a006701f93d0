/*
 * Wire protobuf request carrying a repeated list of string identifiers under tag 1 plus any
 * unrecognised fields. The nested adapter decodes by appending each tag-1 string to the builder's
 * mutable list and stores other tags as unknown fields. The builder then hands its list to the
 * constructor, which stores it through Internal.immutableCopyOf. Encoding writes every list entry
 * as its own tag-1 record, followed by the raw unknown bytes. toBuilder goes the other way and
 * gives the builder a list from Internal.copyOf to edit.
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

public final class GetUserInfoListReq3 extends AndroidMessage<GetUserInfoListReq3, GetUserInfoListReq3.GetUserInfoListReqBuilder> {
  public static final ProtoAdapter<GetUserInfoListReq3> ADAPTER = new GetUserInfoListReqAdapter();
  
  public static final Parcelable.Creator<GetUserInfoListReq3> CREATOR = AndroidMessage.newCreator(ADAPTER);
  
  private static final long serialVersionUID = 0L;
  
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
  public final List<String> uidList;
  
  public GetUserInfoListReq3(List<String> uidList) {
    this(uidList, ByteString.EMPTY);
  }
  
  public GetUserInfoListReq3(List<String> uidList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uidList = Internal.immutableCopyOf("uidList", uidList);
  }
  
  @Override
  public GetUserInfoListReqBuilder newBuilder() {
    return toBuilder();
  }
  
  public GetUserInfoListReqBuilder toBuilder() {
    GetUserInfoListReqBuilder builder = new GetUserInfoListReqBuilder();
    builder.uidList = Internal.copyOf("uidList", this.uidList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  @Override
  public boolean equals(Object other) {
    if (other == this)
      return true; 
    if (!(other instanceof GetUserInfoListReq3))
      return false; 
    GetUserInfoListReq3 o = (GetUserInfoListReq3)other;
    // List equality is sensitive to order and duplicates, so [a, b] and [b, a] are different
    // messages.
    return (unknownFields().equals(o.unknownFields()) && this.uidList
      .equals(o.uidList));
  }
  
  @Override
  public int hashCode() {
    int result = this.hashCode;
    if (result == 0) {
      // Cached in the inherited field, where 0 means not computed; the list hash follows element
      // order, in step with equals.
      result = unknownFields().hashCode() * 37 + this.uidList.hashCode();
      this.hashCode = result;
    } 
    return result;
  }
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a message with no identifiers prints as GetUserInfoListReq{},
    // and one holding [u1, u2] prints as GetUserInfoListReq{uidList=[u1, u2]}.
    if (!this.uidList.isEmpty())
      builder.append(", uidList=").append(this.uidList); 
    return builder.replace(0, 2, "GetUserInfoListReq{").append('}').toString();
  }
  
  private static final class GetUserInfoListReqAdapter extends ProtoAdapter<GetUserInfoListReq3> {
    @Override
    public GetUserInfoListReq3 decode(ProtoReader reader) throws IOException {
      return decodeFrom(reader);
    }
    
    @Override
    public void encode(ProtoWriter writer, GetUserInfoListReq3 value) throws IOException {
      encodeTo(writer, value);
    }
    
    @Override
    public int encodedSize(GetUserInfoListReq3 value) {
      return sizeOf(value);
    }
    
    @Override
    public GetUserInfoListReq3 redact(GetUserInfoListReq3 value) {
      return redactMessage(value);
    }
    
    public GetUserInfoListReqAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserInfoListReq3.class);
    }
    
    public int sizeOf(GetUserInfoListReq3 value) {
      // asRepeated sizes each element as a separate tag-1 record, matching the unpacked form that
      // encodeTo writes; an empty list adds 0.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList) + value
        .unknownFields().size();
    }
    
    public void encodeTo(ProtoWriter writer, GetUserInfoListReq3 value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
      writer.writeBytes(value.unknownFields());
    }
    
    public GetUserInfoListReq3 decodeFrom(ProtoReader reader) throws IOException {
      GetUserInfoListReq3.GetUserInfoListReqBuilder builder = new GetUserInfoListReq3.GetUserInfoListReqBuilder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding;
        switch (tag) {
          case 1:
            // Each tag-1 record adds one entry, so entries keep their wire order and duplicates
            // survive. This depends on builder.uidList being a mutable list, which the field
            // initialiser provides.
            builder.uidList.add(ProtoAdapter.STRING.decode(reader));
            continue;
        } 
        fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      } 
      reader.endMessage(token);
      return builder.buildMessage();
    }
    
    public GetUserInfoListReq3 redactMessage(GetUserInfoListReq3 value) {
      GetUserInfoListReq3.GetUserInfoListReqBuilder builder = value.toBuilder();
      // Only unknown fields are dropped; the identifier strings are kept as they are.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
  
  public static final class GetUserInfoListReqBuilder extends Message.Builder<GetUserInfoListReq3, GetUserInfoListReqBuilder> {
    /**
     * Starts as a fresh mutable list so that decodeFrom can append without setUidList being called
     * first.
     */
    public List<String> uidList = Internal.newMutableList();
    
    public GetUserInfoListReqBuilder setUidList(List<String> uidList) {
      // Null elements are rejected, then the caller's list itself is stored. Later changes to that
      // list before build are therefore seen by buildMessage.
      Internal.checkElementsNotNull(uidList);
      this.uidList = uidList;
      return this;
    }
    
    @Override
    public GetUserInfoListReq3 build() {
      return buildMessage();
    }
    
    public GetUserInfoListReq3 buildMessage() {
      return new GetUserInfoListReq3(this.uidList, super.buildUnknownFields());
    }
  }
}
