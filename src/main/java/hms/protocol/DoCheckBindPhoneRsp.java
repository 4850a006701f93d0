/*
 * A Wire message carrying one optional int32 result code under tag 1, plus any fields it does not
 * recognize. The Adapter sizes, writes and reads tag 1 through ProtoAdapter.INT32 and routes every
 * other tag into the unknown-field bytes, which encode writes out again. The Builder collects
 * values during decode, and toBuilder copies an instance's values back into a Builder for edits.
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

public final class DoCheckBindPhoneRsp extends AndroidMessage<DoCheckBindPhoneRsp, DoCheckBindPhoneRsp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RET = 0;

  public static final ProtoAdapter<DoCheckBindPhoneRsp> ADAPTER = new Adapter();

  public static final Parcelable.Creator<DoCheckBindPhoneRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * This is null when tag 1 was absent from the input, because decoding never substitutes
   * DEFAULT_RET.
   */
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ret;

  public DoCheckBindPhoneRsp(Integer ret) {
    this(ret, ByteString.EMPTY);
  }

  public DoCheckBindPhoneRsp(Integer ret, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret = ret;
  }

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.ret = ret;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoCheckBindPhoneRsp)) return false;
    DoCheckBindPhoneRsp o = (DoCheckBindPhoneRsp) other;
    // Equality requires both the unknown bytes and ret to match. Internal.equals treats two nulls
    // as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ret, o.ret);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A hash
    // that truly comes out as 0 is therefore recomputed on every call. For example, unknown bytes
    // hashing to h with ret 5 give h * 37 + 5.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ret != null ? ret.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ret != null) builder.append(", ret=").append(ret);
    // With ret 7 the builder holds ", ret=7", and replacing its first two characters yields
    // DoCheckBindPhoneRsp{ret=7}. With ret null the result is DoCheckBindPhoneRsp{}.
    return builder.replace(0, 2, "DoCheckBindPhoneRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoCheckBindPhoneRsp, Builder> {
    public Integer ret;

    public Builder setRet(Integer ret) {
      this.ret = ret;
      return this;
    }

    @Override
    public DoCheckBindPhoneRsp build() {
      return new DoCheckBindPhoneRsp(ret, super.buildUnknownFields());
    }
  }

  private static final class Adapter extends ProtoAdapter<DoCheckBindPhoneRsp> {
    public Adapter() {
      super(FieldEncoding.LENGTH_DELIMITED, DoCheckBindPhoneRsp.class);
    }

    @Override
    public int encodedSize(DoCheckBindPhoneRsp value) {
      // A null ret adds no bytes, leaving only the unknown fields. This sum must equal what encode
      // writes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ret) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoCheckBindPhoneRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ret);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoCheckBindPhoneRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
          case 1: builder.setRet(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DoCheckBindPhoneRsp redact(DoCheckBindPhoneRsp value) {
      Builder builder = value.toBuilder();
      // Only the unknown fields are dropped; ret is carried over unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
