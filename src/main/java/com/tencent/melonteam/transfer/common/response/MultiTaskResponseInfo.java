/*
 * Carries the results of a multi-file upload as a TaskResponse. It holds either a map of remote
 * URLs or a list of per-file results, and each result holds a task id, a local path and a remote
 * URL.
 */
package com.tencent.melonteam.transfer.common.response;

import java.util.List;
import java.util.Map;

/**
 * 上传多个文件的task需要添加起结果封装类
 */
public class MultiTaskResponseInfo extends TaskResponse {

    public Map<String, String> remoteUrls;
    public List<UploadTaskResult> uploadTaskResults;

    public static class UploadTaskResult {
        public int id;
        public String loacalPath;
        public String remoteUlr;

        public UploadTaskResult(int ID, String loacalPath, String remoteUlr) {
            this.id =ID;
            this.loacalPath = loacalPath;
            this.remoteUlr = remoteUlr;
        }

    }

    /**
     * Each constructor fills only its own field, and the other field stays null.
     */
    public MultiTaskResponseInfo(Map<String, String> multiRemoteUrl) {
        this.remoteUrls = multiRemoteUrl;
    }

    public MultiTaskResponseInfo(List<UploadTaskResult > taskResults) {
        this.uploadTaskResults = taskResults;
    }

}
