package com.tencent.videocall.business.chat.utils;

import java.util.List;

/**
 * Hears the pages of a DataPuller: each page with whether it is the first and whether it is the
 * last, or the error of a failed pull.
 */
public interface DataPullListener<T> {
    void onPullSuccess(boolean firstPage, boolean isEnd, List<T> dataList, Object data);

    void onPullError(long errorCode, String errorMsg);
}
