// Stand-in for the Beacon analytics SDK's init callback (com.tencent.beacon.upload), which is not served.
package com.tencent.beacon.upload;

public interface InitHandleListener {
    void onInitEnd();

    void onStrategyQuerySuccess();
}
