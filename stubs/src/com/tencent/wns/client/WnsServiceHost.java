/* Stand-in for the WNS client SDK: the start of the client's service. */
package com.tencent.wns.client;

public class WnsServiceHost {
    public enum ServiceStartResult {
        Success,
        SystemError
    }

    public interface OnServiceStartListener {
        void onServiceStarted(ServiceStartResult result);
    }
}
