/*
 * Defines an immutable Wire protobuf message for an audio element: a nested IMPBFileElem under tag
 * 1 and a duration under tag 2. The private adapter handles the nested file element by delegating
 * to IMPBFileElem.ADAPTER for its size, encoding, decoding and redaction. As a result, this
 * message's bytes depend directly on that class's encoding. Decoding fills a Builder and calls
 * build(). Unrecognised tags are kept in unknownFields and written back after the known fields.
 */
package com.tencent.melonteam.framework.chat.pb.im;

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

public final class IMPBAudioElem extends AndroidMessage<IMPBAudioElem, IMPBAudioElem.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<IMPBAudioElem> ADAPTER = new ProtoAdapter_IMPBAudioElem();

    public static final Parcelable.Creator<IMPBAudioElem> CREATOR = newCreator(ADAPTER);

    /**
     * This default is applied nowhere in the class, so a duration that was never set stays null.
     */
    public static final Long DEFAULT_DURATION = 0L;

    @WireField(

        tag = 1,
        adapter = "com.tencent.melonteam.framework.chat.pb.im.IMPBFileElem#ADAPTER"
    )
    public final IMPBFileElem file_elem;

    /**
     * The value is a uint64 held in a signed Long, so a wire value above Long.MAX_VALUE appears
     * negative in Java.
     */
    @WireField(

        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long duration;

    public IMPBAudioElem(IMPBFileElem file_elem, Long duration) {
        this(file_elem, duration, ByteString.EMPTY);
    }

    public IMPBAudioElem(IMPBFileElem file_elem, Long duration, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.file_elem = file_elem;
        this.duration = duration;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.file_elem = file_elem;
        builder.duration = duration;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IMPBAudioElem)) return false;
        IMPBAudioElem o = (IMPBAudioElem) other;
        // The nested file_elem is compared through IMPBFileElem's own equals. Both this message's
        // and the nested message's unknown fields therefore affect the result.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(file_elem, o.file_elem)
            && Internal.equals(duration, o.duration);
    }

    @Override
    public int hashCode() {
        // Combines the hashes with a multiplier of 37. For example, with unknown-field hash h, a
        // null file_elem and a duration of 7L, the result is (h*37 + 0)*37 + 7, because
        // Long.hashCode(7) is 7. The result is cached unless it is 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (file_elem != null ? file_elem.hashCode() : 0);
            result = result * 37 + (duration != null ? duration.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (file_elem != null) builder.append(", file_elem=").append(file_elem);
        if (duration != null) builder.append(", duration=").append(duration);
        return builder.replace(0, 2, "IMPBAudioElem{").append('}').toString();
    }

    private static final class ProtoAdapter_IMPBAudioElem extends ProtoAdapter<IMPBAudioElem> {
        public ProtoAdapter_IMPBAudioElem() {
            super(FieldEncoding.LENGTH_DELIMITED, IMPBAudioElem.class);
        }

        @Override
        public int encodedSize(IMPBAudioElem value) {
            // The nested message's size comes from IMPBFileElem.ADAPTER. Its tag and length prefix
            // are added on top, so this total changes whenever the file element's encoding does.
            return IMPBFileElem.ADAPTER.encodedSizeWithTag(1, value.file_elem)
                + UINT64.encodedSizeWithTag(2, value.duration)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, IMPBAudioElem value) throws IOException {
            IMPBFileElem.ADAPTER.encodeWithTag(writer, 1, value.file_elem);
            UINT64.encodeWithTag(writer, 2, value.duration);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public IMPBAudioElem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        // Reads the sub-message from the current length-delimited field. If tag 1
                        // appears more than once, each later value replaces the earlier one in the
                        // Builder rather than being merged into it.
                        builder.file_elem(IMPBFileElem.ADAPTER.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.duration(UINT64.decode(reader));
                        break;
                    }
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public IMPBAudioElem redact(IMPBAudioElem value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into the nested file element through its own adapter, so whatever
            // IMPBFileElem strips is stripped here too. Only after that are this level's unknown
            // fields dropped.
            if (builder.file_elem != null) builder.file_elem = IMPBFileElem.ADAPTER.redact(builder.file_elem);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<IMPBAudioElem, Builder> {
        public IMPBFileElem file_elem;

        public Long duration;

        public Builder() {
        }

        public Builder file_elem(IMPBFileElem file_elem) {
            this.file_elem = file_elem;
            return this;
        }

        public Builder duration(Long duration) {
            this.duration = duration;
            return this;
        }

        @Override
        public IMPBAudioElem build() {
            // No field is required. A Builder with nothing set produces a message with a null
            // file_elem and a null duration.
            return new IMPBAudioElem(file_elem, duration, super.buildUnknownFields());
        }
    }
}
