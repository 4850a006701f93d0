/*
 * A Wire protobuf request holding five optional string fields at tags 1 to 5 (name, creid,
 * creidTail4, bankCardId and mobile), plus unknown fields. Values are collected in the Builder, by
 * chained setters or by the Adapter's decode loop. buildRequest turns them into an immutable
 * message, and toBuilder goes back the other way. encodedSize, encode and decode must agree on the
 * same tag-to-field mapping, and equals, hashCode and toString each cover all five fields.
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

public final class VerifiedRequest extends AndroidMessage<VerifiedRequest, VerifiedRequest.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * The constructors and decode do not fill in these empty-string defaults; a field that is absent
   * stays null.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_CREID = "";

  public static final String DEFAULT_CREID_TAIL4 = "";

  public static final String DEFAULT_BANK_CARD_ID = "";

  public static final String DEFAULT_MOBILE = "";

  public static final ProtoAdapter<VerifiedRequest> ADAPTER = new Adapter();

  public static final Parcelable.Creator<VerifiedRequest> CREATOR = newCreator(ADAPTER);

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String creid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String creidTail4;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bankCardId;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobile;

  public VerifiedRequest(String name, String creid, String creidTail4, String bankCardId, String mobile) {
    this(name, creid, creidTail4, bankCardId, mobile, ByteString.EMPTY);
  }

  /**
   * Fields are stored exactly as passed, null included. A null marks a field that was not set, and
   * encoding skips it.
   */
  public VerifiedRequest(String name, String creid, String creidTail4, String bankCardId, String mobile, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.creid = creid;
    this.creidTail4 = creidTail4;
    this.bankCardId = bankCardId;
    this.mobile = mobile;
  }

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.creid = creid;
    builder.creidTail4 = creidTail4;
    builder.bankCardId = bankCardId;
    builder.mobile = mobile;
    // Carrying the unknown fields over keeps tags this class does not know, so they are written
    // back out when the edited message is rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VerifiedRequest)) return false;
    VerifiedRequest o = (VerifiedRequest) other;
    // Unknown fields take part in equality, so two messages with the same five strings but
    // different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(creid, o.creid)
        && Internal.equals(creidTail4, o.creidTail4)
        && Internal.equals(bankCardId, o.bankCardId)
        && Internal.equals(mobile, o.mobile);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field. A computed value of 0 looks the same as
    // not yet computed, so it is redone on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (creid != null ? creid.hashCode() : 0);
      result = result * 37 + (creidTail4 != null ? creidTail4.hashCode() : 0);
      result = result * 37 + (bankCardId != null ? bankCardId.hashCode() : 0);
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (creid != null) builder.append(", creid=").append(creid);
    if (creidTail4 != null) builder.append(", creid_tail4=").append(creidTail4);
    if (bankCardId != null) builder.append(", bank_card_id=").append(bankCardId);
    if (mobile != null) builder.append(", mobile=").append(mobile);
    // Each non-null field is appended after a leading ", ", then the first two characters are
    // replaced by the label. For example, name "A" and mobile "1" give "DoVerifiedReq{name=A,
    // mobile=1}", and with all fields null the output is "DoVerifiedReq{}".
    return builder.replace(0, 2, "DoVerifiedReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VerifiedRequest, Builder> {
    public String name;

    public String creid;

    public String creidTail4;

    public String bankCardId;

    public String mobile;

    /**
     * Every field starts null, so a message built straight away encodes only its unknown fields.
     */
    public Builder() {
    }

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setCreid(String creid) {
      this.creid = creid;
      return this;
    }

    public Builder setCreidTail4(String creidTail4) {
      this.creidTail4 = creidTail4;
      return this;
    }

    public Builder setBankCardId(String bankCardId) {
      this.bankCardId = bankCardId;
      return this;
    }

    public Builder setMobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    @Override
    public VerifiedRequest build() {
      return buildRequest();
    }

    public VerifiedRequest buildRequest() {
      return new VerifiedRequest(name, creid, creidTail4, bankCardId, mobile, super.buildUnknownFields());
    }
  }

  private static final class Adapter extends ProtoAdapter<VerifiedRequest> {
    public Adapter() {
      super(FieldEncoding.LENGTH_DELIMITED, VerifiedRequest.class);
    }

    @Override
    public int encodedSize(VerifiedRequest value) {
      // Null strings add zero bytes, so the size counts only the fields that are set plus the raw
      // unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.creid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.creidTail4)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.bankCardId)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.mobile)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VerifiedRequest value) throws IOException {
      // Fields are written in tag order 1 to 5, followed by the unknown fields, matching the sizes
      // summed in encodedSize.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.creid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.creidTail4);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.bankCardId);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.mobile);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VerifiedRequest decode(ProtoReader reader) throws IOException {
      VerifiedRequest.Builder builder = new VerifiedRequest.Builder();
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value through its setter, so the last one read wins.
      // Any other tag is kept as an unknown field with its wire encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setCreid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setCreidTail4(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setBankCardId(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setMobile(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildRequest();
    }

    @Override
    public VerifiedRequest redact(VerifiedRequest value) {
      Builder builder = value.toBuilder();
      // Only the unknown fields are removed; the five string fields are copied into the result
      // unchanged.
      builder.clearUnknownFields();
      return builder.buildRequest();
    }
  }
}
