/*
 * Wraps the red-point network commands: fetching all points, reporting a count, and clearing some
 * or all points, each sent through the communication module's network logic with a 5000 ms
 * timeout. A shared sequence counter takes the server timestamp from decoded responses and is
 * incremented to stamp each outgoing report or clear request. Clear requests that fail with any
 * error except -12421 go into a retry queue. The next requestAllPoints first replays that queue,
 * blocking up to 5000 ms, and the remaining counts it gets back override the counts in the freshly
 * fetched list.
 */
package com.tencent.videocall.base.redpoint;

import android.support.annotation.VisibleForTesting;
import android.support.annotation.WorkerThread;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import hms.protocol.ClearFlag;
import hms.protocol.DoClearRedPointReq;
import hms.protocol.DoClearRedPointRsp;
import hms.protocol.DoReportRedPointReq;
import hms.protocol.DoReportRedPointRsp;
import hms.protocol.GetRedPointReq;
import hms.protocol.GetRedPointRsp;
import hms.protocol.RedPointContent;
import hms.protocol.RedPointInfo;
import hms.protocol.RedPointShow;
import hms.protocol.ValueUtils;

/**
 * 红点web接口包装
 */
public class RedPointWebService {

    private static final String TAG = "RedPointWebService";

    /**
     * Replay limit per queued clear request: an entry is put back only while its retryCount is
     * below this value.
     */
    private static final int MAX_RETRY_TIMES = 2;

    /**
     * Retry queue entry: pid is the id the network layer reported for the failed send, and
     * retryCount counts the replays done by retryFailedRequests; it is still 0 after the first
     * failure.
     */
    private static class RetryRequest {

        long     pid;
        int      retryCount = 0;
        DoClearRedPointReq request;

        @Override
        public String toString() {
            return "RetryClearRedPointRequest{" +
                    "mPid=" + pid +
                    ", mRetryTime=" + retryCount +
                    ", req=" + request +
                    '}';
        }
    }

    /**
     * One red point as handed to PointsCallback: requestAllPoints puts the inner key of a group's
     * infos map in uin and the outer group key in type.
     */
    static class RedPointItem {

        public RedPointItem(String uin, int count, String text, String img, int status, String type) {
            this.uin = uin;
            this.count = count;
            this.text = text;
            this.img = img;
            this.status = status;
            this.type = type;
        }

        final String uin;
        final int    count;
        final String text;
        final String img;
        final int    status;
        final String type;
    }

    /**
     * Both methods are called from the network callback of requestAllPoints, so implementations
     * must not assume the main thread.
     */
    public interface PointsCallback {

        @WorkerThread
        void onSuccess(List<RedPointItem> items);

        @WorkerThread
        void onError(RANetworkError error);
    }

    private static final String GET_RED_POINT_CMD = "BeautyVideoService.GetRedPoint";

    private static final String REPORT_RED_POINT_CMD = "BeautyVideoService.DoReportRedPoint";

    private static final String CLEAR_RED_POINT_CMD = "BeautyVideoService.DoClearRedPoint";

    /**
     * Set to the timeStamp of decoded responses and incremented to stamp each report or clear
     * request, so a sent value is one above the last value seen or sent.
     */
    private AtomicLong sequence = new AtomicLong();

    /**
     * Written from network callbacks and drained by retryFailedRequests, so a thread-safe queue is
     * used.
     */
    private Queue<RetryRequest> retryQueue = new LinkedBlockingQueue<>();

    public interface ClearCallback {

        @WorkerThread
        void onSuccess(int remain);

        @WorkerThread
        void onError(RANetworkError error);
    }


