package com.tencent.videocall.base.report.db;

import java.util.List;

import hms.protocol.DcReportRecord;

/**
 * The DC records kept until they are uploaded.
 */
public interface ReportDao {
    List<DcReportRecord> loadAll();

    void insert(List<DcReportRecord> records);

    void delete(List<DcReportRecord> records);

    void clear();
}
