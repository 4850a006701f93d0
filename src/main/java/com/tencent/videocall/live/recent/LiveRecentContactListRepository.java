/*
 * Process-wide singleton that holds the recent stranger-contact list as LiveData, together with a
 * LoadState, and fills it through ConnMsgListFetcher. refresh fetches the first unread page and
 * replaces the list, then calls loadMore. Each loadMore appends the next unread page, and only
 * once the unread cursor reports no more does it page through read messages. Unread conversation
 * ids and a flag set by deleteMessage are kept for checkRedPointOnBack, which clears or
 * re-requests red points. All result handlers run on the main thread, as their setValue calls
 * need.
 */
package com.tencent.videocall.live.recent;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.base.redpoint.RedPointBadgeManager;
import com.tencent.videocall.business.message.MessageDeleter;
import com.tencent.videocall.business.notification.StrangerContactRedPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import hms.protocol.LoadState;
import hms.protocol.MessageType2;
import hms.protocol.NetworkErrorException;
import hms.protocol.PageInfo;
import hms.protocol.ToastUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class LiveRecentContactListRepository {
    private static final String TAG = "LiveRecentContactListRepository";

    /**
     * Holds every fetch and delete subscription; only destroy clears it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private static volatile LiveRecentContactListRepository instance;

    private MutableLiveData<List<LiveRecentContactListItem>> items = new MutableLiveData<>();
    private MutableLiveData<LoadState> statusLiveData = new MutableLiveData<>();

    /**
     * Cursors from the last unread (primary) and read (secondary) page; null means that list has
     * not been fetched yet and counts as having more.
     */
    private PageInfo primaryPage;
    private PageInfo secondaryPage;
    /**
     * Accumulates across pages and is emptied only by refresh.
     */
    private List<String> readMessageIds = new ArrayList<>();
    private boolean hasDeleted;

    public LiveData<List<LiveRecentContactListItem>> getItems() {
        return items;
    }

    public MutableLiveData<LoadState> getStatusLiveData() {
        return statusLiveData;
    }

    public boolean hasMore() {
        return hasMorePrimary() || hasMoreSecondary();
    }

    // whether unread messages have more pages
    private boolean hasMorePrimary() {
        if (primaryPage == null) {
            return true;
        }
        return primaryPage.hasMore != null && primaryPage.hasMore;
    }

    // whether read messages have more pages
    private boolean hasMoreSecondary() {
        if (secondaryPage == null) {
            return true;
        }
        return secondaryPage.hasMore != null && secondaryPage.hasMore;
    }

    /**
     * Double-checked locking; instance is volatile so another thread sees a fully built object.
     */
    public static LiveRecentContactListRepository getInstance() {
        if (instance == null) {
            synchronized (LiveRecentContactListRepository.class) {
                if (instance == null) {
                    instance = new LiveRecentContactListRepository();
                }
            }
        }

        return instance;
    }

    private LiveRecentContactListRepository() {}

    /**
     * Cancels pending requests and drops the singleton; the next getInstance builds a fresh one
     * with empty lists and cursors.
     */
    public static void destroy() {
        if (instance != null) {
            synchronized (LiveRecentContactListRepository.class) {
                if (instance != null) {
                    instance.disposables.clear();
                    instance = null;
                }
            }
        }
    }

    /**
     * primaryPage is not reset here; it is overwritten when the first unread page arrives.
     */
    public void refresh() {
        hasDeleted = false;
        readMessageIds.clear();
        loadPage(new PageInfo.PageInfoBuilder().buildPageInfo(), false, true);
    }

    private void loadPage(PageInfo pageInfo, boolean hasRead, boolean isRefresh) {
        disposables.add(
                ConnMsgListFetcher.fetch(pageInfo, hasRead)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> handleLoadResult(hasRead, isRefresh, result),
                                error -> handleLoadError(isRefresh, error)
                        )
        );
    }

    private void handleLoadResult(boolean hasRead, boolean isRefresh, ConnMsgListFetcher.FetchResult result)
            throws Exception {
        // Unread ids are added to readMessageIds for checkRedPointOnBack.
        if (hasRead) {
            secondaryPage = result.cursor;
        } else {
            primaryPage = result.cursor;
            if (result.messageIds != null && !result.messageIds.isEmpty()) {
                readMessageIds.addAll(result.messageIds);
            }
        }

        // On refresh the read cursor is nulled so read paging restarts from the beginning; since
        // hasMoreSecondary is then true, loadMore always sends one more request, and
        // statusLiveData becomes SUCCESS only when that request's page arrives.
        if (isRefresh) {
            items.setValue(result.items);
            secondaryPage = null;
            loadMore();
        } else {
            // The current list is changed in place and set again so observers are notified; if no
            // list is set, as after clearItems, the page is dropped and null is set again.
            List<LiveRecentContactListItem> list = items.getValue();
            if (list != null) {
                list.addAll(result.items);
            }

            items.setValue(list);
            statusLiveData.setValue(LoadState.SUCCESS);
        }
    }

    private void handleLoadError(boolean isRefresh, Throwable error) throws Exception {
        NetworkErrorException errorException = (NetworkErrorException) error;
        // The network error's message becomes the FAILED state's message.
        MLog.i(TAG, "getConnMsgList error. code=" + errorException.getError().getErrorCode());
        // A refresh failure also empties the list. A load-more failure keeps the items shown.
        if (isRefresh) {
            items.setValue(new ArrayList<>());
        }
        statusLiveData.setValue(new LoadState(LoadState.Status.FAILED,
                errorException.getError().getErrorMsg()));
    }

    /**
     * type 1 passes a null id list; every other type passes only sessionId.
     */
    public void deleteMessage(MessageType2 messageType, String sessionId, int type) {
        disposables.add(
                MessageDeleter.deleteMessages(messageType, type == 1 ? null :
                        Collections.singletonList(sessionId), type)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                success -> onDeleteSuccess(type, sessionId, success),
                                LiveRecentContactListRepository::onDeleteError
                        )
        );
    }

    private void onDeleteSuccess(int type, String sessionId, Boolean success) throws Exception {
        MLog.i(TAG, "delMsg success");
        List<LiveRecentContactListItem> list = items.getValue();
        if (list != null) {
            // On success type 0 removes the first item whose conversationId equals sessionId;
            // every other type clears the whole list.
            if (type == 0) {
                for (LiveRecentContactListItem item : list) {
                    if (TextUtils.equals(item.conversationId, sessionId)) {
                        list.remove(item);
                        break;
                    }
                }
            } else {
                list.clear();
            }
        }

        // The flag makes checkRedPointOnBack request all red points again; the success value
        // itself is not checked.
        hasDeleted = true;
        items.setValue(list);
    }

    private static void onDeleteError(Throwable error) throws Exception {
        MLog.i(TAG, "delMsg error. code=" + ((NetworkErrorException) error).getError().getErrorCode());
        ToastUtil.showMessage(Global.getContext(), "操作失败，请稍后再试");
    }

    /**
     * Unread pages come first; read paging starts from an empty PageInfo when no read cursor
     * exists. When neither list has more, nothing is fetched and statusLiveData is left unchanged.
     */
    public void loadMore() {
        if (hasMorePrimary()) {
            loadPage(primaryPage, false, false);
        } else if (hasMoreSecondary()) {
            PageInfo info = secondaryPage != null ? secondaryPage : new PageInfo.PageInfoBuilder().buildPageInfo();
            loadPage(info, true, false);
        }
    }

    public void checkRedPointOnBack() {
        MLog.d(TAG, "checkRedPoint on back");
        // Both steps can run on one call; ids stay collected until the next refresh, so calling
        // this twice clears the same ids again.
        if (!readMessageIds.isEmpty()) {
            MLog.i(TAG, "report has read messages");
            RedPointBadgeManager.getInstance().clearRedPoints(StrangerContactRedPoint.STRANGER_CONTACT_ID, readMessageIds);
        }
        if (hasDeleted) {
            MLog.i(TAG, "checkRedPoint on back. has delete");
            RedPointBadgeManager.getInstance().requestAllPoints();
        }
    }

    public void clearItems() {
        // Sets null rather than an empty list, so load-more pages are not appended until a refresh
        // sets a new list.
        items.setValue(null);
    }
}
