/*
 * Contract for the communication service, with lifecycle methods initService, startService and
 * stopService. startService reports through a success-or-code callback, and unInitService is the
 * counterpart of initService. It also registers device tokens and relays messages to added
 * observers. It exposes the config, the login logic, the network logic and an integer connection
 * status.
 */
package com.tencent.melonteam.idl.communication;

public interface IRACommunicationModule {
    void initService(RACommunicationConfig wnsConfigInfo);
    void unInitService();
    void startService(IRACommunicationModuleCallback callback);
    void stopService(boolean force);
    void setDeviceToken(String account, boolean batch, boolean notGathering, int type,
                        String appVersion, IRACommunicationDevideTokenDelegate callback);
    void cancelDeviceTokenReq();
    void enableBackgroundMode(boolean enable);
    void addCommunicationClientObserver(IRACommunicationObserver observer);
    void removeCommunicationObserver(IRACommunicationObserver observer);
    RACommunicationConfig getRACommunicationConfig();
    IRALoginLogic getLoginLogic();
    IRANetworkLogic getNetworkLogic();
    int getConnStatus();
}
