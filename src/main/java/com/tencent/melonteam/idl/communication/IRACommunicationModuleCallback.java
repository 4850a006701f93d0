/*
 * Result callback for startService: onSuccess, or onFail with an integer code.
 */
package com.tencent.melonteam.idl.communication;

public interface IRACommunicationModuleCallback {
    void onSuccess();

    void onFail(int code);
}
