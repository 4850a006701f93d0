/*
 * Defines an immutable protobuf message carrying one optional string, userId, at tag 1. The static
 * ADAPTER serialises it with Wire, and CREATOR gives it Parcel support. Instances come from
 * PrepareConnReqBuilder: decodeMessage fills one while reading tags, and toBuilder fills one from
 * an existing message. Fields the class does not declare are kept as raw bytes. On encode they are
 * written back after tag 1, and they count in equals and hashCode.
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

public final class PrepareConnReq extends AndroidMessage {
   /**
    * Must be initialised before CREATOR, which is built from it.
    */
   public static final ProtoAdapter<PrepareConnReq> ADAPTER = new PrepareConnReq.PrepareConnReqAdapter();
   public static final Parcelable.Creator<PrepareConnReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
   private static final long serialVersionUID = 0L;
   /**
    * Nothing here applies this default, so an unset userId stays null.
    */
   public static final String DEFAULT_USER_ID = "";
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String userId;

   public PrepareConnReq(String userId) {
      this(userId, ByteString.EMPTY);
   }

   /**
    * unknownFields carries the wire bytes of undeclared fields so encodeMessage can append them
    * unchanged.
    */
   public PrepareConnReq(String userId, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.userId = userId;
   }

   @Override
   public Message.Builder newBuilder() {
      return this.toBuilder();
   }

   public PrepareConnReqBuilder toBuilder() {
      PrepareConnReqBuilder builder = new PrepareConnReqBuilder();
      builder.userId = this.userId;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PrepareConnReq)) {
         return false;
      } else {
         PrepareConnReq o = (PrepareConnReq)other;
         // Messages that differ only in their unknown bytes compare unequal.
         return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.userId, o.userId);
      }
   }

   @Override
   public int hashCode() {
      // 0 marks the cached hash as not computed, so a real hash of 0 is recomputed on each call.
      // Example: userId null with an unknown-field hash of h gives h*37.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.userId != null?this.userId.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.userId != null) {
         builder.append(", userId=").append(this.userId);
      }

      // Example: userId "u1" gives ", userId=u1", which becomes "PrepareConnReq{userId=u1}"; a
      // null userId yields "PrepareConnReq{}".
      return builder.replace(0, 2, "PrepareConnReq{").append('}').toString();
   }

   private static final class PrepareConnReqAdapter extends ProtoAdapter {
      public PrepareConnReqAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, PrepareConnReq.class);
      }

      public int sizeOf(PrepareConnReq value) {
         // Example: userId "abc" costs 1 key byte, 1 length byte and 3 UTF-8 bytes, 5 in all,
         // while a null userId costs 0. The total must match what encodeMessage writes, because it
         // becomes the length prefix when the message is nested.
         return ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId) + value.unknownFields().size();
      }

      public void encodeMessage(ProtoWriter writer, PrepareConnReq value) throws IOException {
         ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId);
         writer.writeBytes(value.unknownFields());
      }

      public PrepareConnReq decodeMessage(ProtoReader reader) throws IOException {
         PrepareConnReq.PrepareConnReqBuilder builder = new PrepareConnReq.PrepareConnReqBuilder();
         // Reads until nextTag returns -1, and if tag 1 repeats, the last string wins. The token
         // must be returned to endMessage.
         long token = reader.beginMessage();

         while(true) {
            int tag;
            while((tag = reader.nextTag()) != -1) {
               switch(tag) {
               case 1:
                  builder.setUserId(ProtoAdapter.STRING.decode(reader));
                  break;
               default:
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  // Unrecognised tags are decoded raw by their wire type and kept so they are
                  // written back on re-encode.
                  builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
               }
            }

            reader.endMessage(token);
            return builder.buildMessage();
         }
      }

      public PrepareConnReq redactMessage(PrepareConnReq value) {
         PrepareConnReq.PrepareConnReqBuilder builder = value.toBuilder();
         // Drops the unknown bytes and passes userId through unchanged.
         builder.clearUnknownFields();
         return builder.buildMessage();
      }

      @Override
      public void encode(ProtoWriter writer, Object value) throws IOException {
         this.encodeMessage(writer, (PrepareConnReq)value);
      }

      @Override
      public Object decode(ProtoReader reader) throws IOException {
         return this.decodeMessage(reader);
      }

      @Override
      public int encodedSize(Object value) {
         return this.sizeOf((PrepareConnReq)value);
      }

      @Override
      public Object redact(Object value) {
         return this.redactMessage((PrepareConnReq)value);
      }
   }

   /**
    * Has public fields and chaining setters. No check runs before buildMessage, so userId may be
    * null.
    */
   public static final class PrepareConnReqBuilder extends Message.Builder {
      public String userId;

      public PrepareConnReq.PrepareConnReqBuilder setUserId(String userId) {
         this.userId = userId;
         return this;
      }

      public PrepareConnReq buildMessage() {
         return new PrepareConnReq(this.userId, super.buildUnknownFields());
      }

      @Override
      public Message build() {
         return this.buildMessage();
      }
   }
}
