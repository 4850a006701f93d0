// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// where the SDK logs.
package com.tencent.ttpic.baseutils.log;

public class LogUtils {
    private static ILog log;

    public static void setLog(ILog sink) {
        log = sink;
    }
}
