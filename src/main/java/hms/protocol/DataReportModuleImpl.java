/*
 * Implements the Flutter report call by building a beacon report from domain, module, action and
 * params, sending it either immediately or through the normal report path, and then answering
 * Flutter with success.
 */
package hms.protocol;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class DataReportModuleImpl extends DataReportModule {

    //region Methods

    @Override
    protected void reportEvent(String uid, String domain, String module, String action, Map<String, String> params,
        boolean isRealTime, MethodChannel.Result result) {
        ReportManager.BeaconReportBuilder reportBuilder = ReportManager.newBeaconReport().setPage(domain)
            .setPageModule(module).setAct(action);
        // A null or empty params map adds no extras; otherwise the entries are copied into a new
        // HashMap sized to the input.
        if (params != null && !params.isEmpty()) {
            Map<String, String> reportParams = new HashMap<>(params.size());
            for (String k : params.keySet()) {
                reportParams.put(k, params.get(k));
            }
            reportBuilder.setExtras(reportParams);
        }
        // uid 不上报
        if (isRealTime) {
            reportBuilder.reportImmediate();
        } else {
            reportBuilder.report();
        }
        // Success is sent right after the report call, without checking any delivery outcome.
        result.success(null);
    }
    //endregion
}
