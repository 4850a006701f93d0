/*
 * Wraps one network request for a page of stranger-contact messages in an Observable. fetch defers
 * the work to sendRequest until subscription, so each subscriber sends its own request.
 * sendRequest builds a GetConnMsgListReq for the given read or unread flag and page, and sends it
 * with a timeout of 5000. The callback decodes the reply into a FetchResult. For unread pages it
 * also collects each item's conversationId into messageIds.
 */
package com.tencent.videocall.live.recent;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.raf.framework.RAF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import hms.protocol.ContactMsgType;
import hms.protocol.GetConnMsgListReq;
import hms.protocol.GetConnMsgListRsp;
import hms.protocol.MessageInfo;
import hms.protocol.MsgListType;
import hms.protocol.NetworkErrorException;
import hms.protocol.PageInfo;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ConnMsgListFetcher {
    /**
     * Nothing is sent when this is called; the request goes out on subscribe, and subscribing
     * twice sends it twice.
     */
    public static Observable<FetchResult> fetch(PageInfo pageInfo, boolean hasRead) {
        return Observable.create((ObservableOnSubscribe<FetchResult>) emitter -> sendRequest(hasRead, pageInfo, emitter));
    }

    /**
     * The groupid is always the stranger contact list value; hasRead only picks HasReaded or
     * UnRead as the flag.
     */
    private static void sendRequest(boolean hasRead, PageInfo pageInfo, ObservableEmitter<FetchResult> emitter) throws Exception {
        IRACommunicationModule provider = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        IRANetworkLogic networkLogic = provider.getNetworkLogic();

        GetConnMsgListReq request = new GetConnMsgListReq.GetConnMsgListReqBuilder()
                .setGroupid(Integer.valueOf(ContactMsgType.StrangerContactList.getValue()))
                .setFlag(hasRead ? MsgListType.HasReaded : MsgListType.UnRead)
                .setPageInfo(pageInfo)
                .buildMessage();
        // sendPackage answers through the callback, so the Observable stays open until the server
        // replies or the 5000 timeout reports an error.
        networkLogic.sendPackage(
                GET_CONN_MSG_LIST_COMMAND,
                GetConnMsgListReq.ADAPTER.encode(request),
                5000,
                new IRASendPackageCallback() {
                    @Override
                    public void onSuccess(long reqId, String extData, byte[] data) {
                        try {
                            // A reply that fails to decode throws IOException, which is passed to
                            // onError instead of emitting a result.
                            GetConnMsgListRsp response = GetConnMsgListRsp.ADAPTER.decode(data);
                            FetchResult result = new FetchResult();
                            result.cursor = response.pageInfo;
                            List<LiveRecentContactListItem> list = new ArrayList<>(response.msgList.size());
                            for (MessageInfo recentContactRecord : response.msgList) {
                                LiveRecentContactListItem item = LiveRecentContactListItem.fromRecord(recentContactRecord);
                                list.add(item);

                                // Only unread pages fill messageIds; for a read page it stays
                                // null, so consumers must check it for null.
                                if (!hasRead) {
                                    if (result.messageIds == null) {
                                        result.messageIds = new ArrayList<>();
                                    }
                                    result.messageIds.add(item.conversationId);
                                }
                            }

                            result.items = list;
                            emitter.onNext(result);
                        } catch (IOException e) {
                            emitter.onError(e);
                        }
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(long errorCode, String extData, RANetworkError error) {
                        emitter.onError(new NetworkErrorException(error));
                        emitter.onComplete();
                    }
                }
        );
    }

    /**
     * cursor is the PageInfo from the reply, which the caller passes back to request the next
     * page; items keep the server's order.
     */
    public static class FetchResult {
        public List<LiveRecentContactListItem> items;
        public PageInfo cursor;
        public List<String> messageIds;
    }

    private static final String GET_CONN_MSG_LIST_COMMAND = "BeautyVideoService.GetConnMsgList";
}
