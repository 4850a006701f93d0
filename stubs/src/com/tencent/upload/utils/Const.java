// Stand-in for the upload SDK (com.tencent.upload), which is not served: its result codes.
package com.tencent.upload.utils;

public class Const {
    public enum UploadRetCode {
        NETWORK_NOT_AVAILABLE(-19, "network not available"),
        FILE_NOT_EXIST(-20, "file not exist"),
        SERVER_ERROR(-30, "server error");

        private final int code;
        private final String desc;

        UploadRetCode(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public int getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }
}
