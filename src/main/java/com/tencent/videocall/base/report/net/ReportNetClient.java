package com.tencent.videocall.base.report.net;

import java.util.List;
import java.util.Map;

import hms.protocol.DcReportRecord;

/**
 * Sends a batch of DC records to the upload target.
 */
public interface ReportNetClient {
    void upload(String target, List<DcReportRecord> records, Map<String, String> params, Map<String, String> options);
}
