/*
 * Holds an immutable protobuf message with an enum at tag 1 and a nested profile value at tag 2,
 * together with that enum type, whose constants are the numbers 0 and 1. The outer adapter decodes
 * tags into a Builder and finishes with buildMessage. Encode and encodedSize write the same two
 * tags in order, followed by unknown-field bytes kept from decoding. redact copies through
 * toBuilder, redacts the profile and drops unknown fields.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;

public final class StrangerRecPushContent extends AndroidMessage<StrangerRecPushContent, StrangerRecPushContent.Builder> {
  /**
   * Must be initialised before CREATOR, which is built from it on the next static line.
   */
  public static final ProtoAdapter<StrangerRecPushContent> ADAPTER = new StrangerRecPushContentAdapter();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<StrangerRecPushContent> CREATOR = newCreator(ADAPTER);

  public static final StrangerRecType DEFAULT_REC_TYPE = StrangerRecType.PokeReserve;

  @WireField(
      tag = 1,
      adapter = "beauty_video.StrangerRecPushContent$StrangerRecType#ADAPTER"
  )
  public final StrangerRecType recType;

  @WireField(
      tag = 2,
      adapter = "beauty_video_user_info_svr.ProfileInfo#ADAPTER"
  )
  public final ProfileInfo2 profileInfo;

  public StrangerRecPushContent(StrangerRecType recType, ProfileInfo2 profileInfo) {
    this(recType, profileInfo, ByteString.EMPTY);
  }

  public StrangerRecPushContent(StrangerRecType recType, ProfileInfo2 profileInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.recType = recType;
    this.profileInfo = profileInfo;
  }

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.recType = recType;
    builder.profileInfo = profileInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if(other == this)  {
      return true;
    } else if(!(other instanceof StrangerRecPushContent)) {
      return false;
    } else {
      StrangerRecPushContent that = (StrangerRecPushContent)other;
      // Unknown fields are compared first, then recType and profileInfo, with Internal.equals
      // treating two nulls as equal.
      return !this.unknownFields().equals(that.unknownFields())?false: (!Internal.equals(this.recType, that.recType)?false:Internal.equals(this.profileInfo, that.profileInfo));
    }
  }

  @Override
  public int hashCode() {
    int result = this.hashCode;
    if(result == 0) {
      // Evaluated only while the cached value is 0. It starts from the unknown fields' hash and
      // folds in each field times 37, using 0 for a null field.
      result = this.unknownFields().hashCode();
      result = result * 37 + (this.recType != null?this.recType.hashCode():0);
      result = result * 37 + (this.profileInfo != null?this.profileInfo.hashCode():0);
      this.hashCode = result;
    }

    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if(this.recType != null) {
      builder.append(", recType=");
      builder.append(this.recType);
    }

    if(this.profileInfo != null) {
      builder.append(", profileInfo=");
      builder.append(this.profileInfo);
    }

    // Swaps the first ", " for the prefix. For example, with only recType set to Poke the result
    // is StrangerRecPushContent{recType=Poke}, and no fields gives StrangerRecPushContent{}.
    return builder.replace(0, 2, "StrangerRecPushContent{").append('}').toString();
  }

  public enum StrangerRecType implements WireEnum {
    PokeReserve(0),

    Poke(1);

    public static final ProtoAdapter<StrangerRecType> ADAPTER = new StrangerRecTypeAdapter();

    private final int value;

    private StrangerRecType(int value) {
      this.value = value;
    }

    /**
     * Numbers other than 0 and 1 return null, which the enum adapter reports as an unknown
     * constant instead of returning.
     */
    public static StrangerRecType fromInt(int value) {
      switch (value) {
        case 0:
          return PokeReserve;

        case 1:
          return Poke;

        default:
          return null;
      }
    }

    @Override
    public int getValue() {
      return this.value;
    }

    /**
     * fromValue forwards to decodeValue and then to fromInt, so fromInt is the single place that
     * maps numbers to constants.
     */
    private static final class StrangerRecTypeAdapter extends EnumAdapter {

      @Override
      protected WireEnum fromValue(int value) {
        return decodeValue(value);
      }

      StrangerRecTypeAdapter() {
        super(StrangerRecType.class);
      }

      protected StrangerRecType decodeValue(int value) {
        return StrangerRecType.fromInt(value);
      }
    }
  }

  private static final class StrangerRecPushContentAdapter extends ProtoAdapter<StrangerRecPushContent> {
    StrangerRecPushContentAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, StrangerRecPushContent.class);
    }

    @Override
    public int encodedSize(StrangerRecPushContent value) {
      // Has to match encode byte for byte, because it sizes the length prefix when this message is
      // nested. Null fields add 0.
      return StrangerRecPushContent.StrangerRecType.ADAPTER.encodedSizeWithTag(1, value.recType) + ProfileInfo2.ADAPTER.encodedSizeWithTag(2, value.profileInfo) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StrangerRecPushContent value) throws IOException {
      StrangerRecPushContent.StrangerRecType.ADAPTER.encodeWithTag(writer, 1, value.recType);
      ProfileInfo2.ADAPTER.encodeWithTag(writer, 2, value.profileInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StrangerRecPushContent decode(ProtoReader reader) throws IOException {
      StrangerRecPushContent.Builder builder = new StrangerRecPushContent.Builder();
      long token = reader.beginMessage();

      while(true) {
        int tag = reader.nextTag();
        if(tag == -1) {
          // nextTag gives -1 once this message's bytes are used up. endMessage closes the bounds
          // opened by beginMessage before the result is built.
          reader.endMessage(token);
          return builder.buildMessage();
        }

        switch(tag) {
          case 1:
            try {
              // An unrecognised enum number, for example 5, leaves recType null and is kept as an
              // unknown varint under tag 1, so encode writes it back out.
              builder.setRecType(StrangerRecPushContent.StrangerRecType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 2:
            // A repeated tag 2 replaces the earlier profile rather than merging with it, so the
            // last occurrence wins.
            builder.setProfileInfo(ProfileInfo2.ADAPTER.decode(reader));
            break;
          default:
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }

      }
    }

    @Override
    public StrangerRecPushContent redact(StrangerRecPushContent value) {
      // recType is copied as is, while a non-null profile is redacted by its own adapter. Clearing
      // unknown fields means the result differs from an input that had any.
      StrangerRecPushContent.Builder builder = value.toBuilder();
      if(builder.profileInfo != null) {
        builder.profileInfo = ProfileInfo2.ADAPTER.redact(builder.profileInfo);
      }

      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }

  /**
   * Mutable holder whose public fields toBuilder and redact assign directly. Both fields start
   * null, and build accepts any combination.
   */
  public static final class Builder extends Message.Builder<StrangerRecPushContent, StrangerRecPushContent.Builder> {
    public StrangerRecPushContent.StrangerRecType recType;

    public ProfileInfo2 profileInfo;

    public Builder() {
    }


    public Builder setRecType(StrangerRecPushContent.StrangerRecType recType) {
      this.recType = recType;
      return this;
    }


    public Builder setProfileInfo(ProfileInfo2 profileInfo) {
      this.profileInfo = profileInfo;
      return this;
    }

    @Override
    public StrangerRecPushContent build() {
      return buildMessage();
    }

    public StrangerRecPushContent buildMessage() {
      return new StrangerRecPushContent(this.recType, this.profileInfo, super.buildUnknownFields());
    }

  }
}
