/*
 * Stores DC report records in a single-table database from the database module. Each record is
 * keyed by uuid, and its params map is kept as JSON text. The database is opened and the table
 * created lazily on first use, and every method goes through that one accessor.
 */
package com.tencent.videocall.base.report.db;

import com.tencent.melonteam.idl.database.ConflictAlgorithm;
import com.tencent.melonteam.idl.database.IRADatabase;
import com.tencent.melonteam.idl.database.IRADatabaseModule;
import com.tencent.melonteam.idl.database.OpenDBConfig;
import com.tencent.melonteam.idl.database.Variant;
import com.tencent.melonteam.raf.framework.RAF;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import hms.protocol.DcReportRecord;

/**
 * Keeps DC records in the table dc_report of the database module's "dc_report.db", the fields as
 * JSON text.
 */
public class DefaultReportDao implements ReportDao {
    private static final String TABLE = "dc_report";

    private IRADatabase mDatabase;

    /**
     * Synchronized so that concurrent first calls open the database and create the table only
     * once. Later calls return the cached handle.
     */
    private synchronized IRADatabase db() {
        if (mDatabase == null) {
            IRADatabaseModule module = RAF.getModule("IDatabaseModule");
            mDatabase = module.openDatabase("dc_report.db", new OpenDBConfig(1, false), null);
            mDatabase.execute("CREATE TABLE IF NOT EXISTS " + TABLE
                    + " (uuid TEXT PRIMARY KEY, report_id TEXT, params TEXT)", null);
        }
        return mDatabase;
    }

    @Override
    public List<DcReportRecord> loadAll() {
        List<DcReportRecord> records = new ArrayList<>();
        for (HashMap<String, Variant> row : db().rawQuery2list("SELECT uuid, report_id, params FROM " + TABLE, null)) {
            DcReportRecord record = new DcReportRecord();
            // These columns are read from every row, so all three must be present in the query's
            // result.
            record.setUuid(row.get("uuid").getAsString());
            record.setReportId(row.get("report_id").getAsString());
            HashMap<String, String> params = new HashMap<>();
            try {
                JSONObject json = new JSONObject(row.get("params").getAsString());
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    params.put(key, json.optString(key));
                }
            } catch (JSONException ignored) {
            }
            record.setParams(params);
            records.add(record);
        }
        return records;
    }

    @Override
    public void insert(List<DcReportRecord> records) {
        for (DcReportRecord record : records) {
            HashMap<String, Variant> values = new HashMap<>();
            values.put("uuid", Variant.valueOfString(record.getUuid()));
            values.put("report_id", Variant.valueOfString(record.getReportId()));
            // The params map is turned into a JSON object, so each value is written as a JSON
            // string.
            values.put("params", Variant.valueOfString(new JSONObject(record.getParams()).toString()));
            // Each record is inserted on its own with REPLACE, so a repeated uuid overwrites the
            // stored row. A failure partway leaves the earlier records stored.
            db().insert(TABLE, values, ConflictAlgorithm.REPLACE);
        }
    }

    @Override
    public void delete(List<DcReportRecord> records) {
        for (DcReportRecord record : records) {
            // Deletes by uuid one record at a time. A uuid that is not stored deletes nothing.
            db().executeDelete(TABLE, "uuid = ?", new ArrayList<>(Arrays.asList(record.getUuid())));
        }
    }

    @Override
    public void clear() {
        db().executeDelete(TABLE, null, null);
    }
}
