/*
 * Drives a screen where the user enters a 7-character id, either key by key through
 * onCharSelected, all at once through setInputText, or from the clipboard, and looks that user up
 * remotely once the input reaches 7 characters. inputLiveData is the single source for the
 * per-position character LiveData and per-length flags, which are cached in maps, while
 * searchStateLiveData feeds the status text. The lookup callback posts either a not-found flag
 * plus a one-shot event, or a ContactProfileViewModel. setUiMode switches between a normal mode,
 * which clears input and results, and a search mode, which re-enables editing and tries the
 * clipboard. Input, mode and search state are written with postValue, so getValue may still return
 * the previous value until the main thread applies the post.
 */
package com.tencent.videocall.contacts.viewModel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.IUserRepository;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.R;

import java.util.HashMap;
import java.util.Map;

import hms.protocol.LoadState;
import hms.protocol.LoginStatus;
import hms.protocol.ReportManager;
import hms.protocol.SingleLiveEvent;
import hms.protocol.ToastUtil;

/**
 * Implements the keypad listener: onCharSelected receives key presses, and observeIsEnabled hands
 * the keypad the editing flag, which is turned off while a lookup runs.
 */
public class AddFriendByIdViewModel extends AndroidViewModel implements ContactStateListener {
    /**
     * Modes are boxed Integers compared with equals, so a null value in uiModeLiveData matches
     * neither mode.
     */
    public static final Integer MODE_NORMAL = 1;
    public static final Integer MODE_SEARCH = 2;

    /**
     * Read once when the view model is built, so a later account switch is not reflected here.
     */
    final public String currentUserId = LoginBusinessHelper.getActiveAccountId();
    private IUserRepository userRepository = UserRepository.getInstance();
    private MutableLiveData<LoadState> searchStateLiveData = new MutableLiveData<>();
    private MutableLiveData<ContactProfileViewModel> searchResultLiveData = new MutableLiveData<>();
    private MutableLiveData<String> inputLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> notFoundLiveData = new MutableLiveData<>();
    private SingleLiveEvent<Boolean> notFoundEvent = new SingleLiveEvent<>();
    private MutableLiveData<Boolean> editingLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> uiModeLiveData = new MutableLiveData<>();
    /**
     * Caches by index or length, so repeated binding calls get the same LiveData instance.
     */
    private final Map<Integer, LiveData<String>> inputChars = new HashMap<>();
    private final Map<Integer, LiveData<Boolean>> inputLengths = new HashMap<>();
    private LiveData<String> statusTextLiveData;

    public AddFriendByIdViewModel(@NonNull Application application) {
        super(application);
        // Starting in search mode posts editing as true and may prefill the input from the
        // clipboard.
        setUiMode(MODE_SEARCH);
    }

    public LiveData<Integer> getUiModeLiveData() {
        return uiModeLiveData;
    }

    /**
     * Normal mode resets the input, turns editing off and clears the result and state, while
     * search mode clears the input, turns editing on and then tries a paste. Any other value is
     * only logged.
     */
    public void setUiMode(Integer mode) {
        if (MODE_NORMAL.equals(mode)) {
            uiModeLiveData.postValue(mode);
            inputLiveData.postValue("");
            editingLiveData.postValue(false);
            searchResultLiveData.postValue(null);
            searchStateLiveData.postValue(LoadState.IDLE);
        } else if (MODE_SEARCH.equals(mode)) {
            uiModeLiveData.postValue(mode);
            inputLiveData.postValue("");
            editingLiveData.postValue(true);
            pasteFromClipboard();
        } else {
            MLog.w(TAG, "invalid ui mode " + mode);
        }
    }

    public LiveData<String> getInputCharLiveData(final int index) {
        // One LiveData per index: a binding that is handed a new one on each pass rebinds forever.
        if (!inputChars.containsKey(index)) {
            // Yields the single character at index, or an empty string when the input is shorter;
            // for example, input "12345" gives "3" at index 2 and "" at index 6.
            inputChars.put(index, Transformations.map(inputLiveData, input ->
                    input == null || input.length() <= index
                            ? ""
                            : input.substring(index, index + 1)));
        }
        return inputChars.get(index);
    }

