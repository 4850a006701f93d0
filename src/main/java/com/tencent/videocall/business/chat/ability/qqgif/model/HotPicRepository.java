/*
 * Holds image lists per tag in memory, loads them page by page from the network, and also offers a
 * one-shot fetch of the tag list. The single shared instance maps each tag id to a TagPullState,
 * which owns one HotPicPuller and the items gathered so far; requestNextPage and refreshFirstPage
 * create that state on first use and drive its puller. The puller's listener, set in
 * createPullerWrapper, replaces or appends items, records status and paging flags, and notifies
 * every registered PicListListener. Removing the last listener drops the whole map, so later calls
 * start from empty state.
 */
package com.tencent.videocall.business.chat.ability.qqgif.model;

import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.text.TextUtils;

import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.videocall.business.chat.utils.DataPullListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import hms.protocol.GetHotPicTagsReq;
import hms.protocol.GetHotPicTagsRsp;
import hms.protocol.ImgInfo;
import hms.protocol.TagInfo;
import hms.protocol.ValueUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Description: 负责管理 qq 热图数据
 * 数据的持有，包括在线拉取
 * 暂不对数据进行本地持久化
 */
public class HotPicRepository {

    private static final String TAG = "QQHotPicRepository";

    /**
     * volatile lets other threads see a fully built instance in the double-checked locking below.
     */
    private static volatile HotPicRepository instance;

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both passed the outer check from each creating one.
     */
    public static HotPicRepository getInstance() {

        if (instance == null) {

            synchronized (HotPicRepository.class) {
                if (instance == null) {
                    instance = new HotPicRepository();
                }
            }
        }
        return instance;
    }

