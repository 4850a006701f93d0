package hms.protocol;

import java.util.Map;

/**
 * One DC record: the report id it goes to, its fields, and the uuid it is stored and uploaded
 * under.
 */
public class DcReportRecord {
    private String uuid;
    private String reportId;
    private Map<String, String> params;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    @Override
    public String toString() {
        return "DcReportRecord{" + reportId + "," + uuid + "," + params + "}";
    }
}
