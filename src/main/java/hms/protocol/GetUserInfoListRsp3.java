/*
 * Wire protobuf response carrying a repeated list of UserInfo2 records under tag 1 plus any
 * unrecognised fields. The nested adapter appends one decoded UserInfo2 to the builder's list per
 * tag-1 record and stores other tags as unknown fields. The builder then passes the list to the
 * constructor, which stores it through Internal.immutableCopyOf. Encoding writes each element as
 * its own length-prefixed tag-1 record, followed by the raw unknown bytes. Redaction goes through
 * UserInfo2.ADAPTER one element at a time.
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

public final class GetUserInfoListRsp3 extends AndroidMessage<GetUserInfoListRsp3, GetUserInfoListRsp3.GetUserInfoListRspBuilder> {
  public static final ProtoAdapter<GetUserInfoListRsp3> ADAPTER = new GetUserInfoListRspAdapter();
  
  public static final Parcelable.Creator<GetUserInfoListRsp3> CREATOR = AndroidMessage.newCreator(ADAPTER);
  
  private static final long serialVersionUID = 0L;
  
  @WireField(tag = 1, adapter = "beauty_video_user_info_svr.UserInfo#ADAPTER", label = WireField.Label.REPEATED)
  public final List<UserInfo2> userInfoList;
  
  public GetUserInfoListRsp3(List<UserInfo2> userInfoList) {
    this(userInfoList, ByteString.EMPTY);
  }
  
  public GetUserInfoListRsp3(List<UserInfo2> userInfoList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userInfoList = Internal.immutableCopyOf("userInfoList", userInfoList);
  }
  
  @Override
  public GetUserInfoListRspBuilder newBuilder() {
    return toBuilder();
  }
  
  public GetUserInfoListRspBuilder toBuilder() {
    GetUserInfoListRspBuilder builder = new GetUserInfoListRspBuilder();
    builder.userInfoList = Internal.copyOf("userInfoList", this.userInfoList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  @Override
  public boolean equals(Object other) {
    if (other == this)
      return true; 
    if (!(other instanceof GetUserInfoListRsp3))
      return false; 
    GetUserInfoListRsp3 o = (GetUserInfoListRsp3)other;
    // Compares the lists element by element in order, so equality depends on each UserInfo2's own
    // equals.
    return (unknownFields().equals(o.unknownFields()) && this.userInfoList
      .equals(o.userInfoList));
  }
  
  @Override
  public int hashCode() {
    int result = this.hashCode;
    if (result == 0) {
      // Uses the same caching as GetUserInfoListReq3: the inherited hashCode field holds the
      // result, and 0 means not yet computed.
      result = unknownFields().hashCode() * 37 + this.userInfoList.hashCode();
      this.hashCode = result;
    } 
    return result;
  }
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are omitted. Two records print as GetUserInfoListRsp{userInfoList=[a, b]} once
    // the leading ", " is replaced by the prefix.
    if (!this.userInfoList.isEmpty())
      builder.append(", userInfoList=").append(this.userInfoList); 
    return builder.replace(0, 2, "GetUserInfoListRsp{").append('}').toString();
  }
  
  private static final class GetUserInfoListRspAdapter extends ProtoAdapter<GetUserInfoListRsp3> {
    @Override
    public GetUserInfoListRsp3 decode(ProtoReader reader) throws IOException {
      return decodeFrom(reader);
    }
    
    @Override
    public void encode(ProtoWriter writer, GetUserInfoListRsp3 value) throws IOException {
      encodeTo(writer, value);
    }
    
    @Override
    public int encodedSize(GetUserInfoListRsp3 value) {
      return sizeOf(value);
    }
    
    @Override
    public GetUserInfoListRsp3 redact(GetUserInfoListRsp3 value) {
      return redactMessage(value);
    }
    
    public GetUserInfoListRspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserInfoListRsp3.class);
    }
    
    public int sizeOf(GetUserInfoListRsp3 value) {
      // Sums each element's tagged, length-prefixed size plus the unknown bytes. This total
      // becomes the length prefix when the message is nested, so it must match what encodeTo
      // writes.
      return UserInfo2.ADAPTER.asRepeated().encodedSizeWithTag(1, value.userInfoList) + value
        .unknownFields().size();
    }
    
    public void encodeTo(ProtoWriter writer, GetUserInfoListRsp3 value) throws IOException {
      // Elements go out in list order, each as a separate tag-1 record, and the unknown bytes
      // follow them.
      UserInfo2.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.userInfoList);
      writer.writeBytes(value.unknownFields());
    }
    
    public GetUserInfoListRsp3 decodeFrom(ProtoReader reader) throws IOException {
      GetUserInfoListRsp3.GetUserInfoListRspBuilder builder = new GetUserInfoListRsp3.GetUserInfoListRspBuilder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding;
        switch (tag) {
          case 1:
            // Each record is decoded by UserInfo2.ADAPTER within its own length bound and then
            // appended, which keeps wire order. An input with no tag-1 records leaves the list
            // empty rather than null.
            builder.userInfoList.add(UserInfo2.ADAPTER.decode(reader));
            continue;
        } 
        fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      } 
      reader.endMessage(token);
      return builder.buildMessage();
    }
    
    public GetUserInfoListRsp3 redactMessage(GetUserInfoListRsp3 value) {
      GetUserInfoListRsp3.GetUserInfoListRspBuilder builder = value.toBuilder();
      // redactElements replaces each element of the builder's list with its redacted form. It
      // works on the list that toBuilder took from Internal.copyOf.
      Internal.redactElements(builder.userInfoList, UserInfo2.ADAPTER);
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
  
  public static final class GetUserInfoListRspBuilder extends Message.Builder<GetUserInfoListRsp3, GetUserInfoListRspBuilder> {
    /**
     * Initialised to a mutable list because decodeFrom appends to it directly.
     */
    public List<UserInfo2> userInfoList = Internal.newMutableList();
    
    public GetUserInfoListRspBuilder setUserInfoList(List<UserInfo2> userInfoList) {
      // Null elements are rejected here, and the list passed in is stored as it is. The
      // constructor applies Internal.immutableCopyOf when buildMessage runs.
      Internal.checkElementsNotNull(userInfoList);
      this.userInfoList = userInfoList;
      return this;
    }
    
    @Override
    public GetUserInfoListRsp3 build() {
      return buildMessage();
    }
    
    public GetUserInfoListRsp3 buildMessage() {
      return new GetUserInfoListRsp3(this.userInfoList, super.buildUnknownFields());
    }
  }
}