    /*------------------------------  call page diff  --------------------------------*/
    public static DiffUtil.ItemCallback<HotPicItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<HotPicItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull HotPicItem oldItem, @NonNull HotPicItem newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull HotPicItem oldItem, @NonNull HotPicItem newItem) {
            return oldItem.isContentSame(newItem);
        }
    };

    /*------------------------------  标签相关  --------------------------------*/

    public static final String COMMAND_GET_HOT_PIC_TAGS = "BeautyVideoService.GetHotPicTags";

    /**
     * to fetch HotPic Tags from net
     *
     * @param callBack IBaseCallback
     */
    public void fetchHotPicTags(@NonNull final IBaseCallback<List<TagInfo>> callBack) {
        GetHotPicTagsReq request = new GetHotPicTagsReq.Builder().buildGetHotPicTagsReq();
        sendRequest(COMMAND_GET_HOT_PIC_TAGS, request.encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long reqId, String cmdID, byte[] bytes) {
                GetHotPicTagsRsp resp = null;
                try {
                    resp = GetHotPicTagsRsp.ADAPTER.decode(bytes);
                } catch (IOException e) {
                    MLog.w(TAG, "decode resp error :" + e);
                    callBack.onFailed(1000, "decode resp error");
                    return;
                }
                MLog.i(TAG, "getHotPicTagListFromNet success " + resp.tagInfos.size());
                callBack.onSuccess(resp.tagInfos);
            }

            @Override
            public void onError(long reqId, String cmdID, RANetworkError raNetworkError) {
                MLog.w(TAG, "getHotPicTagList failed " + raNetworkError.toString());
                callBack.onFailed((int) raNetworkError.getErrorCode(), raNetworkError.getErrorMsg());
            }
        });
    }

    private void sendRequest(String cmd, byte[] body, IRASendPackageCallback callback) {

        IRANetworkLogic t = getNetworkLogic();
        // 5000 is the send timeout in milliseconds.
        t.sendPackage(cmd, body, 5000, callback);

    }

    private IRANetworkLogic getNetworkLogic() {
        // Throws IllegalStateException when the module is not registered, so callers see it
        // directly rather than through a callback.
        IRACommunicationModule communicationService = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        if (communicationService == null) {
            throw new IllegalStateException("fail to get communicationService");
        }
        return communicationService.getNetworkLogic();
    }

    /*------------------------------  qq热图数据返回内容  --------------------------------*/
    private HashMap<Integer, TagPullState> pullerByTagId = new HashMap<>();

    /**
     * Notification order follows registration order; addListener rejects an instance that is
     * already present.
     */
    private List<PicListListener> listeners = new ArrayList<>();

    public interface PicListListener {
        /**
         * 列表通知更新
         * @param tagId
         * @param status
         * @param isFirstPage
         * @param isEnd
         */
        void onPicListUpdated(int tagId, FetchResult status, boolean isFirstPage, boolean isEnd);
    }

    @NonNull
    public List<HotPicItem> getPicList(int tagId) {

        // Returns the live list held in the state, which changes as pages arrive; an unknown tag
        // gets a fresh empty list that is not stored.
        TagPullState tagPullState = pullerByTagId.get(tagId);
        if (tagPullState == null) {
            return new ArrayList<>();
        }
        return tagPullState.picList;
    }

    public void addListener(PicListListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public void removeListener(PicListListener listener) {
        // Only removing a listener that was present counts; when none remain, all cached lists and
        // pullers are dropped.
        if (listeners.remove(listener)) {
            if (listeners.isEmpty()) {
                MLog.i(TAG, "mHotPicListPullerMap clear");
                clearData();
            }
        }
    }

    public void clearData() {
        MLog.i(TAG, "clearData");
        pullerByTagId.clear();
    }

    /**
     * Starts or continues paging; the puller itself ignores the call while a request is in flight
     * or after the last page.
     */
    public void requestNextPage(int tagId) {
        MLog.i(TAG, "requestLikeList tagId:" + tagId);
        TagPullState pullerWrapper = pullerByTagId.get(tagId);
        if (pullerWrapper == null) {
            pullerWrapper = createPullerWrapper(tagId);
        }
        pullerWrapper.puller.requestNextPage();
    }

    public void refreshFirstPage(int tagId) {
        MLog.i(TAG, "requestLikeListFromFirstPage tagId:" + tagId);
        TagPullState pullerWrapper = pullerByTagId.get(tagId);
        if (pullerWrapper == null) {
            pullerWrapper = createPullerWrapper(tagId);
        }
        // Reset comes first so the request goes out with an empty cookie; if a request is still in
        // flight the puller skips this one, though its flags are already reset.
        pullerWrapper.puller.reset();
        pullerWrapper.puller.requestNextPage();
    }

    private TagPullState createPullerWrapper(final int tagId) {
        TagPullState tagPullState = new TagPullState();
        tagPullState.puller = new HotPicPuller(tagId);
        tagPullState.puller.setListener(new DataPullListener<ImgInfo>() {
            @Override
            public void onPullSuccess(boolean firstPage, boolean isEnd, List<ImgInfo> dataList, Object data) {

                // The state is looked up at reply time rather than captured, so a reply that
                // arrives after clearData is dropped.
                TagPullState currentState = pullerByTagId.get(tagId);
                if (currentState == null) {
                    MLog.w(TAG, "check here why pullerWrapper is null");
                    return;
                }

                List<HotPicItem> receivedItems = new ArrayList<>();
                for (ImgInfo item : dataList) {
                    receivedItems.add(new HotPicItem(item, tagId));
                }

                // A first page replaces the list and later pages append, e.g. a refresh returning
                // 20 items leaves exactly those 20.
                if (firstPage) {
                    currentState.picList.clear();
                    currentState.picList.addAll(receivedItems);
                } else {
                    currentState.picList.addAll(receivedItems);
                }

                currentState.firstPage = firstPage;
                currentState.end = isEnd;
                currentState.status = FetchResult.successState;

                //通知更新
                MLog.d(TAG, "getPicList success tagId:%d, isFirstPage:%b, isEnd:%b",
                        tagId, firstPage, isEnd);
                MLog.d(TAG, " listener size:" + listeners.size());

                for (PicListListener listener : listeners) {
                    listener.onPicListUpdated(tagId, currentState.status, currentState.firstPage, currentState.end);
                }
            }

            @Override
            public void onPullError(long errorCode, String errorMsg) {

                MLog.w(TAG, "puller data failed error:%d, msg:%s, tagId:%d", errorCode, errorMsg, tagId);

                TagPullState currentState = pullerByTagId.get(tagId);
                if (currentState == null) {
                    MLog.w(TAG, "onError check here why pullerWrapper is null");
                    return;
                }

                // On error the list and paging flags keep their last values; only the status
                // becomes failed, carrying the message.
                currentState.status = FetchResult.failed(errorMsg);

                //通知更新
                for (PicListListener listener : listeners) {
                    listener.onPicListUpdated(tagId, currentState.status, currentState.firstPage, currentState.end);
                }
            }
        });

        // The callbacks above find this state through the map by tag id, so it must be stored here
        // before any reply is handled.
        pullerByTagId.put(tagId, tagPullState);

        return tagPullState;
    }


    /**
     * 针对每个 tag 有一个对应的数据拉取对象
     * 并缓存拉取到的数据
     */
    public static class TagPullState {
        HotPicPuller puller;

        List<HotPicItem> picList = new ArrayList<>();

        boolean firstPage = true;

        boolean end = false;

        FetchResult status = FetchResult.initState;
    }

    /**
     * Flat copy of one image record, tagged with the tag it was loaded under; two items are equal
     * when their tag id and picIndex match.
     */
    public static class HotPicItem {
        public int tagId;
        //唯一标识
        public int picIndex;
        public String picKey;
        public String thumbUrl;
        public String url;
        public int picWidth;
        public long timestamp;
        public int likeCount;
        public int shareCount;

        /**
         * Copies every field of src one by one.
         */
        public HotPicItem(HotPicItem src) {
            this.tagId = src.tagId;
            this.picIndex = src.picIndex;
            this.picKey = src.picKey;
            this.picWidth = src.picWidth;
            this.timestamp = src.timestamp;
            this.likeCount = src.likeCount;
            this.shareCount = src.shareCount;
            this.thumbUrl = src.thumbUrl;
            this.url = src.url;
        }

        /**
         * Missing numeric fields become -1 or 0, and missing byte strings become empty text;
         * present ones are decoded as UTF-8.
         */
        public HotPicItem(ImgInfo src, int tagId) {
            this.tagId = tagId;
            this.picIndex = ValueUtils.orDefault(src.picIndex, -1);
            this.picKey = src.fileMd5 == null ? "" : src.fileMd5.utf8();
            this.picWidth = ValueUtils.orDefault(src.fileType, -1);
            this.timestamp = ValueUtils.orDefault(src.fileSize, 0L);
            this.likeCount = ValueUtils.orDefault(src.fileWidth, 0);
            this.shareCount = ValueUtils.orDefault(src.fileHeight, 0);
            this.thumbUrl = src.thumbDownUrl == null ? "" : src.thumbDownUrl.utf8();
            this.url = src.picDownUrl == null ? "" : src.picDownUrl.utf8();

        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HotPicItem)) {
                return false;
            }
            if (this.tagId == ((HotPicItem) obj).tagId && this.picIndex == ((HotPicItem) obj).picIndex) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }

        /**
         * Compares only tagId, picIndex, picKey and thumbUrl, so differences in url, counts or the
         * other fields do not count as a content change; TextUtils.equals treats two nulls as
         * equal.
         */
        public boolean isContentSame(HotPicItem o) {

            if (this.tagId != o.tagId) {
                return false;
            }

            if (this.picIndex != o.picIndex) {
                return false;
            }

            if (!TextUtils.equals(o.picKey, this.picKey)) {
                return false;
            }

            if (!TextUtils.equals(o.thumbUrl, this.thumbUrl)) {
                return false;
            }

            return true;
        }

        @Override
        @NotNull
        public String toString() {
            return " picIndex:" + picIndex;
        }
    }

}
