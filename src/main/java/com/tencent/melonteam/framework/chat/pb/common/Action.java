/*
 * Describes one action as an immutable protobuf message with three optional parts: an ActionType
 * enum at tag 1, and nested URL and Scheme messages at tags 2 and 3, each handled by that type's
 * own ADAPTER. Decoding fills a Builder and calls build(). Encoding writes the three fields and
 * then any unknown fields. An enum number that ActionType does not list is kept as an unknown
 * field instead of failing the decode, and redaction is passed down to the nested messages.
 */
package com.tencent.melonteam.framework.chat.pb.common;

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

public final class Action extends AndroidMessage<Action, Action.Builder> {
  public static final ProtoAdapter<Action> ADAPTER = new ProtoAdapter_Action();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<Action> CREATOR = newCreator(ADAPTER);

  /**
   * This default is not applied anywhere here, so a decoded Action without tag 1 has a null type.
   */
  public static final ActionType DEFAULT_TYPE = ActionType.Action_Unknow;

  @WireField(
      tag = 1,
      adapter = "com.tencent.melonteam.framework.chat.pb.common.ActionType#ADAPTER"
  )
  public final ActionType type;

  @WireField(
      tag = 2,
      adapter = "com.tencent.melonteam.framework.chat.pb.common.URL#ADAPTER"
  )
  public final URL url;

  @WireField(
      tag = 3,
      adapter = "com.tencent.melonteam.framework.chat.pb.common.Scheme#ADAPTER"
  )
  public final Scheme scheme;

  public Action(ActionType type, URL url, Scheme scheme) {
    this(type, url, scheme, ByteString.EMPTY);
  }

  public Action(ActionType type, URL url, Scheme scheme, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.url = url;
    this.scheme = scheme;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.url = url;
    builder.scheme = scheme;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Action)) return false;
    Action o = (Action) other;
    // URL and Scheme are compared through their own equals, and null matches only null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(url, o.url)
        && Internal.equals(scheme, o.scheme);
  }

  @Override
  public int hashCode() {
    // The value is cached in the inherited hashCode field, where 0 marks it as not computed. For
    // example, with only type set the result is ((unknownFields hash * 37 + type hash) * 37) * 37,
    // because url and scheme each add 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (scheme != null ? scheme.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (url != null) builder.append(", url=").append(url);
    if (scheme != null) builder.append(", scheme=").append(scheme);
    // This drops the leading ", " of the first present field, and with no fields set it gives
    // "Action{}".
    return builder.replace(0, 2, "Action{").append('}').toString();
  }

  private static final class ProtoAdapter_Action extends ProtoAdapter<Action> {
    public ProtoAdapter_Action() {
      super(FieldEncoding.LENGTH_DELIMITED, Action.class);
    }

    @Override
    public int encodedSize(Action value) {
      // Nested messages are counted with their tag and length prefix, and the total must match
      // what encode writes.
      return ActionType.ADAPTER.encodedSizeWithTag(1, value.type)
          + URL.ADAPTER.encodedSizeWithTag(2, value.url)
          + Scheme.ADAPTER.encodedSizeWithTag(3, value.scheme)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Action value) throws IOException {
      ActionType.ADAPTER.encodeWithTag(writer, 1, value.type);
      URL.ADAPTER.encodeWithTag(writer, 2, value.url);
      Scheme.ADAPTER.encodeWithTag(writer, 3, value.scheme);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Action decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
              // A number that ActionType does not list makes the enum adapter throw. The raw
              // number is then kept as an unknown VARINT under tag 1 so that encode writes it
              // back. For example, a 7 leaves type null and stores the unknown field (1, VARINT,
              // 7).
              try {
                builder.type(ActionType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
          case 2: builder.url(URL.ADAPTER.decode(reader)); break;
          case 3: builder.scheme(Scheme.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are read raw with their own wire encoding and kept as unknown fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Action redact(Action value) {
      Builder builder = value.newBuilder();
      // Each non-null nested message is redacted by its own adapter before the unknown fields are
      // cleared.
      if (builder.url != null) builder.url = URL.ADAPTER.redact(builder.url);
      if (builder.scheme != null) builder.scheme = Scheme.ADAPTER.redact(builder.scheme);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Action, Builder> {
    public ActionType type;

    public URL url;

    public Scheme scheme;

    public Builder() {
    }

    /**
     * Sets the underlying value to {@code type} for this field.
     */
    public Builder type(ActionType type) {
      this.type = type;
      return this;
    }

    /**
     * Sets the underlying value to {@code url} for this field.
     */
    public Builder url(URL url) {
      this.url = url;
      return this;
    }

    /**
     * Sets the underlying value to {@code scheme} for this field.
     */
    public Builder scheme(Scheme scheme) {
      this.scheme = scheme;
      return this;
    }

    @Override
    public Action build() {
      // The parts are stored as given, and nothing checks that type, url and scheme agree with
      // each other.
      return new Action(type, url, scheme, super.buildUnknownFields());
    }
  }
}
