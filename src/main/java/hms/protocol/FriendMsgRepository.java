package hms.protocol;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.base.redpoint.RedPointBadgeManager;
import com.tencent.videocall.business.message.MessageDeleter;
import com.tencent.videocall.business.notification.RenlevexMsgRedPoint;
import com.tencent.videocall.contacts.network.ConnMsgListApi;
import com.tencent.videocall.utils.DebugUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Pages the message list in two directions. Older pages request unread messages, and their ids are
 * queued for read reporting. Newer pages request read messages.
 */
public class FriendMsgRepository {
    private static final String TAG = "FriendMsgRepository";

    private static FriendMsgRepository instance;
    private MutableLiveData<List<FriendContactMsgEntity>> msgListLiveData = new MutableLiveData<>();
    private MutableLiveData<LoadState> stateLiveData = new MutableLiveData<>();

    private volatile String selfUid;

    /**
     * null means that direction has not been requested yet. That state counts as having more.
     */
    private PageInfo olderPageRequest;
    private PageInfo newerPageRequest;

    /**
     * Contact ids from loaded older pages, not yet reported as read.
     */
    private List<String> unreportedReadIds = new ArrayList<>();
    private boolean hasDeleted;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    // region 初始化
    private FriendMsgRepository() {
        DebugUtils.checkLoginStateForCreate(TAG);
        selfUid = LoginBusinessHelper.getActiveAccountId();
    }

    public static FriendMsgRepository getInstance() {
        if (instance == null) {
            synchronized (FriendMsgRepository.class) {
                if (instance == null) {
                    instance = new FriendMsgRepository();
                }
            }
        }
        return instance;
    }

    public static void release() {
        synchronized (FriendMsgRepository.class) {
            if (instance != null) {
                instance.disposeAll();
                instance = null;
            }
        }
    }

    private void disposeAll() {
        compositeDisposable.clear();
    }
    // endregion

    // region 对外相关方法

    public LiveData<List<FriendContactMsgEntity>> getMsgListLiveData() {
        return msgListLiveData;
    }

    public MutableLiveData<LoadState> getStateLiveData() {
        return stateLiveData;
    }

    /**
     * 是否还有更旧或更新的消息可以加载
     */
    public boolean hasMore() {

        // True while either direction can still load.
        return isOlderFinished() || isNewerFinished();
    }

    /**
     * True when no older page has been requested yet, or the server said more exist. A null
     * hasMore counts as false.
     */
    private boolean isOlderFinished() {
        if (olderPageRequest == null) return true;

        return olderPageRequest.hasMore != null && olderPageRequest.hasMore;
    }

    private boolean isNewerFinished() {
        if (newerPageRequest == null) return true;

        return newerPageRequest.hasMore != null && newerPageRequest.hasMore;
    }
    // endregion

