/* Stand-in for the WNS client SDK: the arguments and results of the client's calls. */
package com.tencent.wns.ipc;

import com.tencent.wns.data.AccountInfo;

public class RemoteData {

    public static class TransferArgs {
        private String uid;
        private long accountUin;
        private byte[] busiData;
        private String command;
        private boolean needCompress;
        private int retryCount;
        private int retryFlag;
        private long retryPkgId;
        private int timeout;
        private boolean tlvFlag;
        private Object extra;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setAccountUin(long accountUin) {
            this.accountUin = accountUin;
        }

        public byte[] getBusiData() {
            return busiData;
        }

        public void setBusiData(byte[] busiData) {
            this.busiData = busiData;
        }

        public String getCommand() {
            return command;
        }

        public void setCommand(String command) {
            this.command = command;
        }

        public void setNeedCompress(boolean needCompress) {
            this.needCompress = needCompress;
        }

        public int getRetryCount() {
            return retryCount;
        }

        public void setRetryCount(int retryCount) {
            this.retryCount = retryCount;
        }

        public void setRetryFlag(int retryFlag) {
            this.retryFlag = retryFlag;
        }

        public void setRetryPkgId(long retryPkgId) {
            this.retryPkgId = retryPkgId;
        }

        public int getTimeout() {
            return timeout;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        public void setTlvFlag(boolean tlvFlag) {
            this.tlvFlag = tlvFlag;
        }

        public boolean isTlv() {
            return tlvFlag;
        }

        public Object getExtra() {
            return extra;
        }

        public void setExtra(Object extra) {
            this.extra = extra;
        }

        @Override
        public String toString() {
            return "TransferArgs[cmd=" + command + ", uid=" + uid + ", uin=" + accountUin + ", size="
                    + (busiData == null ? -1 : busiData.length) + ", retry=" + retryFlag + "/" + retryCount
                    + ", pkgId=" + retryPkgId + ", timeout=" + timeout + ", compress=" + needCompress + "]";
        }
    }

    public static class TransferResult {
        private final int wnsCode;
        private final int bizCode;
        private final String bizMsg;
        private final byte[] bizBuffer;
        private final boolean tlv;

        public TransferResult(int wnsCode, int bizCode, String bizMsg, byte[] bizBuffer, boolean tlv) {
            this.wnsCode = wnsCode;
            this.bizCode = bizCode;
            this.bizMsg = bizMsg;
            this.bizBuffer = bizBuffer;
            this.tlv = tlv;
        }

        public int getWnsCode() {
            return wnsCode;
        }

        public int getBizCode() {
            return bizCode;
        }

        public String getBizMsg() {
            return bizMsg;
        }

        public byte[] getBizBuffer() {
            return bizBuffer;
        }

        public boolean isTlv() {
            return tlv;
        }

        /** The server sends each answer whole. */
        public boolean isHasNext() {
            return false;
        }
    }

    /** What an auth was started with: the WeChat code, or nothing for the other kinds. */
    public static class AuthArgs {
        private final String code;

        public AuthArgs(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public static class AuthResult {
        final int resultCode;
        final AccountInfo accountInfo;
        final String errorMessage;
        final byte[] bizBuffer;

        public AuthResult(int resultCode, AccountInfo accountInfo, String errorMessage, byte[] bizBuffer) {
            this.resultCode = resultCode;
            this.accountInfo = accountInfo;
            this.errorMessage = errorMessage;
            this.bizBuffer = bizBuffer;
        }

        public int getResultCode() {
            return resultCode;
        }

        public AccountInfo getAccountInfo() {
            return accountInfo;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public byte[] getBizBuffer() {
            return bizBuffer;
        }
    }

    public static class OAuthResult extends AuthResult {
        private final int bizResultCode;

        public OAuthResult(int resultCode, int bizResultCode, AccountInfo accountInfo, String errorMessage,
                byte[] bizBuffer) {
            super(resultCode, accountInfo, errorMessage, bizBuffer);
            this.bizResultCode = bizResultCode;
        }

        public int getBizResultCode() {
            return bizResultCode;
        }
    }

    public static class LoginArgs {
        public final String nameAccount;
        public final String uid;

        public LoginArgs(String nameAccount, String uid) {
            this.nameAccount = nameAccount;
            this.uid = uid;
        }
    }

    public static class LoginResult {
        private final int resultCode;
        private final AccountInfo accountInfo;
        private final String errMsg;

        public LoginResult(int resultCode, AccountInfo accountInfo, String errMsg) {
            this.resultCode = resultCode;
            this.accountInfo = accountInfo;
            this.errMsg = errMsg;
        }

        public int getResultCode() {
            return resultCode;
        }

        public AccountInfo getAccountInfo() {
            return accountInfo;
        }

        public String getErrMsg() {
            return errMsg;
        }
    }

    public static class LogoutArgs {
        public final String uid;

        public LogoutArgs(String uid) {
            this.uid = uid;
        }
    }

    public static class LogoutResult {
        private final int resultCode;

        public LogoutResult(int resultCode) {
            this.resultCode = resultCode;
        }

        public int getResultCode() {
            return resultCode;
        }
    }

    public static class ReportLogArgs {
        private String uid;
        private String title;
        private String content;
        private String category;
        private String info;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
