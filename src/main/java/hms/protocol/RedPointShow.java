/*
 * Defines an immutable Wire message describing one red point: a RedPointStatus at tag 1, an
 * Integer count at tag 2 and a nested RedPointContent at tag 3, plus unrecognised fields. It is
 * the value type of RedPointInfo's map. RedPointShowAdapter writes tags 1, 2 and 3 in order and
 * then the unknown bytes, and decodes into a Builder. A status number with no matching constant is
 * kept instead of failing. Redaction recurses into the nested content.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;

public final class RedPointShow extends AndroidMessage {
    public static final ProtoAdapter<RedPointShow> ADAPTER = new RedPointShowAdapter();
    public static final Parcelable.Creator<RedPointShow> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * DEFAULT_COUNT is 0 and DEFAULT_STATUS is ShowCount, whose wire value is also 0; decode
     * leaves absent fields null and does not read these constants.
     */
    public static final Integer DEFAULT_COUNT = 0;
    public static final RedPointStatus DEFAULT_STATUS = RedPointStatus.ShowCount;
    private static final long serialVersionUID = 0;
    /**
     * count is tag 2 even though it is declared first, so the adapter's tag order, not field
     * order, sets the wire layout.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer count;
    @WireField(tag = 1, adapter = "red_point_svr.RedPointStatus#ADAPTER")
    public final RedPointStatus status;
    @WireField(tag = 3, adapter = "red_point_svr.RedPointContent#ADAPTER")
    public final RedPointContent show;

    public RedPointShow(RedPointStatus status, Integer count, RedPointContent show) {
        this(status, count, show, ByteString.EMPTY);
    }

    public RedPointShow(RedPointStatus status, Integer count, RedPointContent show, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.status = status;
        this.count = count;
        this.show = show;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.status = this.status;
        builder.count = this.count;
        builder.show = this.show;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RedPointShow)) {
            return false;
        }
        RedPointShow redPointShow = (RedPointShow) obj;
        // Equal only when unknown fields, status, count and show all match; each comparison lets a
        // null equal a null.
        return !unknownFields().equals(redPointShow.unknownFields()) || !Internal.equals(this.status, redPointShow.status) || !Internal.equals(this.count, redPointShow.count) || !Internal.equals(this.show, redPointShow.show) ? false : true;
    }

    @Override
    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Folds unknown, status, count and show in that order, multiplying by 37 before each step,
        // with nulls counting as 0. For u = 1, s = 2, c = 3 and h = 4 this gives ((37 + 2) * 37 +
        // 3) * 37 + 4 = 53506.
        int hashCode = (((((unknownFields().hashCode() * 37) + (this.status != null ? this.status.hashCode() : 0)) * 37) + (this.count != null ? this.count.hashCode() : 0)) * 37) + (this.show != null ? this.show.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.status != null) {
            sb.append(", status=");
            sb.append(this.status);
        }
        if (this.count != null) {
            sb.append(", count=");
            sb.append(this.count);
        }
        if (this.show != null) {
            sb.append(", show=");
            sb.append(this.show);
        }
        // Prints only the set fields, in the order status, count, show; for example
        // "RedPointShow{count=3}" when only count is set.
        return sb.replace(0, 2, "RedPointShow{").append('}').toString();
    }

    public static final class Builder extends Message.Builder {
        public Integer count;
        public RedPointContent show;
        public RedPointStatus status;

        @Override
        public RedPointShow build() {
            return buildMessage();
        }

        public Builder setStatus(RedPointStatus status) {
            this.status = status;
            return this;
        }

        public Builder setCount(Integer count) {
            this.count = count;
            return this;
        }

        public Builder setShow(RedPointContent show) {
            this.show = show;
            return this;
        }

        public RedPointShow buildMessage() {
            return new RedPointShow(this.status, this.count, this.show, super.buildUnknownFields());
        }
    }

    private static final class RedPointShowAdapter extends ProtoAdapter<RedPointShow> {
        public RedPointShowAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RedPointShow.class);
        }

        @Override
        public int encodedSize(RedPointShow redPointShow) {
            // Must match encode field for field, including the nested content's size and the raw
            // unknown bytes.
            return RedPointStatus.ADAPTER.encodedSizeWithTag(1, redPointShow.status) + ProtoAdapter.INT32.encodedSizeWithTag(2, redPointShow.count) + RedPointContent.ADAPTER.encodedSizeWithTag(3, redPointShow.show) + redPointShow.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, RedPointShow redPointShow) throws IOException {
            RedPointStatus.ADAPTER.encodeWithTag(protoWriter, 1, redPointShow.status);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, redPointShow.count);
            RedPointContent.ADAPTER.encodeWithTag(protoWriter, 3, redPointShow.show);
            protoWriter.writeBytes(redPointShow.unknownFields());
        }

        @Override
        public RedPointShow decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildMessage();
                } else if (tag == 1) {
                    // A status number with no constant, such as 5, throws
                    // EnumConstantNotFoundException. Status then stays unset, or keeps an earlier
                    // value, while the number is stored under tag 1 as a VARINT.
                    try {
                        builder.setStatus(RedPointStatus.ADAPTER.decode(protoReader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // keep an unrecognised status value as an unknown field
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                } else if (tag != 2) {
                    // Tag 3 decodes the nested content and tag 2 the count; any other tag is kept
                    // raw by its wire encoding.
                    if (tag != 3) {
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.setShow(RedPointContent.ADAPTER.decode(protoReader));
                    }
                } else {
                    builder.setCount(ProtoAdapter.INT32.decode(protoReader));
                }
            }
        }

        @Override
        public RedPointShow redact(RedPointShow redPointShow) {
            // Keeps status and count, replaces show with its redacted form when present, and drops
            // the unknown fields.
            Builder builder = redPointShow.toBuilder();
            if (builder.show != null) {
                builder.show = RedPointContent.ADAPTER.redact(builder.show);
            }
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
