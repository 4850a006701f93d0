/*
 * Response pairing a page marker with a list of recent contacts, moved to and from protobuf bytes
 * by ADAPTER. Decoding collects tag-1 and tag-2 records into a Builder, adding each contact to a
 * growing list. build() then hands everything to the constructor, which freezes the list. encode
 * emits the page, each contact as its own tag-2 record, and finally any unknown bytes. redact()
 * works on a toBuilder() copy, scrubbing the page and every contact.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;

public final class GetRecentContactRsp extends AndroidMessage<GetRecentContactRsp, GetRecentContactRsp.Builder> {
    /**
     * Declared before CREATOR because static initialisers run top to bottom and newCreator reads
     * ADAPTER.
     */
    public static final ProtoAdapter<GetRecentContactRsp> ADAPTER = new Adapter();

    public static final Parcelable.Creator<GetRecentContactRsp> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "page_info.PageInfo#ADAPTER"
    )
    public final PageInfo pageInfo;

    /**
     * An empty list writes nothing, and the same tag repeats once per contact, in list order.
     */
    @WireField(
            tag = 2,
            adapter = "beauty_video.ContactInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ContactInfo> contactInfos;

    public GetRecentContactRsp(PageInfo pageInfo, List<ContactInfo> contactInfos) {
        this(pageInfo, contactInfos, ByteString.EMPTY);
    }

    public GetRecentContactRsp(PageInfo pageInfo, List<ContactInfo> contactInfos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pageInfo = pageInfo;
        // Throws on a null list or a null element and keeps an unmodifiable list, so contactInfos
        // cannot be changed after construction.
        this.contactInfos = Internal.immutableCopyOf("contactInfos", contactInfos);
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.pageInfo = pageInfo;
        // Gives the builder a list it can modify without affecting the frozen one here.
        builder.contactInfos = Internal.copyOf("contactInfos", contactInfos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRecentContactRsp)) return false;
        GetRecentContactRsp o = (GetRecentContactRsp) other;
        // The lists are compared element by element in order, so the same contacts in a different
        // order make two responses unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(pageInfo, o.pageInfo)
                && contactInfos.equals(o.contactInfos);
    }

    @Override
    public int hashCode() {
        // A 0 in the cached field means not computed. Any other value is returned without
        // recomputation, which holds because every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
            result = result * 37 + contactInfos.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
        if (!contactInfos.isEmpty()) builder.append(", contactInfos=").append(contactInfos);
        // With only contacts set, ", contactInfos=[...]" becomes
        // "GetRecentContactRsp{contactInfos=[...]}". An empty list is skipped, just like a null
        // page.
        return builder.replace(0, 2, "GetRecentContactRsp{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter<GetRecentContactRsp> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRecentContactRsp.class);
        }

        @Override
        public int encodedSize(GetRecentContactRsp value) {
            // Must agree byte for byte with encode(): the page if present, one tagged,
            // length-prefixed record per contact, and the unknown bytes.
            return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo)
                    + ContactInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.contactInfos)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRecentContactRsp value) throws IOException {
            PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
            ContactInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.contactInfos);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRecentContactRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setPageInfo(PageInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 record holds one contact, so two records give a two-entry
                        // list.
                        builder.contactInfos.add(ContactInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags survive a decode and encode round trip instead of being
                        // discarded.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetRecentContactRsp redact(GetRecentContactRsp value) {
            Builder builder = value.toBuilder();
            if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
            // Each contact in the builder's list is replaced by its redacted form.
            Internal.redactElements(builder.contactInfos, ContactInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetRecentContactRsp, Builder> {
        public PageInfo pageInfo;

        public List<ContactInfo> contactInfos;

        public Builder() {
            contactInfos = Internal.newMutableList();
        }

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        /**
         * No copy is made: the caller's list becomes the builder's list after a null-element
         * check, and the constructor's copy happens only at build().
         */
        public Builder setContactInfos(List<ContactInfo> contactInfos) {
            Internal.checkElementsNotNull(contactInfos);
            this.contactInfos = contactInfos;
            return this;
        }

        @Override
        public GetRecentContactRsp build() {
            return buildMessage();
        }

        public GetRecentContactRsp buildMessage() {
            return new GetRecentContactRsp(pageInfo, contactInfos, super.buildUnknownFields());
        }
    }
}
