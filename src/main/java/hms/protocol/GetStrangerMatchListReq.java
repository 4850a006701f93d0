/*
 * Defines an immutable protobuf request with a page descriptor (tag 1), a FilterCondition enum
 * (tag 2) and a location (tag 3), along with its nested enum, builder and Wire adapter. To encode,
 * ReqAdapter.encode writes each field under its tag and then appends the preserved unknown bytes.
 * To decode, ReqAdapter.decode feeds each tag to a Builder setter and finishes with buildMessage.
 * CREATOR reuses the same adapter for Parcelable transport. toBuilder and buildMessage let callers
 * copy a message with changes while carrying its unknown fields along.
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

public final class GetStrangerMatchListReq extends AndroidMessage<GetStrangerMatchListReq, GetStrangerMatchListReq.Builder> {
    /**
     * Must stay above CREATOR: static fields initialise in textual order, so newCreator would
     * otherwise receive null.
     */
    public static final ProtoAdapter<GetStrangerMatchListReq> ADAPTER = new ReqAdapter();
    public static final Parcelable.Creator<GetStrangerMatchListReq> CREATOR = newCreator(ADAPTER);
    /**
     * Default for tag 2, with wire value 0. decode never applies it, so when the filter is absent
     * filterCondition stays null.
     */
    public static final FilterCondition DEFAULT_FILTER_CONDITION = FilterCondition.ALl;
    private static final long serialVersionUID = 0;
    /**
     * The adapter strings name schema types. Field order in this class differs from tag order, but
     * the bytes always follow the tag order fixed in ReqAdapter.
     */
    @WireField(adapter = "beauty_video_stranger_match.GetStrangerMatchListReq$FilterCondition#ADAPTER", tag = 2)
    public final FilterCondition filterCondition;
    @WireField(adapter = "beauty_video_stranger_match.Location#ADAPTER", tag = 3)
    public final LocationInfo location;
    @WireField(adapter = "page_info.PageInfo#ADAPTER", tag = 1)
    public final PageInfo pageInfo;

    /**
     * Registered as length-delimited because the message is embedded as a byte block when it is
     * nested in another message.
     */
    private static final class ReqAdapter extends ProtoAdapter<GetStrangerMatchListReq> {
        public ReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetStrangerMatchListReq.class);
        }

        @Override
        public int encodedSize(GetStrangerMatchListReq value) {
            // Sums the tagged size of each field plus the raw unknown-field bytes. Wire's tagged
            // helpers count a null field as 0, so absent fields cost nothing.
            int size = PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo) + FilterCondition.ADAPTER.encodedSizeWithTag(2, value.filterCondition);
            return (size + LocationInfo.ADAPTER.encodedSizeWithTag(3, value.location)) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetStrangerMatchListReq value) throws IOException {
            // Writes tags 1, 2 and 3 in ascending order, then appends the unknown fields
            // unchanged, so fields this schema does not know survive a decode and encode round
            // trip.
            PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
            FilterCondition.ADAPTER.encodeWithTag(writer, 2, value.filterCondition);
            LocationInfo.ADAPTER.encodeWithTag(writer, 3, value.location);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetStrangerMatchListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage checks, which keeps the loop within
            // this message's bytes when it is nested.
            long token = reader.beginMessage();
            int desiredBuilder;
            while (true) {
                desiredBuilder = reader.nextTag();
                // nextTag yields -1 once this message's bytes are used up, which ends the loop.
                if (desiredBuilder == -1) {
                    break;
                }
                switch (desiredBuilder) {
                    case 1:
                        builder.setPageInfo(PageInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // EnumAdapter throws when fromInt returns null. The raw number is then
                        // kept as a varint unknown field instead of failing the whole decode.
                        // Example: wire value 5 leaves filterCondition null and stores field 2 = 5
                        // in unknownFields, so re-encoding writes it back.
                        try {
                            builder.setFilterCondition(FilterCondition.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(desiredBuilder, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 3:
                        builder.setLocation(LocationInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept
                        // verbatim.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(desiredBuilder, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public GetStrangerMatchListReq redact(GetStrangerMatchListReq value) {
            // Redaction works on a copy: nested messages go through their own adapters, the enum
            // is kept as is, and unknown fields are dropped.
            Builder builder = value.toBuilder();
            if (builder.pageInfo != null) {
                builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
            }
            if (builder.location != null) {
                builder.location = LocationInfo.ADAPTER.redact(builder.location);
            }
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    /**
     * Each constant carries its protobuf wire number, and getValue is the number the adapter
     * writes.
     */
    public enum FilterCondition implements WireEnum {
        ALl(0),
        Male(1),
        Female(2);

        public static final ProtoAdapter<FilterCondition> ADAPTER = new ConditionAdapter();
        private final int value;

        FilterCondition(int value) {
            this.value = value;
        }

        /**
         * Returns null for any number other than 0, 1 or 2. ConditionAdapter passes that null on,
         * and EnumAdapter reports it as an unknown constant.
         */
        public static FilterCondition fromInt(int value) {
            switch (value) {
                case 0:
                    return ALl;
                case 1:
                    return Male;
                case 2:
                    return Female;
                default:
                    return null;
            }
        }

        @Override
        public int getValue() {
            return this.value;
        }

        private static final class ConditionAdapter extends EnumAdapter {
            ConditionAdapter() {
                super(FilterCondition.class);
            }

            @Override
            protected FilterCondition fromValue(int value) {
                return FilterCondition.fromInt(value);
            }
        }
    }

    /**
     * Mutable staging object. Each setter returns this for chaining, and any field left unset
     * becomes null in the built message.
     */
    public static final class Builder extends Message.Builder<GetStrangerMatchListReq, Builder> {
        public PageInfo pageInfo;
        public FilterCondition filterCondition;
        public LocationInfo location;

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public Builder setFilterCondition(FilterCondition filterCondition) {
            this.filterCondition = filterCondition;
            return this;
        }

        public Builder setLocation(LocationInfo location) {
            this.location = location;
            return this;
        }

        /**
         * Moves the current fields and the accumulated unknown fields into a new immutable
         * message.
         */
        public GetStrangerMatchListReq buildMessage() {
            return new GetStrangerMatchListReq(this.pageInfo, this.filterCondition, this.location, super.buildUnknownFields());
        }

        @Override
        public GetStrangerMatchListReq build() {
            return buildMessage();
        }
    }

    /**
     * Convenience form that passes ByteString.EMPTY for the unknown fields.
     */
    public GetStrangerMatchListReq(PageInfo pageInfo, FilterCondition filterCondition, LocationInfo location) {
        this(pageInfo, filterCondition, location, ByteString.EMPTY);
    }

    public GetStrangerMatchListReq(PageInfo pageInfo, FilterCondition filterCondition, LocationInfo location, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pageInfo = pageInfo;
        this.filterCondition = filterCondition;
        this.location = location;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    /**
     * Copies the three field references and the unknown bytes, so building straight away gives a
     * message equal to this one.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.pageInfo = this.pageInfo;
        builder.filterCondition = this.filterCondition;
        builder.location = this.location;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = false;
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetStrangerMatchListReq)) {
            return false;
        }
        GetStrangerMatchListReq o = (GetStrangerMatchListReq) other;
        // Unknown fields take part in equality, so two messages that differ only in unrecognised
        // data are not equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.pageInfo, o.pageInfo) && Internal.equals(this.filterCondition, o.filterCondition) && Internal.equals(this.location, o.location)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // hash that really is 0 is therefore recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2;
        // Folds each field in as h = h*37 + fieldHash, with null counting as 0. For hashes u, p, f
        // and l the result is ((u*37+p)*37+f)*37+l, wrapping on int overflow.
        int result3 = unknownFields().hashCode();
        if (this.pageInfo != null) {
            result2 = this.pageInfo.hashCode();
        } else {
            result2 = 0;
        }
        result3 = (result3 * 37) + result2;
        if (this.filterCondition != null) {
            result2 = this.filterCondition.hashCode();
        } else {
            result2 = 0;
        }
        result3 = (result3 * 37) + result2;
        if (this.location != null) {
            result2 = this.location.hashCode();
        } else {
            result2 = 0;
        }
        result3 = (result3 * 37) + result2;
        this.hashCode = result3;
        return result3;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.pageInfo != null) {
            builder.append(", pageInfo=").append(this.pageInfo);
        }
        if (this.filterCondition != null) {
            builder.append(", filterCondition=").append(this.filterCondition);
        }
        if (this.location != null) {
            builder.append(", location=").append(this.location);
        }
        // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first
        // separator for the class name. Example: with only filterCondition=Male set, the output is
        // "GetStrangerMatchListReq{filterCondition=Male}". With nothing set, the builder is empty
        // and the output is "GetStrangerMatchListReq{}".
        return builder.replace(0, 2, "GetStrangerMatchListReq{").append('}').toString();
    }
}
