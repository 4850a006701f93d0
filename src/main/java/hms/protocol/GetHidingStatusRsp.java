/*
 * Models a response carrying a UserVisibility value and an integer placeholder, encoded with Wire
 * as protobuf tags 1 and 2. Decoding fills a Builder one field at a time, and build() creates the
 * unchanging message. An enum number that UserVisibility does not define is kept as an unknown
 * varint instead of failing the decode. newBuilder copies a message back into a Builder for edits,
 * and redact removes only the unknown fields.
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

public final class GetHidingStatusRsp extends AndroidMessage<GetHidingStatusRsp, GetHidingStatusRsp.Builder> {
    public static final ProtoAdapter<GetHidingStatusRsp> ADAPTER = new Adapter();
    public static final Parcelable.Creator<GetHidingStatusRsp> CREATOR = newCreator(ADAPTER);
    /**
     * These defaults are exposed for callers only; the constructor stores nulls as given, so they
     * are not applied automatically.
     */
    public static final UserVisibility DEFAULT_HIDING_STATUS = UserVisibility.AllVisible;
    public static final Integer DEFAULT_PLACEHOLDER = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "beauty_video_stranger_match.HidingStatus#ADAPTER", tag = 1)
    public final UserVisibility hidingStatus;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer placeholder;

    public GetHidingStatusRsp(UserVisibility hidingStatus2, Integer placeholder2) {
        this(hidingStatus2, placeholder2, ByteString.EMPTY);
    }

    /**
     * Both values are stored as passed, with no null check; a null field is simply left out when
     * encoding.
     */
    public GetHidingStatusRsp(UserVisibility hidingStatus2, Integer placeholder2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hidingStatus = hidingStatus2;
        this.placeholder = placeholder2;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.hidingStatus = this.hidingStatus;
        builder.placeholder = this.placeholder;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetHidingStatusRsp)) {
            return false;
        }
        GetHidingStatusRsp o = (GetHidingStatusRsp) other;
        // Unknown fields take part in equality, so two responses with the same status but
        // different unrecognised bytes are not equal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.hidingStatus, o.hidingStatus) || !Internal.equals(this.placeholder, o.placeholder)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The result is cached in the inherited hashCode field. A computed value of 0 looks the
        // same as "not cached", so it is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = unknownFields().hashCode() * 37;
        int placeholderHash = 0;
        // A null field contributes 0. With unknown-field hash u, status hash s and placeholder 5,
        // the result is (u*37+s)*37+5.
        int hashCode = this.hidingStatus != null ? this.hidingStatus.hashCode() : 0;
        int result3 = (result2 + hashCode) * 37;
        if (this.placeholder != null) {
            placeholderHash = this.placeholder.hashCode();
        }
        int result4 = result3 + placeholderHash;
        this.hashCode = result4;
        return result4;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With only placeholder 3 set, the output is GetHidingStatusRsp{placeholder=3}; with
        // neither field set, the clamped replace gives GetHidingStatusRsp{}.
        if (this.hidingStatus != null) {
            builder.append(", hidingStatus=");
            builder.append(this.hidingStatus);
        }
        if (this.placeholder != null) {
            builder.append(", placeholder=");
            builder.append(this.placeholder);
        }
        StringBuilder replace = builder.replace(0, 2, "GetHidingStatusRsp{");
        replace.append('}');
        return replace.toString();
    }

    private static final class Adapter extends ProtoAdapter<GetHidingStatusRsp> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetHidingStatusRsp.class);
        }

        public int encodedSize(GetHidingStatusRsp value) {
            // Must agree byte for byte with encode; a null field adds 0.
            return 0 + UserVisibility.ADAPTER.encodedSizeWithTag(1, value.hidingStatus) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.placeholder) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetHidingStatusRsp value) throws IOException {
            // Null fields are skipped, and unknown bytes are written last, after the declared
            // fields.
            UserVisibility.ADAPTER.encodeWithTag(writer, 1, value.hidingStatus);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.placeholder);
            writer.writeBytes(value.unknownFields());
        }

        public GetHidingStatusRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    if (tag != 2) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.placeholder = ProtoAdapter.INT32.decode(reader);
                    }
                } else {
                    try {
                        // If the number read is not a known UserVisibility constant, Wire throws
                        // EnumConstantNotFoundException carrying that number. Storing it under tag
                        // 1 as a varint keeps the value for re-encoding, while hidingStatus keeps
                        // whatever an earlier tag 1 set, or null.
                        builder.hidingStatus = UserVisibility.ADAPTER.decode(reader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                }
            }
        }

        public GetHidingStatusRsp redact(GetHidingStatusRsp value) {
            // hidingStatus and placeholder are kept. Only unknown fields are removed, including
            // any unrecognised enum number saved during decode.
            Builder newBuilder = value.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetHidingStatusRsp, Builder> {
        public Integer placeholder;
        public UserVisibility hidingStatus;

        public Builder hidingStatus(UserVisibility hidingStatus2) {
            this.hidingStatus = hidingStatus2;
            return this;
        }

        public Builder placeholder(Integer placeholder2) {
            this.placeholder = placeholder2;
            return this;
        }

        public GetHidingStatusRsp build() {
            // Passes the builder's values, nulls included, and its collected unknown fields to the
            // full constructor.
            return new GetHidingStatusRsp(this.hidingStatus, this.placeholder, super.buildUnknownFields());
        }
    }
}