    // region 数据加载
    private void loadMsgPage(PageInfo pageRequest, boolean loadNewer, boolean isReload) {
        // The request and parsing run on io and the results are handled on the main thread. The
        // subscription is kept so release can dispose it.
        compositeDisposable.add(ConnMsgListApi.getConnMsgList(ContactMsgType.RenlevexMsgList, pageRequest, loadNewer ? MsgListType.HasReaded : MsgListType.UnRead)
                .map((GetConnMsgListRsp connMsgListRsp) -> parseMsgResponse(connMsgListRsp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((MsgPageResult onRxNext) -> {
            handlePage(loadNewer, isReload, onRxNext);
        }, (Throwable onRxError) -> {
            handleLoadError(isReload, onRxError);
        }));

    }

    private static MsgPageResult parseMsgResponse(GetConnMsgListRsp resp) throws Exception {
        MsgPageResult ret = new MsgPageResult();
        ret.msgs = FriendContactMsgEntity.fromMessageInfoList(resp.msgList);
        ret.pageRequest = resp.pageInfo;

        if (resp.msgList != null && !resp.msgList.isEmpty()) {
            List<UserEntity> users = new ArrayList<>(resp.msgList.size());

            // A decode failure is logged and stops decoding. The page is still returned with its
            // messages.
            try {
                for (MessageInfo info : resp.msgList) {
                    BizMsg expandUserInfo = BizMsg.ADAPTER.decode(info.busiBuf);
                    ExpandUserInfo2 userInfo2 = expandUserInfo.expandUserInfo;
                    if (userInfo2 != null) {
                        UserEntity userEntity = new UserEntity();
                        userEntity.convertFrom(userInfo2);
                        users.add(userEntity);
                    }
                }
            } catch (IOException e) {
                MLog.printErrStackTrace(TAG, "getMsgList convertFrom MessageInfo", e);
            }
        }
        return ret;
    }

    private void handlePage(boolean loadNewer, boolean isReload, MsgPageResult msgPageResult) throws Exception {
        List<FriendContactMsgEntity> list = msgPageResult.msgs;

        if (loadNewer) {
            newerPageRequest = msgPageResult.pageRequest;
        } else {
            olderPageRequest = msgPageResult.pageRequest;

            // 记录待上报已读的消息
            if (!list.isEmpty()) {
                for (FriendContactMsgEntity msg : list) {
                    unreportedReadIds.add(msg.getContactId());
                }
            }
            checkRedPoint();
        }

        // A reload replaces the list, restarts newer paging from scratch and chains loadMore.
        // SUCCESS is set by that chained page.
        if (isReload) {
            msgListLiveData.setValue(list);
            newerPageRequest = null;
            loadMore();
        } else {
            List<FriendContactMsgEntity> value = msgListLiveData.getValue();

            // Appends in place, skipping messages already present by equals. If the list is null,
            // nothing is appended.
            if (value != null) {
                for (FriendContactMsgEntity msg : list) {
                    if (!value.contains(msg)) {
                        value.add(msg);
                    }
                }
            }
            msgListLiveData.setValue(value);
            stateLiveData.setValue(LoadState.SUCCESS);
        }
    }

    private void handleLoadError(boolean isReload, Throwable e) throws Exception {
        if (e instanceof NetworkErrorException) {
            MLog.e(TAG, "getConnMsgList error. code=" + ((NetworkErrorException) e).getError().getErrorCode());
        } else {
            MLog.printErrStackTrace(TAG, "getConnMsgList error", e);
        }
        // Only reload failures clear the list. Failures while loading more keep it, and both set
        // FAILED.
        if (isReload) {
            msgListLiveData.setValue(new ArrayList<>());
        }
        stateLiveData.setValue(new LoadState(LoadState.Status.FAILED, "网络异常，请稍后再试"));
    }
    // endregion

    // region 删除消息
    public Observable<Boolean> deleteAllMsg() {
        return deleteMsgs(null);
    }

    public Observable<Boolean> deleteMsgs(List<FriendContactMsgEntity> delMsgs) {
        List<String> dels = null;
        if (delMsgs != null && !delMsgs.isEmpty()) {
            dels = new ArrayList<>(delMsgs.size());
            for (FriendContactMsgEntity msg : delMsgs) {
                dels.add(msg.getContactId());
            }
        }
        List<String> finalDels = dels;
        // A null or empty list clears all messages (flag 1). Otherwise only the given contact ids
        // are deleted.
        return MessageDeleter.deleteMessages(MessageType2.RenlevexMsg, dels, dels == null ? 1 : 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aBoolean -> onDeleteSuccess(finalDels, aBoolean))
                .onErrorReturn(throwable -> onDeleteError(throwable));
    }

    private Boolean onDeleteSuccess(List dels, Boolean aBoolean) throws Exception {
        MLog.i(TAG, "delMsg success");

        List<FriendContactMsgEntity> value = msgListLiveData.getValue();
        if (value != null) {
            if (dels != null) {
                Iterator<FriendContactMsgEntity> iterator = value.iterator();
                while (iterator.hasNext()) {
                    if (dels.contains(iterator.next().getContactId())) {
                        iterator.remove();
                    }
                }
            } else {
                value.clear();
            }
        }
        // Makes the next checkRedPoint refresh all red points.
        hasDeleted = true;
        msgListLiveData.setValue(value);
        return aBoolean;
    }

    /**
     * Turns every error into false plus a toast, so subscribers never receive an error.
     */
    private static Boolean onDeleteError(Throwable throwable) throws Exception {

        if (throwable instanceof NetworkErrorException) {
            MLog.e(TAG, "delMsg error. code=" + ((NetworkErrorException) throwable).getError().getErrorCode());
        } else {
            MLog.printErrStackTrace(TAG, "delMsg error", throwable);
        }
        ToastUtil.showToast(Global.getContext(), "操作失败，请稍后再试");
        return false;
    }

    // endregion

    // region 消息列表加载相关
    public void loadMore() {
        // Older pages are loaded first. Newer pages start from a fresh page info once older ones
        // stop reporting more.
        if (isOlderFinished()) {
            // 加载老消息
            loadMsgPage(olderPageRequest, false, false);
        } else if (isNewerFinished()) {
            // 加载新消息
            PageInfo newRequest = newerPageRequest == null ? new PageInfo.PageInfoBuilder().buildPageInfo() : newerPageRequest;
            loadMsgPage(newRequest, true, false);
        }
    }

    /**
     * Resets the delete flag and the pending read ids before loading the first page again.
     */
    public void reloadMsgList() {
        hasDeleted = false;
        unreportedReadIds.clear();

        loadMsgPage(new PageInfo.PageInfoBuilder().buildPageInfo(), false, true);
    }
    // endregion

    // region 红点相关
    public void checkRedPoint() {
        MLog.d(TAG, "checkRedPoint on back");
        // Reports the queued ids once, then clears the queue so they are not reported twice.
        if (!unreportedReadIds.isEmpty()) {//上报已读
            MLog.i(TAG, "report has read messages");
            RedPointBadgeManager.getInstance().clearRedPoints(RenlevexMsgRedPoint.REDPOINT_KEY, unreportedReadIds);
            unreportedReadIds.clear();
        }
        if (hasDeleted) {//刷新
            MLog.i(TAG, "checkRedPoint on back. has delete");
            RedPointBadgeManager.getInstance().requestAllPoints();
            hasDeleted = false;
        }
    }
    // endregion

    public void clearMsgList() {
        // After this, non-reload pages append nothing until a reload sets a list again.
        msgListLiveData.setValue(null);
    }

    private static class MsgPageResult {
        List<FriendContactMsgEntity> msgs;
        PageInfo pageRequest;
    }
}
