/*
 * Loads, pages and deletes the stranger message list for the signed-in user and tracks which
 * messages have been read. Paging runs in two phases with separate page cursors. refresh starts
 * with unread messages from a fresh page, and each response decides whether loadMore keeps paging
 * unread messages or moves on to read ones. Results are merged into one LiveData list on the main
 * thread, and a LoadState LiveData reports progress. checkRedPoint reports the ids of unread
 * messages seen to the red-point badge manager. Deletes go through MessageDeleter and trim the
 * same list.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.base.redpoint.RedPointBadgeManager;
import com.tencent.videocall.business.message.MessageDeleter;
import com.tencent.videocall.business.notification.RenlevexStrangerMsgRedPoint;
import com.tencent.videocall.contacts.network.ConnMsgListApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class LiveMsgRepository {
    private static final String TAG = "LiveMsgRepository";

    private static LiveMsgRepository instance;

    /**
     * Cursor for the unread phase. Null means no unread page has loaded yet, which counts as more
     * to load.
     */
    private PageInfo historyPage;
    /**
     * Cursor for the read phase. A refresh sets it back to null so that this phase starts again
     * from its first page.
     */
    private PageInfo latestPage;
    private CompositeDisposable disposables;
    /**
     * Set after a successful delete, so that checkRedPoint asks the badge manager once to request
     * all points again.
     */
    private boolean hasDeleted;
    private MutableLiveData<List<FriendMessageItem>> msgListLiveData;
    private MutableLiveData<LoadState> statusLiveData;
    /**
     * Contact ids from loaded unread pages that are waiting to be cleared from the red-point
     * badge. checkRedPoint empties it.
     */
    private List<String> readMsgIds;
    private volatile String currentUid;

    private LiveMsgRepository() {
        msgListLiveData = new MutableLiveData<>();
        statusLiveData = new MutableLiveData<>();
        readMsgIds = new ArrayList<>();
        disposables = new CompositeDisposable();
        currentUid = LoginBusinessHelper.getActiveAccountId();
    }

    public static LiveMsgRepository getInstance() {
        if (instance == null) {
            synchronized (LiveMsgRepository.class) {
                if (instance == null) {
                    instance = new LiveMsgRepository();
                }
            }
        }

        return instance;
    }

    public static void reset() {
        synchronized (LiveMsgRepository.class) {
            if (instance != null) {
                instance.dispose();
                instance = null;
            }
        }
    }

    private void dispose() {
        disposables.clear();
    }

    public LiveData<List<FriendMessageItem>> getMsgList() {
        return msgListLiveData;
    }

    public MutableLiveData<LoadState> getStatus() {
        return statusLiveData;
    }

    /**
     * True while either phase may still have pages. A phase that has not loaded yet counts as
     * having more.
     */
    public boolean canLoadMore() {
        return hasHistoryPage() || hasLatestPage();
    }

    private boolean hasHistoryPage() {
        if (historyPage == null) {
            return true;
        } else {
            // A null hasMore from the server is read as no more pages.
            return historyPage.hasMore != null && historyPage.hasMore;
        }
    }

    private boolean hasLatestPage() {
        if (latestPage == null) {
            return true;
        } else {
            return latestPage.hasMore != null && latestPage.hasMore;
        }
    }

    /**
     * queryNewest true selects the read phase and false the unread phase. The response is
     * converted on the io scheduler and handled on the main thread. The subscription joins
     * disposables so that reset can cancel it.
     */
    private void requestMsgList(PageInfo info, boolean queryNewest, boolean isRefresh) {
        disposables.add(ConnMsgListApi.getConnMsgList(
                ContactMsgType.RenlevexStrangerMsgList,
                info,
                queryNewest? MsgListType.HasReaded : MsgListType.UnRead)
                .map(rsp -> convertResponse(rsp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onPageLoaded(queryNewest, isRefresh, result),
                        error -> onPageError(isRefresh, error)));
    }

    private static LiveMsgPage convertResponse(GetConnMsgListRsp rsp) throws Exception {
        LiveMsgPage liveMsgPage = new LiveMsgPage();
        liveMsgPage.msgs = FriendMessageItem.fromMessageInfoList(rsp.msgList);
        liveMsgPage.page = rsp.pageInfo;
        return liveMsgPage;
    }

    private void onPageLoaded(boolean queryNewest, boolean isRefresh, LiveMsgPage page) throws Exception {
        List<FriendMessageItem> items = page.msgs;
        // Each phase advances only its own cursor. Unread pages also queue their ids and report
        // them to the badge manager at once.
        if (queryNewest) {
            latestPage = page.page;
        } else {
            historyPage = page.page;
            if (!items.isEmpty()) {
                for (FriendMessageItem item : items) {
                    readMsgIds.add(item.getContactId());
                }
            }
            checkRedPoint();
        }

        // A refresh replaces the list, restarts the read phase and chains straight into loadMore.
        // That call fetches the next unread page, or the first read page once the unread phase has
        // no more. SUCCESS is posted only by that follow-up load.
        if (isRefresh) {
            msgListLiveData.setValue(items);
            latestPage = null;
            loadMore();
        } else {
            List<FriendMessageItem> exist = msgListLiveData.getValue();
            if (exist != null) {
                for (FriendMessageItem item : items) {
                    // Duplicates are skipped using FriendMessageItem.equals, so an item already
                    // present from an earlier page appears once.
                    if (!exist.contains(item)) {
                        exist.add(item);
                    }
                }
            }

            msgListLiveData.setValue(exist);
            statusLiveData.setValue(LoadState.SUCCESS);
        }
    }

    private void onPageError(boolean refresh, Throwable e) throws Exception {
        if (e instanceof NetworkErrorException) {
            MLog.e(TAG, "getConnMsgList error. code=" + ((NetworkErrorException)e).getError().getErrorCode());
        } else {
            MLog.printErrStackTrace(TAG, "getConnMsgList error", e);
        }

        // Only a failed refresh clears the list and posts FAILED. A failed loadMore is logged and
        // leaves the list and status as they were.
        if (refresh) {
            msgListLiveData.setValue(new ArrayList<>());
            statusLiveData.setValue(new LoadState(LoadState.Status.FAILED, "网络异常，请稍后再试"));
        }
    }

    public Observable<Boolean> deleteAll() {
        return deleteMsgs(null);
    }

    /**
     * A null or empty list means delete everything: sids stays null and the third argument is 1.
     * Otherwise the third argument is 0 and sids holds the contact ids of the given items.
     */
    public Observable<Boolean> deleteMsgs(List<FriendMessageItem> items) {
        List<String> sids;
        if (items != null && !items.isEmpty()) {
            sids = new ArrayList<>(items.size());
            for (FriendMessageItem item : items) {
                sids.add(item.getContactId());
            }
        } else {
            sids = null;
        }

        return MessageDeleter.deleteMessages(MessageType2.RenlevexStrangerMsg, sids, sids == null ? 1 : 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(success -> onDeleteSuccess(sids, success))
                .onErrorReturn(error -> onDeleteError(error));
    }

    /**
     * Clears the whole list when ids is null, and otherwise removes every item whose contact id is
     * in ids. The same list object is then published again.
     */
    private Boolean onDeleteSuccess(List<String> ids, Boolean isSuccess) throws Exception {
        MLog.i(TAG, "delMsg success");
        List<FriendMessageItem> oldMsgs = msgListLiveData.getValue();
        if (oldMsgs != null) {
            if (ids == null) {
                oldMsgs.clear();
            } else {
                Iterator<FriendMessageItem> iterator = oldMsgs.iterator();
                while (iterator.hasNext()) {
                    if (ids.contains(iterator.next().getContactId())) {
                        iterator.remove();
                    }
                }
            }
        }

        hasDeleted = true;
        msgListLiveData.setValue(oldMsgs);
        return isSuccess;
    }

    private static Boolean onDeleteError(Throwable throwable) throws Exception {
        if (throwable instanceof NetworkErrorException) {
            MLog.e(TAG, "delMsg error. code=" + ((NetworkErrorException)throwable).getError().getErrorCode());
        } else {
            MLog.printErrStackTrace(TAG, "delMsg error", throwable);
        }

        ToastUtil.showToast(Global.getContext(),
                "操作失败，请稍后再试");
        return false;
    }

    /**
     * Resets the delete flag and the pending read ids, then loads the first unread page as a
     * refresh.
     */
    public void refresh() {
        hasDeleted = false;
        readMsgIds.clear();
        requestMsgList(new PageInfo.PageInfoBuilder().buildPageInfo(), false, true);
    }

    /**
     * Unread pages come first. Once the unread phase is exhausted, the read phase starts from its
     * saved cursor or from a fresh first page. Does nothing when neither phase has more.
     */
    public void loadMore() {
        if (hasHistoryPage()) {
            requestMsgList(historyPage, false, false);
        } else if (hasLatestPage()) {
            PageInfo info = latestPage;
            if (info == null) {
                info = new PageInfo.PageInfoBuilder().buildPageInfo();
            }
            requestMsgList(info, true, false);
        }
    }

    /**
     * Public so that screens can call it when leaving. It also runs after every unread page loads.
     */
    public void checkRedPoint() {
        MLog.d(TAG, "checkRedPoint on back");
        if (!readMsgIds.isEmpty()) {
            MLog.i(TAG, "report has read messages");
            RedPointBadgeManager.getInstance().clearRedPoints(RenlevexStrangerMsgRedPoint.REDPOINT_KEY, readMsgIds);
            readMsgIds.clear();
        }

        if (hasDeleted) {
            MLog.i(TAG, "checkRedPoint on back. has delete");
            RedPointBadgeManager.getInstance().requestAllPoints();
            hasDeleted = false;
        }
    }

    /**
     * Sets the list to null. Until the next refresh, later page loads find no list to merge into
     * and publish null.
     */
    public void clearMsgList() {
        msgListLiveData.setValue(null);
    }

    private static class LiveMsgPage {
        List<FriendMessageItem> msgs;
        PageInfo page;
    }
}
