/*
 * Chat contract: init with an SDK app id and account type, then unInit.
 */
package com.tencent.melonteam.idl.chat;

public interface IChatModule {
    void init(String sdkAppID, String accountType);
    void unInit();
}
