/*
 * Contract for a paged chat message list. initMsgList loads the first page.
 * getMoreHistoryMessageList and getMoreNewMessageList extend the list backward and forward, and
 * the callback registered through setMsgListUpdateCallback is refreshed when it changes.
 */
package com.tencent.melonteam.framework.chat;

import android.arch.lifecycle.LiveData;

import java.util.List;

public interface IMessageList {
    interface IMsgListUpdateCallback {
        void onRefresh();
    }
    /**
     * 获取消息列表
     */
    List<IChatMessage> getDataArray();

    /**
     * 判断加载新消息的时候是否不够仅
     * @return
     * true：有未拉到的消息
     * false: 可以显示全部消息
     */
    LiveData<Boolean> hasDiscontinuousNewMessagesLiveData();

    /**
     * 初始化消息列表
     */
    void initMsgList();

    /**
     * 拉取下一页消息
     */
    void getMoreHistoryMessageList();

    /**
     * 拉取新消息
     */
    void getMoreNewMessageList();

    /** 设置消息列表变化时的回调 */
    void setMsgListUpdateCallback(IMsgListUpdateCallback callback);

    void dispose();
}