    /**
     * True only when the input is exactly `length` long and the mode is search. The mode is read
     * with getValue inside the map, so a mode change alone does not re-emit; the flag updates only
     * when the input changes.
     */
    public LiveData<Boolean> isInputLengthLiveData(final int length) {
        if (!inputLengths.containsKey(length)) {
            inputLengths.put(length, Transformations.map(inputLiveData, input ->
                    length == (input == null ? 0 : input.length())
                            && MODE_SEARCH.equals(uiModeLiveData.getValue())));
        }
        return inputLengths.get(length);
    }

    public LiveData<Boolean> getNotFoundLiveData() {
        return notFoundLiveData;
    }

    public LiveData<Boolean> getNotFoundEvent() {
        return notFoundEvent;
    }

    public LiveData<ContactProfileViewModel> getSearchResultLiveData() {
        return searchResultLiveData;
    }

    public LiveData<LoadState> getSearchStateLiveData() {
        return searchStateLiveData;
    }

    /**
     * Built once and then reused. FAILED maps to the retry message, RUNNING maps to the loading
     * message, and every other status maps to an empty string.
     */
    public LiveData<String> getStatusTextLiveData() {
        if (statusTextLiveData != null) {
            return statusTextLiveData;
        }
        return statusTextLiveData = Transformations.map(searchStateLiveData, state -> {
            switch (state.getStatus()) {
                case FAILED:
                    return errorRetryMessage;
                case RUNNING:
                    return loadingMessage;
                default:
                    return "";
            }
        });
    }

    /**
     * Each change first clears the not-found flag. A length of exactly 7 starts a lookup, and any
     * other length drops the previous result and returns the state to IDLE. text must be non-null
     * because of the length call.
     */
    public void setInputText(String text) {
        notFoundLiveData.postValue(false);
        inputLiveData.postValue(text);


        if (text.length() == 7) {
            searchUser(text);
        } else {
            searchResultLiveData.postValue(null);
            searchStateLiveData.postValue(LoadState.IDLE);
        }
    }

    private void searchUser(String text) {
        // A leading "00" is removed before the lookup, so "0012345" is fetched as "12345", and uid
        // keeps this stripped form for the profile.
        if (text.startsWith("00")) {
            text = text.substring(2);
        }
        final String uid = text;
        // Editing is switched off before the request, which disables the keypad until the user
        // taps edit again.
        editingLiveData.postValue(false);
        searchStateLiveData.postValue(LoadState.LOADING);
        userRepository.fetchUserRemote(text, new NetFetchCallback<UserEntity>() {
            public void onResult(long errorCode, String errorMessage, UserEntity result) {
                if (errorCode == 0) {
                    searchStateLiveData.postValue(LoadState.IDLE);
                    // A null result and a user whose status equals NotLogin are both treated as
                    // not found. The persistent flag and the one-shot event are posted together,
                    // and the report result is 1 here and 2 on a hit.
                    if (result == null || (result.getStatus().intValue() == LoginStatus.NotLogin.getValue())) {
                        notFoundLiveData.postValue(true);
                        notFoundEvent.postValue(true);

                        ReportManager.newBeaconReport()
                                .setPage("search")
                                .setModule("add_friend")
                                .setAction("search_uid")
                                .setResult(1)
                                .report();
                    } else {
                        ContactProfileViewModel profile = new ContactProfileViewModel(
                                3,
                                uid
                        );
                        searchResultLiveData.postValue(profile);
                        ReportManager.newBeaconReport()
                                .setPage("search")
                                .setModule("add_friend")
                                .setAction("search_uid")
                                .setResult(2)
                                .report();
                    }
                } else {
                    // A non-zero error code stores FAILED with the server message. That shows the
                    // retry text and is the only state in which onRetryClick acts.
                    searchStateLiveData.postValue(new LoadState(LoadState.Status.FAILED, errorMessage));
                }
            }
        });
    }

