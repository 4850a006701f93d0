/*
 * Defines an immutable protobuf message that pairs a SharpCommand enum at tag 1 with an opaque
 * byte payload at tag 2, plus any unknown fields. The static ADAPTER serialises it with Wire, and
 * CREATOR makes it parcelable. The payload is handled as raw bytes and is never parsed here.
 * Decoding fills a QQToBeautyPushBodyBuilder tag by tag and builds when the reader reaches the
 * end. An unknown command number is kept as an unknown varint field instead of failing, so it is
 * written back on re-encode.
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

public final class QQToBeautyPushBody extends AndroidMessage {
   /**
    * Initialised before CREATOR, which is built from it.
    */
   public static final ProtoAdapter<QQToBeautyPushBody> ADAPTER = new QQToBeautyPushBody.QQToBeautyPushBodyAdapter();
   public static final Parcelable.Creator<QQToBeautyPushBody> CREATOR = AndroidMessage.newCreator(ADAPTER);
   private static final long serialVersionUID = 0L;
   /**
    * The static block assigns these, but the builder does not use them, so an unset cmd or body
    * stays null rather than CmdUnknown or an empty ByteString.
    */
   public static final SharpCommand DEFAULT_CMD;
   public static final ByteString DEFAULT_BODY;
   @WireField(
      tag = 1,
      adapter = "beauty_video.CmdType#ADAPTER"
   )
   public final SharpCommand cmd;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
   )
   public final ByteString body;

   public QQToBeautyPushBody(SharpCommand cmd, ByteString body) {
      this(cmd, body, ByteString.EMPTY);
   }

   /**
    * unknownFields keeps the wire bytes of undeclared fields, including an unrecognised cmd number
    * saved by the decoder.
    */
   public QQToBeautyPushBody(SharpCommand cmd, ByteString body, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.cmd = cmd;
      this.body = body;
   }

   @Override
   public Message.Builder newBuilder() {
      return this.toBuilder();
   }

   public QQToBeautyPushBodyBuilder toBuilder() {
      QQToBeautyPushBodyBuilder builder = new QQToBeautyPushBodyBuilder();
      builder.cmd = this.cmd;
      builder.body = this.body;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof QQToBeautyPushBody)) {
         return false;
      } else {
         QQToBeautyPushBody o = (QQToBeautyPushBody)other;
         // Payloads are compared by content through ByteString equality, and unknown bytes count
         // too.
         return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.cmd, o.cmd) && Internal.equals(this.body, o.body);
      }
   }

   @Override
   public int hashCode() {
      // 0 marks the cache as empty. Example: cmd and body both null with an unknown-field hash of
      // h give h*37*37 = h*1369.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.cmd != null?this.cmd.hashCode():0);
         result = result * 37 + (this.body != null?this.body.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.cmd != null) {
         builder.append(", cmd=").append(this.cmd);
      }

      if(this.body != null) {
         builder.append(", body=").append(this.body);
      }

      // Each present field adds ", name=value", and the first ", " becomes the header; with
      // neither field set the output is "QQToBeautyPushBody{}".
      return builder.replace(0, 2, "QQToBeautyPushBody{").append('}').toString();
   }

   static {
      DEFAULT_CMD = SharpCommand.CmdUnknown;
      DEFAULT_BODY = ByteString.EMPTY;
   }

   private static final class QQToBeautyPushBodyAdapter extends ProtoAdapter {
      public QQToBeautyPushBodyAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, QQToBeautyPushBody.class);
      }

      public int sizeOf(QQToBeautyPushBody value) {
         // Example: a 200-byte body costs 1 key byte, 2 length bytes (200 is over 127) and the 200
         // bytes, 203 in all, while a null body costs 0. The sum must match encodeMessage, because
         // it becomes the length prefix when the message is nested.
         return SharpCommand.ADAPTER.encodedSizeWithTag(1, value.cmd) + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.body) + value.unknownFields().size();
      }

      public void encodeMessage(ProtoWriter writer, QQToBeautyPushBody value) throws IOException {
         SharpCommand.ADAPTER.encodeWithTag(writer, 1, value.cmd);
         ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.body);
         // Unknown bytes come last, unchanged, after both declared fields.
         writer.writeBytes(value.unknownFields());
      }

      public QQToBeautyPushBody decodeMessage(ProtoReader reader) throws IOException {
         QQToBeautyPushBodyBuilder builder = new QQToBeautyPushBodyBuilder();
         // nextTag returns -1 at the end, and the token goes back to endMessage. If a tag repeats,
         // the later value replaces the earlier one.
         long token = reader.beginMessage();

         while(true) {
            int tag;
            while((tag = reader.nextTag()) != -1) {
               switch(tag) {
               case 1:
                  try {
                     builder.setCmd(SharpCommand.ADAPTER.decode(reader));
                  } catch (EnumConstantNotFoundException e) {
                     // unrecognised enum values are kept as unknown varint fields
                     builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                  }
                  break;
               case 2:
                  builder.setBody(ProtoAdapter.BYTES.decode(reader));
                  break;
               default:
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  // Other tags are read raw by their wire type and stored so they are written back
                  // on re-encode.
                  builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
               }
            }

            reader.endMessage(token);
            return builder.buildMessage();
         }
      }

      public QQToBeautyPushBody redactMessage(QQToBeautyPushBody value) {
         QQToBeautyPushBody.QQToBeautyPushBodyBuilder builder = value.toBuilder();
         // Only the unknown bytes are cleared; cmd and body, payload included, are kept.
         builder.clearUnknownFields();
         return builder.buildMessage();
      }

      @Override
      public void encode(ProtoWriter writer, Object value) throws IOException {
         this.encodeMessage(writer, (QQToBeautyPushBody)value);
      }

      @Override
      public Object decode(ProtoReader reader) throws IOException {
         return this.decodeMessage(reader);
      }

      @Override
      public int encodedSize(Object value) {
         return this.sizeOf((QQToBeautyPushBody)value);
      }

      @Override
      public Object redact(Object value) {
         return this.redactMessage((QQToBeautyPushBody)value);
      }
   }

   /**
    * Has public fields and chaining setters. No check runs, so both fields may be null.
    */
   public static final class QQToBeautyPushBodyBuilder extends Message.Builder {
      public SharpCommand cmd;
      public ByteString body;

      public QQToBeautyPushBodyBuilder setCmd(SharpCommand cmd) {
         this.cmd = cmd;
         return this;
      }

      public QQToBeautyPushBodyBuilder setBody(ByteString body) {
         this.body = body;
         return this;
      }

      public QQToBeautyPushBody buildMessage() {
         // Passes on the unknown bytes gathered by toBuilder or by the decoder, including any
         // unrecognised cmd number.
         return new QQToBeautyPushBody(this.cmd, this.body, super.buildUnknownFields());
      }

      @Override
      public Message build() {
         return this.buildMessage();
      }
   }
}
