/*
 * Encodes and decodes a DataReportReq.DataRecord in protobuf wire format through Wire, with a
 * string table name at tag 1, a string-to-string map at tag 2 and any unknown fields carried
 * along. The Object overrides cast and hand off to the typed encodedSize and encode, which must
 * agree so the reported size equals the bytes written. decode gives a tag handler a holder and a
 * LinkedHashMap to fill, then builds the record from them.
 */
package hms.protocol;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import kotlin.jvm.internal.Ref;

public final class DataRecordAdapter extends ProtoAdapter {
    /**
     * Built once in the constructor and shared by the size, encode and decode paths, so map
     * entries are sized and written the same way.
     */
    private final ProtoAdapter<Map<String, String>> dcFieldMapAdapter;

    DataRecordAdapter(FieldEncoding fieldEncoding, Class type) {
        super(fieldEncoding, type);
        this.dcFieldMapAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
    }

    /**
     * Static access to the map adapter for code that holds an adapter instance.
     */
    public static final ProtoAdapter getDcFieldMapAdapter(DataRecordAdapter adapter) {
        return adapter.dcFieldMapAdapter;
    }

    @Override
    public int encodedSize(Object value) {
        return encodedSize((DataReportReq.DataRecord) value);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
        encode(writer, (DataReportReq.DataRecord) value);
    }

    public int encodedSize(DataReportReq.DataRecord value) {
        // Table name plus every map entry at tag 2 plus the raw unknown-field bytes; a change in
        // encode has to be matched here.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.getDcTableName()) + this.dcFieldMapAdapter.encodedSizeWithTag(2, value.getDcFieldMap()) + value.getUnknownFields().size();
    }

    public void encode(ProtoWriter writer, DataReportReq.DataRecord value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.getDcTableName());
        this.dcFieldMapAdapter.encodeWithTag(writer, 2, value.getDcFieldMap());
        // Unknown fields go last and unchanged, so tags this adapter does not know survive a
        // decode and re-encode.
        writer.writeBytes(value.getUnknownFields());
    }

    public DataReportReq.DataRecord decode(ProtoReader reader) {
        try {
            // A Ref holder lets the handler set the table name; if tag 1 never appears it stays
            // null.
            Ref.ObjectRef dcTableName = new Ref.ObjectRef<>();
            dcTableName.element = null;
            Map dcFieldMap = new LinkedHashMap<>();
            // forEachTag hands each tag to the handler and returns the bytes of the tags it left
            // unread.
            ByteString unknownFields = reader.forEachTag(new DataRecordFieldTagDecoder(this, dcTableName, reader, dcFieldMap));
            String tableName = (String) dcTableName.element;
            return new DataReportReq.DataRecord(tableName, dcFieldMap, unknownFields);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
