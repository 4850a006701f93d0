/*
 * A protobuf message with no declared fields. Everything it carries is kept as unknown fields, so
 * decoding, encoding and parceling pass its bytes through unchanged. ADAPTER does the wire work
 * and also backs CREATOR, so the Parcelable form is the encoded message.
 */
package com.tencent.melonteam.framework.chat.pb.common;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * The cover picture of a VideoInfo (common.Picture).
 */
public final class Picture extends AndroidMessage<Picture, Picture.Builder> {
    /**
     * Declared before CREATOR because newCreator takes it, and static fields initialise in order.
     */
    public static final ProtoAdapter<Picture> ADAPTER = new PictureAdapter();

    public static final Parcelable.Creator<Picture> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public Picture() {
        this(ByteString.EMPTY);
    }

    public Picture(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copies the unknown fields, so build() reproduces an equal message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Picture)) return false;
        Picture o = (Picture) other;
        return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
        // hashCode is the cached field inherited from Message, where 0 means not yet computed, so
        // a real hash of 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // replace on the empty builder clamps its end and inserts the prefix, which yields
        // "Picture{}".
        return builder.replace(0, 2, "Picture{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Picture, Builder> {

        @Override
        public Picture build() {
            return new Picture(super.buildUnknownFields());
        }
    }

    private static final class PictureAdapter extends ProtoAdapter<Picture> {
        PictureAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, Picture.class);
        }

        @Override
        public int encodedSize(Picture value) {
            // The body is exactly the unknown fields' bytes, already in wire form, so the size is
            // their length and encode writes them as they are.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Picture value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Picture decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // With no known tags, every field is read with its own encoding and kept
                        // as unknown, which preserves it for re-encoding.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Picture redact(Picture value) {
            Builder builder = value.newBuilder();
            // Dropping the unknown fields leaves an empty Picture, since the message holds nothing
            // else.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
