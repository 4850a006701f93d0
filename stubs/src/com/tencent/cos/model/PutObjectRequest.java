// Stand-in for the COS cloud storage SDK's upload request (com.tencent.cos.model).
package com.tencent.cos.model;

public class PutObjectRequest {
    private String bucket = "", sign = "", cosPath = "", srcPath = "";
    private PutObjectListener listener;

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getBucket() {
        return bucket;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSign() {
        return sign;
    }

    public void setCosPath(String cosPath) {
        this.cosPath = cosPath;
    }

    public String getCosPath() {
        return cosPath;
    }

    public void setSrcPath(String srcPath) {
        this.srcPath = srcPath;
    }

    public String getSrcPath() {
        return srcPath;
    }

    public void setListener(PutObjectListener listener) {
        this.listener = listener;
    }

    public PutObjectListener getListener() {
        return listener;
    }
}
