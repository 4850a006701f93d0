/*
 * An immutable protobuf message that carries an optional UserInfo under tag 1 and an optional
 * isBindPhone flag under tag 2, encoded with the Wire library. Instances come from the Builder or
 * from the adapter's decode, which fills a Builder tag by tag. Tags it does not recognise are kept
 * as unknown fields, and encode writes them back after the known fields. CREATOR is built from
 * ADAPTER, so Android parceling uses the same encoding.
 */
package com.tencent.melonteam.account_extra;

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

public final class GetUidExtraRsp extends AndroidMessage<GetUidExtraRsp, GetUidExtraRsp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetUidExtraRsp> ADAPTER = new ProtoAdapter_GetUidExtraRsp();

  public static final Parcelable.Creator<GetUidExtraRsp> CREATOR = newCreator(ADAPTER);

  /**
   * A default of false for isBindPhone; the constructors and decode shown here leave an absent
   * flag as null rather than applying this value.
   */
  public static final Boolean DEFAULT_ISBINDPHONE = false;

  @WireField(
      tag = 1,
      adapter = "UserInfo#ADAPTER"
  )
  public final UserInfo user;

  /**
   * 用户是否绑定手机号
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isBindPhone;

  public GetUidExtraRsp(UserInfo user, Boolean isBindPhone) {
    this(user, isBindPhone, ByteString.EMPTY);
  }

  public GetUidExtraRsp(UserInfo user, Boolean isBindPhone, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user = user;
    this.isBindPhone = isBindPhone;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user = user;
    builder.isBindPhone = isBindPhone;
    // The unknown fields are copied so that newBuilder().build() gives back an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUidExtraRsp)) return false;
    GetUidExtraRsp o = (GetUidExtraRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user, o.user)
        && Internal.equals(isBindPhone, o.isBindPhone);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (isBindPhone != null ? isBindPhone.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user != null) builder.append(", user=").append(user);
    if (isBindPhone != null) builder.append(", isBindPhone=").append(isBindPhone);
    // Each present field adds ", name=value", and replace swaps the first two characters for the
    // prefix; with only isBindPhone true this gives "GetUidExtraRsp{isBindPhone=true}", and with
    // both fields null it gives "GetUidExtraRsp{}".
    return builder.replace(0, 2, "GetUidExtraRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUidExtraRsp, Builder> {
    public UserInfo user;

    public Boolean isBindPhone;

    public Builder user(UserInfo user) {
      this.user = user;
      return this;
    }

    public Builder isBindPhone(Boolean isBindPhone) {
      this.isBindPhone = isBindPhone;
      return this;
    }

    @Override
    public GetUidExtraRsp build() {
      return new GetUidExtraRsp(user, isBindPhone, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUidExtraRsp extends ProtoAdapter<GetUidExtraRsp> {
    public ProtoAdapter_GetUidExtraRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUidExtraRsp.class);
    }

    @Override
    public int encodedSize(GetUidExtraRsp value) {
      // Wire counts a null field as zero bytes, so absent fields add nothing to the size.
      return UserInfo.ADAPTER.encodedSizeWithTag(1, value.user)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isBindPhone)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUidExtraRsp value) throws IOException {
      UserInfo.ADAPTER.encodeWithTag(writer, 1, value.user);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isBindPhone);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUidExtraRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user(UserInfo.ADAPTER.decode(reader)); break;
          case 2: builder.isBindPhone(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unknown tags are read as raw values with their wire encoding, so a newer sender's
            // fields survive a decode and encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // This must receive the token from beginMessage so that reading resumes correctly after this
      // nested message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetUidExtraRsp redact(GetUidExtraRsp value) {
      Builder builder = value.newBuilder();
      if (builder.user != null) builder.user = UserInfo.ADAPTER.redact(builder.user);
      // Redacting also drops the unknown fields and redacts the nested user, while isBindPhone is
      // kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
