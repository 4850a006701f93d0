/*
 * Defines an immutable protobuf message holding one optional Boolean, placeHold, at tag 1, plus
 * any unknown fields. The static ADAPTER serialises it with Wire, and CREATOR makes it parcelable.
 * PokeRspBuilder gathers the value and the unknown bytes; decodeMessage and toBuilder both fill it
 * before buildMessage creates the instance. Encoding writes tag 1 and then the retained unknown
 * bytes, so data from undeclared fields is carried through a decode and re-encode.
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

public final class PokeRsp extends AndroidMessage {
   public static final ProtoAdapter<PokeRsp> ADAPTER = new PokeRsp.PokeRspAdapter();
   public static final Parcelable.Creator<PokeRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
   private static final long serialVersionUID = 0L;
   /**
    * The static block sets this to false, but a PokeRsp built without placeHold keeps null, not
    * this value.
    */
   public static final Boolean DEFAULT_PLACE_HOLD;
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
   )
   public final Boolean placeHold;

   public PokeRsp(Boolean placeHold) {
      this(placeHold, ByteString.EMPTY);
   }

   public PokeRsp(Boolean placeHold, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.placeHold = placeHold;
   }

   @Override
   public Message.Builder newBuilder() {
      return this.toBuilder();
   }

   public PokeRspBuilder toBuilder() {
      PokeRspBuilder builder = new PokeRspBuilder();
      builder.placeHold = this.placeHold;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PokeRsp)) {
         return false;
      } else {
         PokeRsp o = (PokeRsp)other;
         // Unknown bytes take part in equality, and Internal.equals lets two null placeHold values
         // match.
         return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.placeHold, o.placeHold);
      }
   }

   @Override
   public int hashCode() {
      // Cached in the inherited hashCode field, where 0 means not yet computed. Example: an
      // unknown-field hash of h with placeHold null gives h*37.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.placeHold != null?this.placeHold.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.placeHold != null) {
         builder.append(", placeHold=").append(this.placeHold);
      }

      // The leading ", " of the single entry is replaced by the header, giving
      // "PokeRsp{placeHold=true}", or "PokeRsp{}" when placeHold is null.
      return builder.replace(0, 2, "PokeRsp{").append('}').toString();
   }

   static {
      DEFAULT_PLACE_HOLD = Boolean.valueOf(false);
   }

   private static final class PokeRspAdapter extends ProtoAdapter {
      public PokeRspAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, PokeRsp.class);
      }

      public int sizeOf(PokeRsp value) {
         // A non-null value, true or false, costs 2 bytes: one key byte for tag 1 as a varint and
         // one value byte. A null value costs nothing.
         return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.placeHold) + value.unknownFields().size();
      }

      public void encodeMessage(ProtoWriter writer, PokeRsp value) throws IOException {
         ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.placeHold);
         writer.writeBytes(value.unknownFields());
      }

      public PokeRsp decodeMessage(ProtoReader reader) throws IOException {
         PokeRsp.PokeRspBuilder builder = new PokeRsp.PokeRspBuilder();
         // nextTag returns -1 at the end of this message, and the token must go back to
         // endMessage. If tag 1 repeats, the last value is kept.
         long token = reader.beginMessage();

         while(true) {
            int tag;
            while((tag = reader.nextTag()) != -1) {
               switch(tag) {
               case 1:
                  builder.setPlaceHold(ProtoAdapter.BOOL.decode(reader));
                  break;
               default:
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  // Other tags are read raw by their wire type and kept as unknown fields under
                  // their own tag.
                  builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
               }
            }

            reader.endMessage(token);
            return builder.buildMessage();
         }
      }

      public PokeRsp redactMessage(PokeRsp value) {
         PokeRsp.PokeRspBuilder builder = value.toBuilder();
         // Only the unknown bytes are removed; placeHold is kept.
         builder.clearUnknownFields();
         return builder.buildMessage();
      }

      @Override
      public void encode(ProtoWriter writer, Object value) throws IOException {
         this.encodeMessage(writer, (PokeRsp)value);
      }

      @Override
      public Object decode(ProtoReader reader) throws IOException {
         return this.decodeMessage(reader);
      }

      @Override
      public int encodedSize(Object value) {
         return this.sizeOf((PokeRsp)value);
      }

      @Override
      public Object redact(Object value) {
         return this.redactMessage((PokeRsp)value);
      }
   }

   public static final class PokeRspBuilder extends Message.Builder {
      public Boolean placeHold;

      public PokeRsp.PokeRspBuilder setPlaceHold(Boolean placeHold) {
         this.placeHold = placeHold;
         return this;
      }

      public PokeRsp buildMessage() {
         // Bundles the unknown bytes added by toBuilder or the decoder. Nothing is validated, so
         // placeHold may be null.
         return new PokeRsp(this.placeHold, super.buildUnknownFields());
      }

      @Override
      public Message build() {
         return this.buildMessage();
      }
   }
}
