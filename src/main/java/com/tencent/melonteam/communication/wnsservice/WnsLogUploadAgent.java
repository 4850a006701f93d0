/*
 * Holds one shared LogUploadPushListener. It relays log-upload commands to the running WnsBinder
 * and, on request, uploads the local log files from the command's time window to the host and port
 * named in that command.
 */
package com.tencent.melonteam.communication.wnsservice;

import android.text.TextUtils;

import com.tencent.melonteam.log.MLog;
import com.tencent.wns.data.push.LogUploadPushListener;
import com.tencent.wns.jce.QMF_LOG.WnsCmdLogUploadReq;
import com.tencent.wns.service.WnsBinder;
import com.tencent.wns.service.upload.WnsUploader;

import java.io.File;
import java.util.List;

import hms.protocol.HostCodec;

public class WnsLogUploadAgent {

    static final public String TAG = "ra.communication.WnsLogUploadAgent";

    static public LogUploadPushListener logUploadPushListener = new LogUploadPushListener() {
        @Override
        public boolean notifyListener(long objid, WnsCmdLogUploadReq cmdLogUploadReq) {
            // With no binder instance yet, the command is dropped and false tells the caller it
            // was not delivered.
            if (null != WnsBinder.Instance) {
                WnsBinder.Instance.notifyListener(objid, cmdLogUploadReq);
                return true;
            }
            return false;
        }

        public void uploadFiles(long businessId, WnsCmdLogUploadReq pushLogUploadReq) {
            // Only an empty or null file_path triggers an upload; a request that names a file does
            // nothing here.
            if (TextUtils.isEmpty(pushLogUploadReq.file_path)) {
                String url = "http://" + HostCodec.convert(pushLogUploadReq.report_ip)
                        + ":" + pushLogUploadReq.report_port;
                String attachInfo = ((pushLogUploadReq.attach_info == null)
                        ? "" : pushLogUploadReq.attach_info);
                long reqId = pushLogUploadReq.batchid;

                List<String> files = MLog.getFileList(pushLogUploadReq.starttime, pushLogUploadReq.endtime);
                for (String fileName : files) {
                    File file = new File(fileName);
                    // Names whose file is missing are skipped; each other file starts its own
                    // asynchronous upload with the same batch id and attach info.
                    if (file.exists()) {
                        MLog.d(TAG, "uploadFile: " + file.getName());
                        WnsUploader.uploadFileAsync(businessId, url, url, file, reqId, attachInfo);
                    }
                }
            }
        }
    };
}
