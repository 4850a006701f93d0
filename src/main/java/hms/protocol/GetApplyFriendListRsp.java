/*
 * Models a response message holding a sequence string, a has-update flag, a repeated list of
 * ApplyFriendModel messages and an int32. It is encoded as protobuf through Wire and passed
 * through an Android Parcel via CREATOR. Builder gathers the values, and buildMessage hands them
 * to the full constructor, which freezes the list; toBuilder reverses that with a mutable copy.
 * The private adapter writes tags 1 to 4 in order and delegates each list element to
 * ApplyFriendModel.ADAPTER for size, encoding, decoding and redaction. Tags it does not know are
 * stored as raw unknownFields bytes and written back out on encode.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class GetApplyFriendListRsp extends AndroidMessage<GetApplyFriendListRsp, GetApplyFriendListRsp.Builder> {

    /**
     * Codec used by CREATOR, the constructors and serialization. It is declared before CREATOR
     * because CREATOR is built from it during static initialisation.
     */
    public static final ProtoAdapter<GetApplyFriendListRsp> ADAPTER = new ProtoAdapter_GetApplyFriendListRsp();

    public static final Parcelable.Creator<GetApplyFriendListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Caller-side defaults only: nothing in this class fills them in, so a missing field decodes
     * as null.
     */
    public static final String DEFAULT_SEQUENCE = "";

    public static final Boolean DEFAULT_HAS_UPDATE = false;

    public static final Integer DEFAULT_PLACEHOLDER = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sequence;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasUpdate;

    /**
     * Each element is a nested length-delimited message, and one tag-3 record on the wire yields
     * one list element, in order.
     */
    @WireField(
            tag = 3,
            adapter = "friends_relation.ApplyFriendModel#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ApplyFriendModel> applyFriendModelList;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    public GetApplyFriendListRsp(String sequence, Boolean hasUpdate, List<ApplyFriendModel> applyFriendModelList, Integer placeholder) {
        this(sequence, hasUpdate, applyFriendModelList, placeholder, ByteString.EMPTY);
    }

    /**
     * Copies applyFriendModelList into an immutable list, so later changes to the argument list
     * are not seen by this message.
     */
    public GetApplyFriendListRsp(String sequence, Boolean hasUpdate, List<ApplyFriendModel> applyFriendModelList, Integer placeholder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sequence = sequence;
        this.hasUpdate = hasUpdate;
        this.applyFriendModelList = Internal.immutableCopyOf("applyFriendModelList", applyFriendModelList);
        this.placeholder = placeholder;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.sequence = sequence;
        builder.hasUpdate = hasUpdate;
        // A mutable copy, so adding to or clearing the builder's list does not affect this
        // message.
        builder.applyFriendModelList = Internal.copyOf("applyFriendModelList", applyFriendModelList);
        builder.placeholder = placeholder;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetApplyFriendListRsp)) return false;
        GetApplyFriendListRsp o = (GetApplyFriendListRsp) other;
        // Compares unknownFields too. The list is compared with List.equals, which checks each
        // ApplyFriendModel pair in order.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(sequence, o.sequence)
                && Internal.equals(hasUpdate, o.hasUpdate)
                && applyFriendModelList.equals(o.applyFriendModelList)
                && Internal.equals(placeholder, o.placeholder);
    }

    @Override
    public int hashCode() {
        // Lazily computed and stored in the inherited hashCode field, where 0 is treated as not
        // cached. Each step multiplies the running value by 37 and adds the next field's hash, or
        // 0 for a null scalar.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (sequence != null ? sequence.hashCode() : 0);
            result = result * 37 + (hasUpdate != null ? hasUpdate.hashCode() : 0);
            result = result * 37 + applyFriendModelList.hashCode();
            result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Builds ", field=value" pieces for the present fields and swaps the first two characters
        // for the type prefix. An empty list is left out of the text entirely.
        StringBuilder builder = new StringBuilder();
        if (sequence != null) builder.append(", sequence=").append(sequence);
        if (hasUpdate != null) builder.append(", hasUpdate=").append(hasUpdate);
        if (!applyFriendModelList.isEmpty()) builder.append(", applyFriendModelList=").append(applyFriendModelList);
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        return builder.replace(0, 2, "GetApplyFriendListRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetApplyFriendListRsp, Builder> {
        public String sequence;

        public Boolean hasUpdate;

        public List<ApplyFriendModel> applyFriendModelList;

        public Integer placeholder;

        public Builder() {
            // An empty mutable list lets decode append elements without a null check.
            applyFriendModelList = Internal.newMutableList();
        }

        public Builder setSequence(String sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder setHasUpdate(Boolean hasUpdate) {
            this.hasUpdate = hasUpdate;
            return this;
        }

        /**
         * Throws if any element is null. The list is kept by reference until buildMessage copies
         * it.
         */
        public Builder setApplyFriendModelList(List<ApplyFriendModel> applyFriendModelList) {
            Internal.checkElementsNotNull(applyFriendModelList);
            this.applyFriendModelList = applyFriendModelList;
            return this;
        }

        public Builder setPlaceholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public GetApplyFriendListRsp build() {
            return buildMessage();
        }

        /**
         * Called directly by decode and redact. buildUnknownFields supplies the unknown bytes
         * collected so far.
         */
        public GetApplyFriendListRsp buildMessage() {
            return new GetApplyFriendListRsp(sequence, hasUpdate, applyFriendModelList, placeholder, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetApplyFriendListRsp extends ProtoAdapter<GetApplyFriendListRsp> {
        public ProtoAdapter_GetApplyFriendListRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetApplyFriendListRsp.class);
        }

        @Override
        public int encodedSize(GetApplyFriendListRsp value) {
            // Mirrors encode exactly, so the size prefix written for this message matches the
            // bytes that follow. Each list element adds a key byte, a length varint and its own
            // encoded size, and null scalars add nothing.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.sequence)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.hasUpdate)
                    + ApplyFriendModel.ADAPTER.asRepeated().encodedSizeWithTag(3, value.applyFriendModelList)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.placeholder)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetApplyFriendListRsp value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sequence);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.hasUpdate);
            // Written as one length-prefixed tag-3 record per element, so an empty list writes
            // nothing.
            ApplyFriendModel.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.applyFriendModelList);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.placeholder);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetApplyFriendListRsp decode(ProtoReader reader) throws IOException {
            GetApplyFriendListRsp.Builder builder = new GetApplyFriendListRsp.Builder();
            // Opens the length-delimited body; the loop stops when nextTag reports -1 at its end.
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setSequence(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setHasUpdate(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        // Decodes one nested element and appends it, so repeated tag-3 records
                        // accumulate in arrival order.
                        builder.applyFriendModelList.add(ApplyFriendModel.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setPlaceholder(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Unknown tags are read by their wire type and kept as raw bytes, so extra
                        // fields do not stop decoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public GetApplyFriendListRsp redact(GetApplyFriendListRsp value) {
            GetApplyFriendListRsp.Builder builder = value.toBuilder();
            // Replaces each element in the builder's copied list with ApplyFriendModel's redacted
            // form, so redaction reaches nested messages while the original message's list stays
            // untouched.
            Internal.redactElements(builder.applyFriendModelList, ApplyFriendModel.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