    /**
     * 先重试上一次失败的清除请求，每个请求最多重试两次。
     * 返回重试成功后拿到的各红点count。
     */
    private Map<String, Integer> retryFailedRequests() {
        // Filled from clear callbacks while this thread waits on the latch, so a concurrent map is
        // used; keys are the request's busiId.
        final Map<String, Integer> results = new ConcurrentHashMap<>();
        if (retryQueue.size() > 0) {
            final CountDownLatch latch = new CountDownLatch(retryQueue.size());

            // The size is captured first, so entries offered back during this pass are not polled
            // again in the same pass.
            final int count = retryQueue.size();
            for (int i = 0; i < count; i++) {
                final RetryRequest retryRequest = retryQueue.poll();
                if (retryRequest == null) {
                    continue;
                }
                // Example: an entry queued after its first failure has retryCount 0 and becomes 1
                // here; if this replay fails it is requeued (1 < 2), becomes 2 on the next pass,
                // and a second failure discards it.
                retryRequest.retryCount += 1;

                clearRedPointWithRetry(retryRequest.request, new ClearCallback() {
                    @Override
                    public void onSuccess(int remain) {
                        //成功拿到count直接放map中
                        results.put(retryRequest.request.busiId, remain);
                        latch.countDown();
                    }

                    @Override
                    public void onError(RANetworkError error) {
                        // clearRedPointWithRetry may have queued a fresh copy; keep only this entry.
                        removeQueuedCopy(retryRequest);
                        //没拿到count，重试次数小于2次则丢回重试队列，否则直接丢弃
                        if (error.mErrorCode != -12421 && retryRequest.retryCount < MAX_RETRY_TIMES) {
                            retryQueue.offer(retryRequest);
                        } else {
                            MLog.w(TAG, "retry with request " + retryRequest + " failed two times, discard directly, check your network status");
                        }
                        latch.countDown();
                    }
                });
            }
            try {
                // Waits at most 5000 ms; after a timeout the map holds only the replies that have
                // arrived so far.
                latch.await(5000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                MLog.e(TAG, "wait for retry done with a exception " + e);
            }
        }
        return results;
    }

    /**
     * Removes queued entries that wrap the very same request object but are a different
     * RetryRequest; both checks compare references, not contents.
     */
    private void removeQueuedCopy(RetryRequest original) {
        Iterator<RetryRequest> it = retryQueue.iterator();
        while (it.hasNext()) {
            RetryRequest queued = it.next();
            if (queued != original && queued.request == original.request) {
                it.remove();
            }
        }
    }

    /**
     * Replays failed clears first, then sends an empty GetRedPointReq and flattens the response
     * into one RedPointItem per group entry. Throws IllegalStateException before any network call
     * if the communication module is not registered.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    void requestAllPoints(final PointsCallback callback) {
        final IRACommunicationModule module = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        if (module == null) {
            MLog.e(TAG, "fail to get communicationService in requestAllPoints");
            throw new IllegalStateException("fail to get communicationService");
        }
        final GetRedPointReq req = new GetRedPointReq();

        IRANetworkLogic networkLogic = module.getNetworkLogic();

        // Must run before the fetch so that replayed clears have finished, or timed out, and their
        // counts can override the fetched ones.
        final Map<String, Integer> retryResultMap = retryFailedRequests();

        networkLogic.sendPackage(GET_RED_POINT_CMD, req.encode(), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long pid, String command, byte[] requestBuffer) {
                GetRedPointRsp rsp;
                try {
                    rsp = GetRedPointRsp.ADAPTER.decode(requestBuffer);
                } catch (IOException e) {
                    MLog.e(TAG, e.toString());
                    return;
                }

                // A response without a timestamp is logged and ignored, and sequence is left
                // unchanged.
                if (rsp.timeStamp == null) {
                    MLog.e(TAG, "Timestamp of response is null");
                    return;
                }

                sequence.set(rsp.timeStamp);

                List<RedPointItem> result = new ArrayList<>();
                MLog.d(TAG, "requestAllPoints success, time " + rsp.timeStamp);
                for (Map.Entry<String, RedPointInfo> entry : rsp.groups.entrySet()) {
                    String groupKey = entry.getKey();
                    for (Map.Entry<String, RedPointShow> show : entry.getValue().infos.entrySet()) {
                        String groupValue = show.getKey();
                        // A missing count or status becomes 0, and missing show content leaves
                        // text and img null.
                        int count = ValueUtils.orDefault(show.getValue().count, 0);
                        RedPointContent redPointContent = show.getValue().show;
                        String text = null;
                        String img = null;
                        if (redPointContent != null) {
                            text = show.getValue().show.text;
                            img = show.getValue().show.url;
                        }
                        int status = 0;
                        if (show.getValue().status != null) {
                            status = show.getValue().status.getValue();
                        }
                        // Example: if a replayed clear for busiId "x" returned remain 3 and the
                        // fetch reports 5 for entry "x", the item carries 3.
                        if (retryResultMap.containsKey(groupValue)) {
                            count = retryResultMap.get(groupValue);
                        }
                        result.add(new RedPointItem(groupValue, count, text, img, status, groupKey));
                    }
                }
                ValueUtils.orDefault(rsp.redPointCount, 0L).longValue();
                callback.onSuccess(result);
            }

            @Override
            public void onError(long reqId, String cmdID, RANetworkError networkError) {
                MLog.w(TAG, "requestAllPoints received error " + cmdID + ", error: " + networkError);
                callback.onError(networkError);
            }
        });
    }

    /**
     * Sends count with the next sequence value as timeStamp. A successful reply only updates
     * sequence, and errors are only logged. Throws IllegalStateException if the module is missing.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    void reportRedPoint(final long count) {
        final IRACommunicationModule module = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        if (module == null) {
            MLog.e(TAG, "fail to get communicationService in clearRedPoint");
            throw new IllegalStateException("fail to get communicationService");
        }

        final DoReportRedPointReq req = new DoReportRedPointReq.Builder().timeStamp(sequence
                .incrementAndGet()).redPointCount(count).buildMessage();

        IRANetworkLogic networkLogic = module.getNetworkLogic();

        networkLogic.sendPackage(REPORT_RED_POINT_CMD, req.encode(), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long pid, String command, byte[] requestBuffer) {
                DoReportRedPointRsp rsp;
                try {
                    rsp = DoReportRedPointRsp.ADAPTER.decode(requestBuffer);
                } catch (IOException e) {
                    MLog.e(TAG, e.toString());
                    return;
                }
                if (rsp.timeStamp != null) {
                    sequence.set(rsp.timeStamp);
                }
                MLog.d(TAG, "reportRedPoint success, time: " + rsp.timeStamp + ", count " + count);
            }

            @Override
            public void onError(long reqId, String cmdID, RANetworkError networkError) {
                MLog.w(TAG, "reportRedPoint get error " + networkError);
            }
        });
    }


    /**
     * Throws IllegalStateException before sending if the communication module is missing.
     */
    private void sendClearRequest(DoClearRedPointReq request, IRASendPackageCallback callback) {
        IRACommunicationModule module = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        if (module == null) {
            MLog.e(TAG, "fail to get communicationService in clearRedPoint");
            throw new IllegalStateException("fail to get communicationService");
        }

        IRANetworkLogic networkLogic = module.getNetworkLogic();

        networkLogic.sendPackage(CLEAR_RED_POINT_CMD, request.encode(), 5000, callback);
    }

    /**
     * On any error except -12421, a new RetryRequest with retryCount 0 is queued before
     * callback.onError runs, so a caller that requeues its own entry must first remove that copy.
     */
    private void clearRedPointWithRetry(final DoClearRedPointReq request, final ClearCallback callback) {
        sendClearRequest(request, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long pid, String command, byte[] requestBuffer) {
                DoClearRedPointRsp rsp;
                try {
                    rsp = DoClearRedPointRsp.ADAPTER.decode(requestBuffer);
                } catch (IOException e) {
                    MLog.e(TAG, e.toString());
                    return;
                }
                // Only a non-null server timestamp replaces the sequence.
                if (rsp.timeStamp != null) {
                    sequence.set(rsp.timeStamp);
                }
                MLog.d(TAG, "clearRedPoint success, time: " + rsp.timeStamp);
                // The server answers the remaining count in ret; a missing one is reported as 0 remaining.
                int total = ValueUtils.orDefault(rsp.ret, 0);
                callback.onSuccess(total);
            }

            @Override
            public void onError(long pid, String command, RANetworkError networkError) {
                MLog.e(TAG, "cmd " + command + " return error " + networkError);
                // -12421 表示清除成功但总数更新失败，不再重试；其他错误加入重试队列。
                if (networkError.mErrorCode == -12421) {
                    MLog.d(TAG, "clearRedpoint success but update total failed");
                    callback.onError(networkError);
                } else {
                    final RetryRequest retryRequest = new RetryRequest();
                    retryRequest.pid = pid;
                    retryRequest.request = request;
                    MLog.d(TAG, "offer request " + retryRequest);
                    retryQueue.offer(retryRequest);
                    callback.onError(networkError);
                }
            }
        });
    }

    /**
     * A null list is only logged: nothing is sent and sequence is not advanced.
     */
    void clearRedPoints(String uin, List<String> types, long timeStamp, ClearCallback callback) {
        if (types == null) {
            MLog.w(TAG, "pass null object to clearRedPoint, check your code");
            return;
        }
        // Clears only the listed ids of the type (sent as busiId). timeStamp takes the next sequence
        // value; the caller's count goes as redPointCount.
        DoClearRedPointReq request = new DoClearRedPointReq(uin, types, timeStamp,
                sequence.incrementAndGet(), ClearFlag.Part, null);
        clearRedPointWithRetry(request, callback);
    }

    /**
     * Sends a ClearFlag.All request with an empty id list, under the same retry rules as
     * clearRedPoints.
     */
    void clearAllRedPoints(String uin, long timeStamp, ClearCallback callback) {
        DoClearRedPointReq request = new DoClearRedPointReq(uin, java.util.Collections.<String>emptyList(),
                timeStamp, sequence.incrementAndGet(), ClearFlag.All, null);

        clearRedPointWithRetry(request, callback);
    }


}
