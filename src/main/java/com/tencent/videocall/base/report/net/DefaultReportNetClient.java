/*
 * Uploads a batch of DC report records in one blocking HTTP POST. The JSON body is built first,
 * then the connection is opened, options are set as headers, the body is written and the response
 * code is read for the log. Errors of any kind end in a log line, and the records are not kept or
 * retried here.
 */
package com.tencent.videocall.base.report.net;

import com.tencent.melonteam.log.MLog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import hms.protocol.DcReportRecord;

/**
 * Posts the batch as JSON ({"params": {...}, "records": [{"uuid", "report_id", "fields"}]}) to the
 * target URL; the options become request headers. A failed upload is logged and dropped.
 */
public class DefaultReportNetClient implements ReportNetClient {
    private static final String TAG = "DataReport.DefaultReportNetClient";

    @Override
    public void upload(String target, List<DcReportRecord> records, Map<String, String> params, Map<String, String> options) {
        HttpURLConnection connection = null;
        try {
            JSONArray array = new JSONArray();
            for (DcReportRecord record : records) {
                array.put(new JSONObject().put("uuid", record.getUuid()).put("report_id", record.getReportId())
                        .put("fields", new JSONObject(record.getParams())));
            }
            // A null params map becomes an empty JSON object. The body is built before any
            // connection opens, so a JSON error fails without touching the network.
            byte[] body = new JSONObject().put("params", params == null ? new JSONObject() : new JSONObject(params))
                    .put("records", array).toString().getBytes("UTF-8");
            connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setRequestMethod("POST");
            // Only the connect timeout is set, at 5000 ms. No read timeout is given.
            connection.setConnectTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            if (options != null) {
                for (Map.Entry<String, String> option : options.entrySet()) {
                    // The options are applied after Content-Type, so an option with that name
                    // replaces it.
                    connection.setRequestProperty(option.getKey(), option.getValue());
                }
            }
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            // Reading the response code completes the request. A status that is not 2xx is only
            // logged, never treated as a failure.
            MLog.d(TAG, "upload %d records, response %d", records.size(), connection.getResponseCode());
        } catch (Exception e) {
            MLog.e(TAG, "upload failed: " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
