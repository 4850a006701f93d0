/* Stand-in for the WNS client SDK: the app's identity that the client sends with each request. */
package com.tencent.wns.data;

public class Client {
    private int appId;
    private String qua;
    private String version;
    private String build;
    private int release;
    private int business;

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public int getAppId() {
        return appId;
    }

    public void setQUA(String qua) {
        this.qua = qua;
    }

    public String getQUA() {
        return qua;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public void setRelease(int release) {
        this.release = release;
    }

    public void setBusiness(int business) {
        this.business = business;
    }

    @Override
    public String toString() {
        return "Client[appId=" + appId + ", qua=" + qua + ", version=" + version + ", build=" + build
                + ", release=" + release + ", business=" + business + "]";
    }
}
