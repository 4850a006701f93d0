package hms.protocol;

import java.util.Map;

/**
 * Where DC records go and when: the upload target with its parameters and options, the periodic
 * flush interval and the batch size that flushes at once.
 */
public class DcReportConfig {
    private final String uploadTarget;
    private final Map<String, String> uploadParams;
    private final Map<String, String> uploadOptions;
    private final long reportInterval;
    private final int batchCount;

    /**
     * A reportInterval or batchCount of 0 or less turns that trigger off.
     */
    public DcReportConfig(String uploadTarget, Map<String, String> uploadParams, Map<String, String> uploadOptions,
                          long reportInterval, int batchCount) {
        this.uploadTarget = uploadTarget;
        this.uploadParams = uploadParams;
        this.uploadOptions = uploadOptions;
        this.reportInterval = reportInterval;
        this.batchCount = batchCount;
    }

    public String getUploadTarget() {
        return uploadTarget;
    }

    public Map<String, String> getUploadParams() {
        return uploadParams;
    }

    public Map<String, String> getUploadOptions() {
        return uploadOptions;
    }

    public boolean isPeriodicReportEnabled() {
        return reportInterval > 0;
    }

    public long getReportInterval() {
        return reportInterval;
    }

    public boolean isBatchReportEnabled() {
        return batchCount > 0;
    }

    public int getBatchCount() {
        return batchCount;
    }
}
