/*
 * Asynchronous block-list operations keyed by uin strings; fetching returns the uins, while adding
 * and removing only signal success or failure.
 */
package com.tencent.melonteam.framework.chat;

import android.support.annotation.NonNull;

import java.util.List;

public interface IBlackListExt {
    void getBlackList(@NonNull IBaseCallback<List<String>> callback);
    void add2BlackList(@NonNull String uin, IBaseCallback<Void> callback);
    void removeFromBlackList(@NonNull String uin, IBaseCallback<Void> callback);
}
