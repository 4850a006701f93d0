/*
 * Stand-in for the WNS client SDK: the WNS service's binder, through which a pushed log-upload
 * request reaches the app's listener. No service process runs here, so Instance stays null.
 */
package com.tencent.wns.service;

import com.tencent.wns.data.push.LogUploadPushListener;
import com.tencent.wns.jce.QMF_LOG.WnsCmdLogUploadReq;

public class WnsBinder {
    public static WnsBinder Instance;

    private final LogUploadPushListener listener;

    public WnsBinder(LogUploadPushListener listener) {
        this.listener = listener;
    }

    public void notifyListener(long objid, WnsCmdLogUploadReq req) {
        listener.uploadFiles(objid, req);
    }
}
