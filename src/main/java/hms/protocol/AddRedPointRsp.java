package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;

/**
 * Response with no declared fields. Whatever a peer sends is kept only as unknown fields, so a
 * decode followed by an encode writes the same field bytes back.
 */
public final class AddRedPointRsp extends Message2<AddRedPointRsp, AddRedPointRspBuilder> {
    public static final ProtoAdapter2<AddRedPointRsp> ADAPTER = new AddRedPointRspAdapter();
    
    public static final Parcelable.Creator<AddRedPointRsp> CREATOR = Message2.newCreator(ADAPTER);
    
    private static final long serialVersionUID = 0L;

    public AddRedPointRsp() {
        this(ByteString.EMPTY);
    }

    public AddRedPointRsp(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public ProtoMessage.MessageBuilder newBuilder() {
        return toBuilder();
    }

    public AddRedPointRspBuilder toBuilder() {
        AddRedPointRspBuilder builder = new AddRedPointRspBuilder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AddRedPointRsp;
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The builder is still empty here, so replace only inserts the prefix and the result is
        // always "AddRedPointRsp{}".
        stringBuilder.replace(0, 2, "AddRedPointRsp{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    private static final class AddRedPointRspAdapter extends ProtoAdapter2 {
        @Override
        public Object decode(ProtoReader2 reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter2 writer, Object value) throws IOException {
            writeTo(writer, (AddRedPointRsp)value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((AddRedPointRsp)value);
        }

        @Override
        public Object redact(Object redactingMessage) {
            return redactMessage((AddRedPointRsp)redactingMessage);
        }

        public AddRedPointRspAdapter() {
            super(FieldEncoding2.LENGTH_DELIMITED, AddRedPointRsp.class);
        }

        public int sizeOf(AddRedPointRsp message) {
            int size = 0;
            // The encoded size is exactly the length of the kept unknown bytes. It must stay in
            // step with writeTo.
            size += message.unknownFields().size();
            return size;
        }

        public void writeTo(ProtoWriter2 writer, AddRedPointRsp message) throws IOException {
            writer.writeBytes(message.unknownFields());
        }

        public AddRedPointRsp readFrom(ProtoReader2 reader) throws IOException {
            AddRedPointRspBuilder builder = new AddRedPointRspBuilder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // nextTag returns -1 at the end of this message. Every tag before that is kept,
                // with its wire encoding, as an unknown field.
                if ((tag = reader.nextTag()) != -1) {
                    FieldEncoding2 fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    continue;
                }

                reader.endMessage(token);
                return builder.buildMessage();
            }
        }

        public AddRedPointRsp redactMessage(AddRedPointRsp message) {
            AddRedPointRspBuilder builder = message.toBuilder();
            // Redaction only drops unknown fields, which here leaves an empty message.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class AddRedPointRspBuilder extends ProtoMessage.MessageBuilder {
        public AddRedPointRspBuilder() {
        }

        @Override
        public ProtoMessage build() {
            return buildMessage();
        }

        public AddRedPointRsp buildMessage() {
            return new AddRedPointRsp(super.buildUnknownFields());
        }
    }
}
