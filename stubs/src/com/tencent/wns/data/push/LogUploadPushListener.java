/* Stand-in for the WNS client SDK: the listener of a server's request to upload the app's logs. */
package com.tencent.wns.data.push;

import com.tencent.wns.jce.QMF_LOG.WnsCmdLogUploadReq;

public abstract class LogUploadPushListener {
    /** Hands the request on; false when nothing took it. */
    public abstract boolean notifyListener(long objid, WnsCmdLogUploadReq req);

    /** Uploads the logs that the request asks for. */
    public abstract void uploadFiles(long businessId, WnsCmdLogUploadReq req);
}
