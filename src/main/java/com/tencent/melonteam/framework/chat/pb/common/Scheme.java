/*
 * A protobuf message without declared fields. It stores whatever it decodes as unknown fields and
 * writes those same bytes back, so a Scheme passes through encoding, decoding and parceling
 * unchanged. CREATOR builds on ADAPTER, so the parcel holds the encoded form.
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
 * The scheme target of an Action (common.Scheme).
 */
public final class Scheme extends AndroidMessage<Scheme, Scheme.Builder> {
    /**
     * Must come before CREATOR, which is built from it when the class initialises.
     */
    public static final ProtoAdapter<Scheme> ADAPTER = new SchemeAdapter();

    public static final Parcelable.Creator<Scheme> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public Scheme() {
        this(ByteString.EMPTY);
    }

    public Scheme(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Carries the unknown fields into the builder, so an unchanged rebuild equals this
        // message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Scheme)) return false;
        Scheme o = (Scheme) other;
        return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
        // Uses Message's cached hashCode field; 0 marks it as not computed, so a true hash of 0 is
        // recomputed every time.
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
        // On an empty builder, replace clamps the end index and inserts the prefix, so the result
        // is "Scheme{}".
        return builder.replace(0, 2, "Scheme{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Scheme, Builder> {

        @Override
        public Scheme build() {
            return new Scheme(super.buildUnknownFields());
        }
    }

    private static final class SchemeAdapter extends ProtoAdapter<Scheme> {
        SchemeAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, Scheme.class);
        }

        @Override
        public int encodedSize(Scheme value) {
            // The unknown fields are already wire-encoded, so their length is the body size and
            // encode copies them out as they are.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Scheme value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Scheme decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Each field is decoded with the encoding it arrived in and kept as
                        // unknown, so nothing is lost on a round trip.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Scheme redact(Scheme value) {
            Builder builder = value.newBuilder();
            // Clearing the unknown fields leaves an empty Scheme, because there are no other
            // fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
