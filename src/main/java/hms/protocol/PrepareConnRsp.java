/*
 * Defines an immutable protobuf response with six optional fields: two int32 counts, one int64
 * time value and three enum statuses whose adapters live in their own types. The static ADAPTER
 * sizes, writes and reads these fields in tag order 1 to 6, followed by any unknown bytes, and
 * CREATOR reuses it for Parcel support. Decoding fills a PrepareConnRspBuilder and builds once the
 * reader reaches the end of the message; toBuilder gives the same kind of builder from an existing
 * response. If an enum adapter does not know a number, the decoder keeps it as an unknown varint
 * under its tag instead of failing, so the number survives re-encoding.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class PrepareConnRsp extends AndroidMessage {
   /**
    * Declared first so that CREATOR, which is built from it, never sees null.
    */
   public static final ProtoAdapter<PrepareConnRsp> ADAPTER = new PrepareConnRsp.PrepareConnRspAdapter();
   public static final Parcelable.Creator<PrepareConnRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
   private static final long serialVersionUID = 0L;
   /**
    * The static block assigns these six defaults, but the builder never falls back to them, so any
    * unset field is null.
    */
   public static final Integer DEFAULT_REMAIN_COUNT;
   public static final UserConnStatus DEFAULT_USER_CONN_STATUS;
   public static final FriendStatus DEFAULT_FRIEND_STATUS;
   public static final Integer DEFAULT_HOST_REMAIN_COUNT;
   public static final UserOnlineState DEFAULT_USER_ONLINE_STATUS;
   public static final Long DEFAULT_LAST_HEART_BEAT_TIME;
   /**
    * Each tag here must agree with sizeOf, encodeMessage and decodeMessage; renumbering breaks
    * reading of data encoded earlier.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer remainCount;
   @WireField(
      tag = 2,
      adapter = "beauty_video_user_info_svr.UserConnStatus#ADAPTER"
   )
   public final UserConnStatus userConnStatus;
   @WireField(
      tag = 3,
      adapter = "friends_relation.BatchFriendStatus#ADAPTER"
   )
   public final FriendStatus friendStatus;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer hostRemainCount;
   @WireField(
      tag = 5,
      adapter = "biz_heartbeat.UserOnlineState#ADAPTER"
   )
   public final UserOnlineState userOnlineStatus;
   /**
    * Carried as a signed 64-bit varint. Values from 0 to 127 take one byte after the key, while
    * any negative value takes ten.
    */
   @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
   )
   public final Long lastHeartBeatTime;

   /**
    * Leaves unknownFields empty; the seven-argument form is needed to carry undeclared bytes.
    */
   public PrepareConnRsp(Integer remainCount, UserConnStatus userConnStatus, FriendStatus friendStatus, Integer hostRemainCount, UserOnlineState userOnlineStatus, Long lastHeartBeatTime) {
      this(remainCount, userConnStatus, friendStatus, hostRemainCount, userOnlineStatus, lastHeartBeatTime, ByteString.EMPTY);
   }

   public PrepareConnRsp(Integer remainCount, UserConnStatus userConnStatus, FriendStatus friendStatus, Integer hostRemainCount, UserOnlineState userOnlineStatus, Long lastHeartBeatTime, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.remainCount = remainCount;
      this.userConnStatus = userConnStatus;
      this.friendStatus = friendStatus;
      this.hostRemainCount = hostRemainCount;
      this.userOnlineStatus = userOnlineStatus;
      this.lastHeartBeatTime = lastHeartBeatTime;
   }

   @Override
   public Message.Builder newBuilder() {
      return this.toBuilder();
   }

   /**
    * Copies all six fields and the unknown bytes, so building straight away gives an equal
    * response.
    */
   public PrepareConnRspBuilder toBuilder() {
      PrepareConnRspBuilder builder = new PrepareConnRspBuilder();
      builder.remainCount = this.remainCount;
      builder.userConnStatus = this.userConnStatus;
      builder.friendStatus = this.friendStatus;
      builder.hostRemainCount = this.hostRemainCount;
      builder.userOnlineStatus = this.userOnlineStatus;
      builder.lastHeartBeatTime = this.lastHeartBeatTime;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PrepareConnRsp)) {
         return false;
      } else {
         PrepareConnRsp o = (PrepareConnRsp)other;
         // Unknown bytes are compared first. Each field then goes through the null-safe
         // Internal.equals, so the boxed numbers match by value and two nulls match.
         return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.remainCount, o.remainCount) && Internal.equals(this.userConnStatus, o.userConnStatus) && Internal.equals(this.friendStatus, o.friendStatus) && Internal.equals(this.hostRemainCount, o.hostRemainCount) && Internal.equals(this.userOnlineStatus, o.userOnlineStatus) && Internal.equals(this.lastHeartBeatTime, o.lastHeartBeatTime);
      }
   }

   @Override
   public int hashCode() {
      // Cached in the inherited hashCode field, where 0 means not computed. Each step multiplies
      // by 37 and adds the next field's hash, or 0 when the field is null; with every field null
      // and an unknown-field hash of h, the result is h*37^6 in wrapping int arithmetic.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.remainCount != null?this.remainCount.hashCode():0);
         result = result * 37 + (this.userConnStatus != null?this.userConnStatus.hashCode():0);
         result = result * 37 + (this.friendStatus != null?this.friendStatus.hashCode():0);
         result = result * 37 + (this.hostRemainCount != null?this.hostRemainCount.hashCode():0);
         result = result * 37 + (this.userOnlineStatus != null?this.userOnlineStatus.hashCode():0);
         result = result * 37 + (this.lastHeartBeatTime != null?this.lastHeartBeatTime.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.remainCount != null) {
         builder.append(", remainCount=").append(this.remainCount);
      }

      if(this.userConnStatus != null) {
         builder.append(", userConnStatus=").append(this.userConnStatus);
      }

      if(this.friendStatus != null) {
         builder.append(", friendStatus=").append(this.friendStatus);
      }

      if(this.hostRemainCount != null) {
         builder.append(", hostRemainCount=").append(this.hostRemainCount);
      }

      if(this.userOnlineStatus != null) {
         builder.append(", userOnlineStatus=").append(this.userOnlineStatus);
      }

      if(this.lastHeartBeatTime != null) {
         builder.append(", lastHeartBeatTime=").append(this.lastHeartBeatTime);
      }

      // Only non-null fields appear. Example: remainCount 2 and lastHeartBeatTime 5 give ",
      // remainCount=2, lastHeartBeatTime=5", and replacing the first ", " yields
      // "PrepareConnRsp{remainCount=2, lastHeartBeatTime=5}".
      return builder.replace(0, 2, "PrepareConnRsp{").append('}').toString();
   }

   static {
      DEFAULT_REMAIN_COUNT = Integer.valueOf(0);
      DEFAULT_USER_CONN_STATUS = UserConnStatus.Away;
      DEFAULT_FRIEND_STATUS = FriendStatus.StatusIsStranger;
      DEFAULT_HOST_REMAIN_COUNT = Integer.valueOf(0);
      DEFAULT_USER_ONLINE_STATUS = UserOnlineState.Online;
      DEFAULT_LAST_HEART_BEAT_TIME = Long.valueOf(0L);
   }

   private static final class PrepareConnRspAdapter extends ProtoAdapter {
      public PrepareConnRspAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, PrepareConnRsp.class);
      }

      public int sizeOf(PrepareConnRsp value) {
         // Null fields add 0. Example: remainCount 300 costs 1 key byte plus 2 varint bytes = 3,
         // hostRemainCount 1 costs 2 and lastHeartBeatTime 1 costs 2, so 7 in total with nothing
         // else set. A negative int32 is sign-extended and costs 11 bytes with its key. The sum
         // must match what encodeMessage writes, because it becomes the length prefix when the
         // message is nested.
         return ProtoAdapter.INT32.encodedSizeWithTag(1, value.remainCount) + UserConnStatus.ADAPTER.encodedSizeWithTag(2, value.userConnStatus) + FriendStatus.ADAPTER.encodedSizeWithTag(3, value.friendStatus) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.hostRemainCount) + UserOnlineState.ADAPTER.encodedSizeWithTag(5, value.userOnlineStatus) + ProtoAdapter.INT64.encodedSizeWithTag(6, value.lastHeartBeatTime) + value.unknownFields().size();
      }

      public void encodeMessage(ProtoWriter writer, PrepareConnRsp value) throws IOException {
         ProtoAdapter.INT32.encodeWithTag(writer, 1, value.remainCount);
         UserConnStatus.ADAPTER.encodeWithTag(writer, 2, value.userConnStatus);
         FriendStatus.ADAPTER.encodeWithTag(writer, 3, value.friendStatus);
         ProtoAdapter.INT32.encodeWithTag(writer, 4, value.hostRemainCount);
         UserOnlineState.ADAPTER.encodeWithTag(writer, 5, value.userOnlineStatus);
         ProtoAdapter.INT64.encodeWithTag(writer, 6, value.lastHeartBeatTime);
         // Unknown bytes are appended after the declared fields in their original wire form,
         // including any unrecognised enum numbers saved by decodeMessage.
         writer.writeBytes(value.unknownFields());
      }

      public PrepareConnRsp decodeMessage(ProtoReader reader) throws IOException {
         PrepareConnRsp.PrepareConnRspBuilder builder = new PrepareConnRsp.PrepareConnRspBuilder();
         // nextTag returns -1 when the message ends, and the token from beginMessage must go back
         // to endMessage to leave the reader at the right position. A repeated tag overwrites the
         // earlier value.
         long token = reader.beginMessage();

         while(true) {
            int tag;
            while((tag = reader.nextTag()) != -1) {
               switch(tag) {
               case 1:
                  builder.setRemainCount(ProtoAdapter.INT32.decode(reader));
                  break;
               case 2:
                  try {
                     builder.setUserConnStatus(UserConnStatus.ADAPTER.decode(reader));
                  } catch (EnumConstantNotFoundException e) {
                     // unrecognised enum values are kept as unknown varint fields
                     builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                  }
                  break;
               case 3:
                  try {
                     // Handled like tag 2: an unknown number becomes an unknown varint field and
                     // friendStatus stays null.
                     builder.setFriendStatus(FriendStatus.ADAPTER.decode(reader));
                  } catch (EnumConstantNotFoundException e) {
                     builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                  }
                  break;
               case 4:
                  builder.setHostRemainCount(ProtoAdapter.INT32.decode(reader));
                  break;
               case 5:
                  try {
                     // Handled like tag 2: an unknown number becomes an unknown varint field and
                     // userOnlineStatus stays null.
                     builder.setUserOnlineStatus(UserOnlineState.ADAPTER.decode(reader));
                  } catch (EnumConstantNotFoundException e) {
                     builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                  }
                  break;
               case 6:
                  builder.setLastHeartBeatTime(ProtoAdapter.INT64.decode(reader));
                  break;
               default:
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  // Unknown tags are read raw by their wire type and stored under their own tag.
                  builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
               }
            }

            reader.endMessage(token);
            return builder.buildMessage();
         }
      }

      public PrepareConnRsp redactMessage(PrepareConnRsp value) {
         PrepareConnRsp.PrepareConnRspBuilder builder = value.toBuilder();
         // Keeps all six declared fields and removes only the unknown bytes, including any
         // unrecognised enum numbers stored there.
         builder.clearUnknownFields();
         return builder.buildMessage();
      }

      @Override
      public void encode(ProtoWriter writer, Object value) throws IOException {
         this.encodeMessage(writer, (PrepareConnRsp)value);
      }

      @Override
      public Object decode(ProtoReader reader) throws IOException {
         return this.decodeMessage(reader);
      }

      @Override
      public int encodedSize(Object value) {
         return this.sizeOf((PrepareConnRsp)value);
      }

      @Override
      public Object redact(Object value) {
         return this.redactMessage((PrepareConnRsp)value);
      }
   }

   /**
    * Has public mutable fields and chaining setters; no field is required before building.
    */
   public static final class PrepareConnRspBuilder extends Message.Builder {
      public Integer remainCount;
      public UserConnStatus userConnStatus;
      public FriendStatus friendStatus;
      public Integer hostRemainCount;
      public UserOnlineState userOnlineStatus;
      public Long lastHeartBeatTime;

      public PrepareConnRsp.PrepareConnRspBuilder setRemainCount(Integer remainCount) {
         this.remainCount = remainCount;
         return this;
      }

      public PrepareConnRsp.PrepareConnRspBuilder setUserConnStatus(UserConnStatus userConnStatus) {
         this.userConnStatus = userConnStatus;
         return this;
      }

      public PrepareConnRsp.PrepareConnRspBuilder setFriendStatus(FriendStatus friendStatus) {
         this.friendStatus = friendStatus;
         return this;
      }

      public PrepareConnRsp.PrepareConnRspBuilder setHostRemainCount(Integer hostRemainCount) {
         this.hostRemainCount = hostRemainCount;
         return this;
      }

      public PrepareConnRsp.PrepareConnRspBuilder setUserOnlineStatus(UserOnlineState userOnlineStatus) {
         this.userOnlineStatus = userOnlineStatus;
         return this;
      }

      public PrepareConnRsp.PrepareConnRspBuilder setLastHeartBeatTime(Long lastHeartBeatTime) {
         this.lastHeartBeatTime = lastHeartBeatTime;
         return this;
      }

      public PrepareConnRsp buildMessage() {
         // The unknown bytes come from the addUnknownField(s) calls made by toBuilder or the
         // decoder.
         return new PrepareConnRsp(this.remainCount, this.userConnStatus, this.friendStatus, this.hostRemainCount, this.userOnlineStatus, this.lastHeartBeatTime, super.buildUnknownFields());
      }

      @Override
      public Message build() {
         return this.buildMessage();
      }
   }
}
