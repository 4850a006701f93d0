/* Stand-in for the WNS client SDK: the callbacks of the client's calls, run on the main thread. */
package com.tencent.wns.ipc;

public class RemoteCallback {

    public abstract static class TransferCallback {
        public abstract void onTransferFinished(RemoteData.TransferArgs args, RemoteData.TransferResult result);
    }

    public abstract static class AuthCallback {
        public abstract void onAuthFinished(RemoteData.AuthArgs args, RemoteData.AuthResult result);
    }

    public abstract static class OAuthLocalCallback {
        public abstract void onAuthFinished(RemoteData.AuthArgs args, RemoteData.OAuthResult result);
    }

    public abstract static class LoginCallback {
        public abstract void onLoginFinished(RemoteData.LoginArgs args, RemoteData.LoginResult result);
    }

    public abstract static class LogoutCallback {
        public abstract void onLogoutFinished(RemoteData.LogoutArgs args, RemoteData.LogoutResult result);
    }

    public abstract static class ReportLogCallback {
        public abstract void onReportLogFinished(RemoteData.ReportLogArgs args, RemoteData.TransferResult result);

        /** The upload did not happen: it finishes with the given code as its WNS code. */
        public void onTimeout(RemoteData.ReportLogArgs args, int code) {
            onReportLogFinished(args, new RemoteData.TransferResult(code,
                    0, com.tencent.wns.data.Error.getErrorMessage(code), null, false));
        }
    }
}