    /**
     * Retries only after a failure and only while the input still has 7 characters. It passes the
     * raw input again, so the "00" stripping reapplies.
     */
    public void onRetryClick(View v) {
        LoadState state = searchStateLiveData.getValue();
        if (state == null || state.getStatus() != LoadState.Status.FAILED) {
            return;
        }
        String inputText = inputLiveData.getValue();
        if (inputText != null && inputText.length() == 7) {
            searchUser(inputText);
        }
    }

    /**
     * In search mode it only re-enables editing; from any other mode it switches to search mode,
     * which also clears the input.
     */
    public void onEditClick(View v) {
        if (MODE_SEARCH.equals(uiModeLiveData.getValue())) {
            if (editingLiveData.getValue() != Boolean.TRUE) {
                editingLiveData.postValue(true);
            }
        } else {
            setUiMode(MODE_SEARCH);
        }

    }

    /**
     * The reference comparison treats null as well as true as "not false", so the first cancel
     * always posts false.
     */
    public void onCancelClick(View v) {
        if (editingLiveData.getValue() != Boolean.FALSE) {
            editingLiveData.postValue(false);
        }
    }

    @Override
    public void onCharSelected(char value) {
        String text = inputLiveData.getValue();
        // '\b' acts as backspace and removes the last character. Other characters are appended
        // only while fewer than 7 are present, so an eighth key press is ignored.
        if (value == '\b') {
            if (text != null && text.length() > 0) {
                setInputText(text.substring(0, text.length() - 1));
            }
        } else if (text == null) {
            setInputText(String.valueOf(value));
        } else if (text.length() < 7) {
            setInputText(text + value);
        }
    }

    @Override
    public LiveData<Boolean> observeIsEnabled() {
        return editingLiveData;
    }

    public String getInputText() {
        return inputLiveData.getValue();
    }

    public LiveData<Boolean> getIsAddMode() {
        // Each call returns a new MediatorLiveData, so every caller observes its own instance.
        MediatorLiveData<Boolean> liveData = new MediatorLiveData<>();
        liveData.addSource(uiModeLiveData, mode -> {
            liveData.setValue(MODE_NORMAL.equals(mode));
        });
        return liveData;
    }

    public LiveData<Boolean> isSearchMode() {
        // Also creates a new mapped LiveData on each call.
        return Transformations.map(uiModeLiveData, MODE_SEARCH::equals);
    }

    private static final String TAG = AddFriendByIdViewModel.class.getSimpleName();
    /**
     * Static, so it is shared by all instances for the life of the process, and the same clipboard
     * id is not pasted a second time even in a new view model.
     */
    private static String lastClipUid; // 记录上次粘贴板是 uid

    /**
     * Acts only when the input is empty, judged by the last delivered value. The trimmed clipboard
     * text must be exactly 7 ASCII digits and differ from lastClipUid; " 1234567 " is accepted as
     * "1234567", while "123456a" is rejected. On success it goes through setInputText, so the
     * lookup starts immediately, and then shows a toast.
     */
    public void pasteFromClipboard() {
        if (!TextUtils.isEmpty(getInputText())) {
            return;
        }
        Context context = Global.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        CharSequence text = clipboard.getText();
        if (text == null) {
            return;
        }
        MLog.d(TAG, "clip data exist");
        String clipString = text.toString().trim();
        if (clipString.length() != 7) {
            return;
        }
        boolean clipIsUid = true;
        for (int i = 0; i < 7; i++) {
            char c = clipString.charAt(i);
            if (c < '0' || c > '9') {
                clipIsUid = false;
                break;
            }
        }
        if (!clipIsUid || clipString.equals(lastClipUid)) {
            MLog.d(TAG, "clip data is not uid");
            return;
        }
        MLog.d(TAG, "clip data is uid: " + clipString);
        lastClipUid = clipString;
        setInputText(clipString);
        ToastUtil.show(context, context.getString(R.string.add_friend_read_clipboard));
    }

    /**
     * Resolved once, when the class loads, from the global context.
     */
    private static final String errorRetryMessage = Global.getContext().getString(R.string.error_message_failed_retry);
    private static final String loadingMessage = Global.getContext().getString(R.string.error_message_loading);
}
