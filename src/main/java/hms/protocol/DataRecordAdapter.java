package hms.protocol;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DataRecordAdapter extends aql {
    private final aql<Map<String, String>> dcFieldMapAdapter;

    DataRecordAdapter(aqh $receiver, Class type) {
        super($receiver, type);
        aql newMapAdapter = aql.a(aql.q, aql.q);
        this.dcFieldMapAdapter = newMapAdapter;
    }

    public static final aql getDcFieldMapAdapter(DataRecordAdapter adapter) {
        return adapter.dcFieldMapAdapter;
    }

    @Override
    public int a(Object value) {
        return encodedSize((DataReportReq.DataRecord) value);
    }

    @Override
    public void a(aqn writer, Object value) throws IOException {
        encode(writer, (DataReportReq.DataRecord) value);
    }

    @Override
    public Object b(aqm reader) {
        return decode(reader);
    }

    public int encodedSize(DataReportReq.DataRecord value) {
        // The size must equal what encode writes: field 1, field 2 and the retained unknown bytes.
        // Change both methods together.
        return aql.q.a(1, value.getDcTableName()) + this.dcFieldMapAdapter.a(2, value.getDcFieldMap()) + value.getUnknownFields().n();
    }

    public void encode(aqn writer, DataReportReq.DataRecord value) throws IOException {
        aql.q.a(writer, 1, value.getDcTableName());
        this.dcFieldMapAdapter.a(writer, 2, value.getDcFieldMap());
        // Unknown fields are written after the known ones, so bytes this class does not model
        // survive a decode and re-encode.
        writer.a(value.getUnknownFields());
    }

    public DataReportReq.DataRecord decode(aqm reader) {
        try {
            fei.h dcTableName = new fei.h<>();
            dcTableName.a = (String) null;
            // LinkedHashMap keeps the map entries in the order they are read.
            Map dcFieldMap = new LinkedHashMap<>();
            gag unknownFields = reader.a(new DataRecordFieldTagDecoder(this, dcTableName, reader, dcFieldMap));
            Object companion = DataReportReq.DataRecord.Companion;
            // This stays null unless the tag decoder sets it, so an input without tag 1 gives a
            // null table name.
            String t = (String) dcTableName.a;
            return new DataReportReq.DataRecord(t, dcFieldMap, unknownFields);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
