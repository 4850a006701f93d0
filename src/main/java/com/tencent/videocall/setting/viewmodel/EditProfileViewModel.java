/*
 * Watches the active account's profile LiveData and copies its avatar url and nickname into
 * observable fields, then sends edits back through the user repository. attach must run before
 * release, and before any edit can build on the loaded profile. A nickname edit goes straight to
 * modifyUser. An avatar goes from the picker to the activity result, then to the upload, then to
 * modifyUser with the new url. Each edit names only its one field in the request and reports a
 * posted code in its own result LiveData.
 */
package com.tencent.videocall.setting.viewmodel;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.modulehelper.ChatTransferModuleHelper;
import com.tencent.melonteam.richmedia.mediapicker.MediaPicker;
import com.tencent.melonteam.richmedia.mediapicker.PickerConstants;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.BaseMedia;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.Image;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.setting.view.BigImagePreviewActivity;

import java.util.Collections;
import java.util.List;

import com.tencent.melonteam.userframework.model.network.NetFetchCallback;

/**
 * The profile editor: the user's avatar and nickname, changing the nickname, and picking,
 * uploading and saving a new avatar.
 *
 * nicknameUpdateResult: 1 saved, -1 failed. avatarUpdateResult: 3 saved, -2 upload failed,
 * -3 save failed.
 */
public class EditProfileViewModel extends ViewModel {

    private static final String TAG = "EditProfileViewModel";
    /**
     * The picker returns its result under this request code; handleActivityResult ignores every
     * other code.
     */
    public static final int REQUEST_PICK_AVATAR = 0x1201;

    /** The avatar url, which the layout loads into the avatar image. */
    public final MutableLiveData<String> name = new MutableLiveData<>();
    public final MutableLiveData<String> nickname = new MutableLiveData<>();
    /**
     * Stays null until attach assigns it, so editableUser and release both check for null.
     */
    public LiveData<UserEntity> user;
    public final MutableLiveData<Integer> avatarUpdateResult = new MutableLiveData<>();
    public final MutableLiveData<Integer> nicknameUpdateResult = new MutableLiveData<>();

    /**
     * Held in a field so that release removes the same observer instance that attach registered.
     */
    private final Observer<UserEntity> userObserver = this::onUserChanged;

    public void attach(Activity activity) {
        user = UserRepository.getInstance().getUserInfo(LoginBusinessHelper.getActiveAccountId());
        // observeForever is not tied to a lifecycle, so the observer stays registered until
        // release removes it.
        user.observeForever(userObserver);
    }

    public void release() {
        if (user != null) {
            user.removeObserver(userObserver);
        }
    }

    private void onUserChanged(UserEntity entity) {
        // A null entity, such as one seen before the profile loads, leaves the values already
        // shown in place.
        if (entity != null) {
            name.setValue(entity.getAvator());
            nickname.setValue(entity.getNickname());
        }
    }

    private UserEntity editableUser() {
        UserEntity current = user == null ? null : user.getValue();
        // Starts from copyTo of the loaded profile, or from a new entity when no profile is loaded
        // yet. In both cases the uid is then set to the active account.
        UserEntity edited = current != null ? current.copyTo() : new UserEntity();
        if (current == null) {
            // Not loaded yet: the profile that is sent carries no tags.
            edited.setTagInfo(Collections.emptyList());
        }
        edited.setUid(LoginBusinessHelper.getActiveAccountId());
        return edited;
    }

    public void updateNickname(String newName) {
        UserEntity edited = editableUser();
        edited.setNickname(newName);
        modify("nickname", edited, nicknameUpdateResult, 1, -1);
    }

    /**
     * Posts ok when errorCode is 0, and otherwise logs the field, code and message and posts
     * failed. For the nickname these codes are 1 and -1; for the avatar they are 3 and -3.
     */
    private void modify(String field, UserEntity edited, MutableLiveData<Integer> result, int ok, int failed) {
        List<String> fields = Collections.singletonList(field);
        UserRepository.getInstance().modifyUser(fields, edited, new NetFetchCallback<Void>() {
            @Override
            public void onResult(long errorCode, String msg, Void data) {
                if (errorCode == 0) {
                    result.postValue(ok);
                } else {
                    MLog.e(TAG, "modify " + field + " failed: " + errorCode + " " + msg);
                    result.postValue(failed);
                }
            }
        });
    }

    public void pickAvatar(Activity activity) {
        // Asks for a single image, cropped, and returns it to the activity under
        // REQUEST_PICK_AVATAR.
        MediaPicker.from(activity)
                .setMaxCount(1)
                .setMediaType(PickerConstants.MediaType.TYPE_IMAGE)
                .setCrop(true)
                .forResult(REQUEST_PICK_AVATAR);
    }

    public void showAvatarPreview(Activity activity) {
        Intent intent = new Intent(activity, BigImagePreviewActivity.class);
        // Previews the url currently held in name, which is null until the profile has loaded.
        intent.putExtra(BigImagePreviewActivity.IMAGE_URL_EXTRA, name.getValue());
        activity.startActivity(intent);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, another request code or missing data returns here with no result
        // posted.
        if (requestCode != REQUEST_PICK_AVATAR || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        @SuppressWarnings("unchecked")
        List<BaseMedia> picked = (List<BaseMedia>) data.getSerializableExtra(PickerConstants.Key.PICK_RESULT);
        if (picked == null || picked.isEmpty()) {
            return;
        }
        BaseMedia media = picked.get(0);
        // Uploads the cropped file when the pick is an Image with a non-empty cropPath. Otherwise
        // it uploads the original filePath.
        String path = media instanceof Image && !TextUtils.isEmpty(((Image) media).cropPath)
                ? ((Image) media).cropPath : media.filePath;
        ChatTransferModuleHelper.upload(path, new ChatTransferModuleHelper.SimpleUploadListener() {
            @Override
            public void onSuccess(String newUrl) {
                // The profile is read again only when the upload finishes, so the copy reflects
                // the profile as it is at that moment.
                UserEntity edited = editableUser();
                edited.setAvator(newUrl);
                modify("avator", edited, avatarUpdateResult, 3, -3);
            }

            @Override
            public void onError(int errorCode) {
                // An upload failure posts -2 and leaves the profile untouched. A failure to save
                // the new url posts -3 instead.
                avatarUpdateResult.postValue(-2);
            }
        });
    }
}
