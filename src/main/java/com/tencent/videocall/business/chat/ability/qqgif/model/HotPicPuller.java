/*
 * Pulls pages of images for one tag id from the network, one request at a time, and reports each
 * page or error to a single listener. requestNextPage builds a request from the current paging
 * cookie and sends it through the communication module. The reply callback decodes it, stores the
 * next cookie and end flag, and clears the pulling flag. reset returns the cookie, first-page and
 * end flags to their start so the next request begins from the first page again; it leaves
 * isPulling as it is.
 */
package com.tencent.videocall.business.chat.ability.qqgif.model;

import android.text.TextUtils;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.videocall.business.chat.utils.DataPullListener;
import com.tencent.videocall.business.chat.utils.DataPuller;

import java.io.IOException;
import java.util.List;

import hms.protocol.GetHotPicByTagIdReq;
import hms.protocol.GetHotPicByTagIdRsp;
import hms.protocol.ImgInfo;
import hms.protocol.PageInfo;

/**
 * Description: 网络拉取 qq 热图
 */
public class HotPicPuller implements DataPuller<ImgInfo> {

    private static final String TAG = "QQHotPicNetworkPuller";
    private static final String COMMAND_GET_HOT_PIC = "BeautyVideoService.GetHotPicByTagId";
    private int tagId = 0;
    private String cookie = "";
    /**
     * Stays true until a successful reply brings a non-empty cookie; handed to the listener so it
     * can tell replacing from appending.
     */
    private boolean firstPage = true;
    /**
     * Set from the reply's pageInfo; once true, requestNextPage does nothing until reset is
     * called.
     */
    private boolean isEnd = false;
    private DataPullListener<ImgInfo> listener;
    /**
     * Blocks overlapping requests; set before sending and cleared at the start of both callbacks.
     */
    private boolean isPulling = false;

    /**
     * Passed as the first argument of onPullError after a decode failure, the same slot where a
     * network error passes its error code.
     */
    public static final long RETRY_DELAY_MS = 1000;

    /**
     * Time in ms of the last request actually sent; calls skipped by the guards below leave it
     * unchanged.
     */
    private long lastRequestTime = 0;

    public HotPicPuller(int tagId) {
        super();
        this.tagId = tagId;
    }

    @Override
    public void setListener(DataPullListener<ImgInfo> listener) {
        this.listener = listener;
    }

    @Override
    public void reset() {
        this.cookie = "";
        this.firstPage = true;
        this.isEnd = false;

        MLog.d(TAG, "reset tagId:" + tagId);
    }

    @Override
    public void requestNextPage() {

        if (this.isPulling) {
            MLog.d(TAG, "data is pulling , no need to request again tagId:" + tagId);
            return;
        }

        if (this.isEnd) {
            MLog.d(TAG, "data is end ,no need to pull again tagId:" + tagId);
            return;
        }

        MLog.d(TAG, "request , cookie = " + cookie + " tagId:" + tagId);

        this.isPulling = true;

        lastRequestTime = System.currentTimeMillis();

        // The offset carries the cookie from the previous reply, which is empty for the first
        // page.
        PageInfo pageInfo = new PageInfo.PageInfoBuilder()
                .setOffset(this.cookie)
                .setIsRefresh(true)
                .buildPageInfo();


        GetHotPicByTagIdReq req = new GetHotPicByTagIdReq.Builder()
                .setTagId(this.tagId)
                .setPageInfo(pageInfo)
                .buildGetHotPicByTagIdReq();

        sendRequest(COMMAND_GET_HOT_PIC, req.encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long uin, String cmd, byte[] responseData) {

                // Cleared before decoding so that a decode failure still lets the next
                // requestNextPage go through.
                isPulling = false;

                GetHotPicByTagIdRsp resp;

                try {
                    resp = GetHotPicByTagIdRsp.ADAPTER.decode(responseData);
                } catch (IOException e) {
                    MLog.w(TAG, "decode resp error :" + e + " tagId:" + HotPicPuller.this.tagId);
                    if (listener != null) {
                        listener.onPullError(RETRY_DELAY_MS, "decode resp error");
                    }
                    return;
                }

                List<ImgInfo> dataList = resp.imageInfos;

                //获取分页信息
                if (resp.pageInfo != null) {
                    // If the reply has no pageInfo, cookie and isEnd keep their old values. A null
                    // hasMore counts as no more pages, e.g. hasMore=null gives isEnd=true.
                    cookie = (resp.pageInfo.offset == null) ? "" : resp.pageInfo.offset;
                    isEnd = !(resp.pageInfo.hasMore != null && resp.pageInfo.hasMore);
                }

                MLog.d(TAG, "resp success , size = " + dataList.size() + " ,cookie = " + cookie + " tagId:" + HotPicPuller.this.tagId);

                if (listener != null) {
                    // firstPage still holds its value from before this reply, so the first reply
                    // after a reset is reported with firstPage=true.
                    listener.onPullSuccess(firstPage, isEnd, dataList, null);
                }

                // An empty cookie leaves firstPage true, so the following page would also be
                // reported as a first page.
                if (!TextUtils.isEmpty(cookie)) {
                    firstPage = false;
                }
            }

            @Override
            public void onError(long uin, String cmd, RANetworkError raNetworkError) {

                MLog.w(TAG, "resp error :" + raNetworkError + " tagId:" + tagId);

                isPulling = false;

                if (listener != null) {
                    listener.onPullError(raNetworkError.mErrorCode, raNetworkError.mErrorMsg);
                }
            }
        });

    }

    public long getLastRequestTime() {
        return lastRequestTime;
    }


    private void sendRequest(String cmd, byte[] body, IRASendPackageCallback callback) {

        IRANetworkLogic t = getNetworkLogic();
        // 5000 is the send timeout in milliseconds.
        t.sendPackage(cmd, body, 5000, callback);

    }

    private IRANetworkLogic getNetworkLogic() {
        // Throws IllegalStateException when the module is not registered; the exception reaches
        // the caller of requestNextPage rather than the callbacks.
        IRACommunicationModule communicationService = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        if (communicationService == null) {
            throw new IllegalStateException("fail to get communicationService");
        }
        return communicationService.getNetworkLogic();
    }

}
