/*
 * Holds the UI state of an online-status input box and the text it shows. The state starts HIDDEN,
 * a tap on the input moves it to EDITING, and showStatus or the keyboard closing moves it back to
 * HIDDEN. The text is derived from the logged-in account's user info and can be overwritten by
 * showStatus.
 */
package com.tencent.videocall.maintab.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;
import android.view.View;

import com.tencent.melonteam.qmui.util.QMUIKeyboardHelper;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.utils.FastClickUtils;

public class OnlineStatusInputViewModel extends AndroidViewModel
        implements QMUIKeyboardHelper.KeyboardVisibilityEventListener {

    /**
     * The values stored in state: HIDDEN when the box is closed and EDITING while it is focused.
     */
    public final static int STATE_HIDDEN = 0;   // 文本框关闭
    public final static int STATE_EDITING = 1;          // 文本框聚焦
    private final MutableLiveData<Integer> state = new MutableLiveData<>();

    private final MutableLiveData<String> statusText;

    public OnlineStatusInputViewModel(@NonNull Application application) {
        super(application);
        state.setValue(STATE_HIDDEN);
        // Maps the active account's user LiveData through formatStatus. Like any
        // Transformations.map result, it only produces values while it is observed.
        statusText = (MutableLiveData<String>) Transformations.map(UserRepository.getInstance().getUserInfo(LoginBusinessHelper.getActiveAccountId()), entity -> formatStatus(entity));
    }

    private static String formatStatus(UserEntity entity) {
        return "";
    }

    public LiveData<Integer> getState() {
        return state;
    }

    public LiveData<String> getStatusText() {
        return statusText;
    }

    /**
     * Repeated rapid taps, as judged by FastClickUtils, are ignored.
     */
    public void onInputClick(View view) {
        if (FastClickUtils.isFastClick()) {
            return;
        }
        state.setValue(STATE_EDITING);
    }

    public void showStatus(String text) {
        state.setValue(STATE_HIDDEN);
        statusText.setValue(text);
    }

    @Override
    public boolean onVisibilityChanged(boolean visible, int height) {
        if (!visible) { // 收起键盘直接关闭阴影
            state.setValue(STATE_HIDDEN);
        }
        return false;
    }
}
