/*
 * A filtered conversation list with paged access, a cached total count, unread red-point totals
 * (also as LiveData) and change listeners.
 */
package com.tencent.melonteam.framework.chat;

import android.arch.lifecycle.LiveData;

import java.util.List;

/**
 * 消息会话接口
 * 并对外暴露liveData 可观察者数据模型
 */
public interface IConversationList {
    int getCacheTotalCount();

    List<IChatConversation> getDataArray();

    /**
     * Paged read: count entries starting at index start.
     */
    List<IChatConversation> getDataArray(int start, int count);

    long getTotalRedPointCount();

    LiveData<Integer> getListTotalRedPointCount();

    //侦听conversation相关的事件
    void addConversationListChangedListener(IChatConversationService.UpdateConversationListener listener);

    void removeConversationListChangedListener(IChatConversationService.UpdateConversationListener listener);
    /**
     * Releases the list.
     */
    void disposeList();

}
