package com.tencent.videocall.business.chat.utils;

/**
 * Pulls a list page by page and reports each page to its listener.
 */
public interface DataPuller<T> {
    void setListener(DataPullListener<T> listener);

    /** Starts again from the first page. */
    void reset();

    void requestNextPage();
}
