// Stand-in for the Xiaomi push SDK (com.xiaomi), which is not served: the result of a command,
// its code (0 for success) and arguments (a registration's id).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.List;

public class MiPushCommandMessage implements Serializable {
    private final long mResultCode;
    private final List<String> mCommandArguments;

    MiPushCommandMessage(long resultCode, List<String> commandArguments) {
        mResultCode = resultCode;
        mCommandArguments = commandArguments;
    }

    public long getResultCode() {
        return mResultCode;
    }

    public List<String> getCommandArguments() {
        return mCommandArguments;
    }
}
