/*
 * Logs a uid out through its WnsClient as a ProcessFunction step. The outcome arrives
 * asynchronously in the client's logout callback, which passes the same LogoutArgs on as the
 * result when the code is 0 and a WnsError with the code otherwise.
 */
package com.tencent.melonteam.communication.login.wnslogin;

import com.tencent.wns.client.WnsClient;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

import hms.protocol.ProcessFunction;

public class WnsLogoutFunction extends ProcessFunction<WnsLogoutFunction.LogoutArgs, WnsLogoutFunction.LogoutArgs> {

    @Override
    protected void call(final LogoutArgs logoutArgs) {
        // tellServer is passed straight through to the client's logout, and the third argument is
        // always false here.
        logoutArgs.wnsClient.logout(logoutArgs.uid, logoutArgs.tellServer,
                false, new RemoteCallback.LogoutCallback() {

                    @Override
                    public void onLogoutFinished(RemoteData.LogoutArgs args, RemoteData.LogoutResult result) {
                        int errCode = result.getResultCode();
                        if (errCode == 0) {
                            // Echoes the input arguments, so the next step receives the uid and
                            // flags unchanged.
                            notifyResult(logoutArgs);
                        } else {
                            // The error carries only the client's result code.
                            notifyError(new WnsError(errCode, null));
                        }
                    }
                });
    }

    public static class LogoutArgs {
        public final String uid;
        public final boolean removeAccount;
        public final boolean tellServer;
        public final WnsClient wnsClient;

        public LogoutArgs(String uid, boolean removeAccount, boolean tellServer,
                          WnsClient wnsClient) {
            this.uid = uid;
            this.removeAccount = removeAccount;
            this.tellServer = tellServer;
            this.wnsClient = wnsClient;
        }

        @Override
        public String toString() {
            return "LogoutArgs[uid=" + uid + ", removeAccount=" + removeAccount + ", tellServer=" + tellServer + "]";
        }
    }
}
