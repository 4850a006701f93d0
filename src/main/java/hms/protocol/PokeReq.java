/*
 * Defines an immutable protobuf message with three optional fields: a PokeType enum at tag 1, a
 * uid string at tag 2 and an int32 count at tag 3. The static ADAPTER serialises it with Wire, and
 * CREATOR uses that adapter to pass the message through an Android Parcel. Decoding reads tags
 * into a PokeReqBuilder, and buildMessage creates the instance; toBuilder copies an instance back
 * into a builder for edits. Encoding writes the tags in order 1, 2, 3 and then any unknown bytes
 * it kept, so undeclared fields survive a decode and re-encode. Those unknown bytes also count in
 * equals and hashCode.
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

public final class PokeReq extends AndroidMessage {
   /**
    * Declared before CREATOR because static fields initialise in order and newCreator needs this
    * adapter; every constructor also passes it to the superclass.
    */
   public static final ProtoAdapter<PokeReq> ADAPTER = new PokeReq.PokeReqAdapter();
   public static final Parcelable.Creator<PokeReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
   private static final long serialVersionUID = 0L;
   /**
    * The static block below sets these defaults, but the builder does not apply them, so a field
    * that is never set or is absent from the wire stays null.
    */
   public static final PokeType DEFAULT_POKE_TYPE;
   public static final String DEFAULT_UID = "";
   public static final Integer DEFAULT_COUNT;
   /**
    * Tag numbers here must match sizeOf, encodeMessage and decodeMessage; changing one without the
    * others breaks reading of data that is already encoded.
    */
   @WireField(
      tag = 1,
      adapter = "beauty_video.PokeType#ADAPTER"
   )
   public final PokeType pokeType;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String uid;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer count;

   public PokeReq(PokeType pokeType, String uid, Integer count) {
      this(pokeType, uid, count, ByteString.EMPTY);
   }

   /**
    * Both constructors end here; unknownFields holds the wire bytes of fields this class does not
    * declare so they can be written back unchanged.
    */
   public PokeReq(PokeType pokeType, String uid, Integer count, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.pokeType = pokeType;
      this.uid = uid;
      this.count = count;
   }

   @Override
   public Message.Builder newBuilder() {
      return this.toBuilder();
   }

   /**
    * Copies every field and the unknown bytes, so calling buildMessage on an untouched builder
    * yields a message equal to this one.
    */
   public PokeReqBuilder toBuilder() {
      PokeReqBuilder builder = new PokeReqBuilder();
      builder.pokeType = this.pokeType;
      builder.uid = this.uid;
      builder.count = this.count;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PokeReq)) {
         return false;
      } else {
         PokeReq o = (PokeReq)other;
         // Unknown bytes are compared first, so two requests with equal fields but different
         // unrecognised data are not equal; Internal.equals treats two nulls as equal.
         return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.pokeType, o.pokeType) && Internal.equals(this.uid, o.uid) && Internal.equals(this.count, o.count);
      }
   }

   @Override
   public int hashCode() {
      // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
      // message whose real hash is 0 recomputes it on each call. Example: with all three fields
      // null and an unknown-field hash of h, the result is h*37*37*37 = h*50653 in wrapping int
      // arithmetic.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.pokeType != null?this.pokeType.hashCode():0);
         result = result * 37 + (this.uid != null?this.uid.hashCode():0);
         result = result * 37 + (this.count != null?this.count.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.pokeType != null) {
         builder.append(", pokeType=").append(this.pokeType);
      }

      if(this.uid != null) {
         builder.append(", uid=").append(this.uid);
      }

      if(this.count != null) {
         builder.append(", count=").append(this.count);
      }

      // Each present field adds a leading ", name=value", and replace(0, 2, ...) turns the first
      // ", " into the header. Example: uid "a" with count 3 gives ", uid=a, count=3", which
      // becomes "PokeReq{uid=a, count=3}"; with no field set the builder is empty and the result
      // is "PokeReq{}".
      return builder.replace(0, 2, "PokeReq{").append('}').toString();
   }

   static {
      DEFAULT_POKE_TYPE = PokeType.PokeTypeStranger;
      DEFAULT_COUNT = Integer.valueOf(0);
   }

   /**
    * The untyped ProtoAdapter overrides at the bottom cast to PokeReq and call the typed methods;
    * passing any other type to encode, encodedSize or redact throws ClassCastException.
    */
   private static final class PokeReqAdapter extends ProtoAdapter {
      public PokeReqAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, PokeReq.class);
      }

      public int sizeOf(PokeReq value) {
         // Null fields add nothing. Example: uid "ab" and count 3, with no pokeType and no unknown
         // bytes, give uid 1 key + 1 length + 2 bytes = 4 and count 1 key + 1 value byte = 2, so 6
         // in total. The result must agree with encodeMessage, because the writer uses this size
         // as the length prefix when the message is nested.
         return PokeType.ADAPTER.encodedSizeWithTag(1, value.pokeType) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.count) + value.unknownFields().size();
      }

      public void encodeMessage(ProtoWriter writer, PokeReq value) throws IOException {
         PokeType.ADAPTER.encodeWithTag(writer, 1, value.pokeType);
         ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid);
         ProtoAdapter.INT32.encodeWithTag(writer, 3, value.count);
         // Unknown bytes go last, already in wire form, so a decoded message keeps the fields this
         // class does not know when it is re-encoded.
         writer.writeBytes(value.unknownFields());
      }

      public PokeReq decodeMessage(ProtoReader reader) throws IOException {
         PokeReq.PokeReqBuilder builder = new PokeReq.PokeReqBuilder();
         // The token from beginMessage must be passed back to endMessage after the loop; nextTag
         // returns -1 once this message's bytes are used up.
         long token = reader.beginMessage();

         while(true) {
            int tag;
            while((tag = reader.nextTag()) != -1) {
               // If a tag appears more than once, the later value overwrites the earlier one in
               // the builder.
               switch(tag) {
               case 1:
                  try {
                     builder.setPokeType(PokeType.ADAPTER.decode(reader));
                  } catch (EnumConstantNotFoundException e) {
                     // unrecognised enum values are kept as unknown varint fields
                     builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                  }
                  break;
               case 2:
                  builder.setUid(ProtoAdapter.STRING.decode(reader));
                  break;
               case 3:
                  builder.setCount(ProtoAdapter.INT32.decode(reader));
                  break;
               default:
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  // Any other tag is read with the raw adapter for its wire type and stored under
                  // the same tag, so it lands in unknownFields of the built message.
                  builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
               }
            }

            reader.endMessage(token);
            return builder.buildMessage();
         }
      }

      public PokeReq redactMessage(PokeReq value) {
         // Keeps every declared field as it is and drops only the unknown bytes.
         PokeReq.PokeReqBuilder builder = value.toBuilder();
         builder.clearUnknownFields();
         return builder.buildMessage();
      }

      @Override
      public void encode(ProtoWriter writer, Object value) throws IOException {
         this.encodeMessage(writer, (PokeReq)value);
      }

      @Override
      public Object decode(ProtoReader reader) throws IOException {
         return this.decodeMessage(reader);
      }

      @Override
      public int encodedSize(Object value) {
         return this.sizeOf((PokeReq)value);
      }

      @Override
      public Object redact(Object value) {
         return this.redactMessage((PokeReq)value);
      }
   }

   /**
    * Fields are public and mutable, and the setters return the builder for chaining. Nothing is
    * checked before building, so null is allowed for every field.
    */
   public static final class PokeReqBuilder extends Message.Builder {
      public PokeType pokeType;
      public String uid;
      public Integer count;

      public PokeReq.PokeReqBuilder setPokeType(PokeType pokeType) {
         this.pokeType = pokeType;
         return this;
      }

      public PokeReq.PokeReqBuilder setUid(String uid) {
         this.uid = uid;
         return this;
      }

      public PokeReq.PokeReqBuilder setCount(Integer count) {
         this.count = count;
         return this;
      }

      public PokeReq buildMessage() {
         // Passes on the unknown bytes collected through addUnknownField(s) in toBuilder or
         // decodeMessage.
         return new PokeReq(this.pokeType, this.uid, this.count, super.buildUnknownFields());
      }

      @Override
      public Message build() {
         return this.buildMessage();
      }
   }
}
