/*
 * Contact helpers: a stored friend counter, starting a call from any screen, starting a live call,
 * inviting, and turning a uid into a URL-safe token and back. callUser and inviteWechat both build
 * an intent for the main tab. They hand it to MainActivity in place when they are called from it,
 * and start an activity otherwise. startLiveCall finds the signed-in user's profile in the cached
 * LiveData or fetches it asynchronously. doStartLiveCall then moves to the main thread and checks
 * profile completeness, wallet balance and the host's remaining count. encodeUid and decodeUid are
 * inverse transforms.
 */
package hms.protocol;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.DataCallback;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.live.utils.LiveUtils;
import com.tencent.videocall.main.view.MainActivity;
import com.tencent.videocall.main.viewmodel.ActivityIntentBuilder;
import com.tencent.videocall.main.viewmodel.MainTabs;
import com.tencent.videocall.utils.NetworkUtil;
import com.tencent.videocall.utils.PermissionUtil;
import com.tencent.videocall.wallet.model.WalletHelper;
import com.tencent.videocall.widget.dialog.ConfirmDialog;
import com.tencent.videocall.widget.dialog.ConfirmDialogBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactUtils {
    public static final String FRIEND_COUNT_PREFS = "friend_count";
    static final String TAG = "ContactUtils";

    /**
     * The preferences file and the key inside it share the name FRIEND_COUNT_PREFS. The result is
     * 0 until setFriendCount has stored a value.
     */
    public static int getFriendCount() {
        return Global.getContext().getSharedPreferences(FRIEND_COUNT_PREFS, Context.MODE_PRIVATE).getInt(FRIEND_COUNT_PREFS, 0);
    }

    public static void setFriendCount(int count) {
        SharedPreferences friend_count = Global.getContext().getSharedPreferences(FRIEND_COUNT_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = friend_count.edit();
        editor.putInt(FRIEND_COUNT_PREFS, count);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getFriendCount call right after sees the new value.
        editor.apply();
    }

    /**
     * Checks run in this order: non-empty uid, call permission, then network. The first failing
     * check ends the call, with a log line or, when there is no network, a one-button dialog. The
     * context must be a FragmentActivity because of the cast below, and it is also used to show
     * that dialog.
     */
    public static void callUser(Context context, String uid, ProfileSource profileSource) {
        if (TextUtils.isEmpty(uid)) {
            MLog.e(TAG, "call User failed! uid empty!");
            return;
        }

        FragmentActivity activity = (FragmentActivity)context;
        if(!PermissionUtil.checkCallPermission(activity)) {
            MLog.d(TAG, "callSomeOne without permission");
            return;
        }

        if(!NetworkUtil.isNetworkAvailable(activity)) {
            new ConfirmDialogBuilder()
                    .setMessage(activity.getResources().getString(R.string.none_net_work))
                    .addButton(new ConfirmDialogBuilder.DialogButton(activity.getResources().getString(R.string.confirm)))
                    .setButtonClickListener((dlg, index) -> dismissDialog(dlg, index))
                    .build()
                    .show(activity.getSupportFragmentManager(), "isNetworkAvailable");
            return;
        }

        Intent intent = new ActivityIntentBuilder(profileSource)
                .setTab(MainTabs.MainTab.TAB_MAIN)
                .build();
        intent.putExtra("action", "call");
        intent.putExtra("callUid", uid);
        // When already inside MainActivity, the intent is delivered in place through
        // handleNewIntent instead of starting another activity.
        if (context instanceof MainActivity) {
            ((MainActivity)context).handleNewIntent(intent);
        } else {
            context.startActivity(intent);
        }
    }

    private static void dismissDialog(ConfirmDialog dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Uses the active account's cached profile when the LiveData already holds one, which avoids a
     * fetch. Otherwise uid and callEntrySource are captured by the async callback, and the call
     * starts when the profile arrives, on whatever thread delivers it.
     */
    public static void startLiveCall(String uid, CallEntrySource callEntrySource) {
        LiveData<UserEntity> userEntityLiveData = UserRepository.getInstance().getUserInfo(LoginBusinessHelper.getActiveAccountId());
        if (userEntityLiveData.getValue() != null) {
            doStartLiveCall(uid, userEntityLiveData.getValue(), callEntrySource);
        } else {
            UserRepository.getInstance().getUserInfo(LoginBusinessHelper.getActiveAccountId(), new DataCallback<UserEntity>() {
                @Override
                public void onResult(UserEntity data) {
                    onUserInfoLoaded(data);
                }

                public void onUserInfoLoaded(UserEntity userEntity) {
                    doStartLiveCall(uid, userEntity, callEntrySource);
                }
            });
        }
    }

    private static void doStartLiveCall(String uid, UserEntity userEntity, CallEntrySource callEntrySource) {
        // The UI and LiveData work below runs on the main looper. A call from another thread is
        // posted through a main-thread Handler and re-enters this method, so the checks run once,
        // on the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            boolean infoComplete = UserRepository.isInfoComplete(userEntity);
            if (!infoComplete) {
                Activity activity = Global.getTopActivity();
                // Reads the account's profile from the cached LiveData rather than from the
                // userEntity argument.
                LiveUtils.checkUserProfileIncomplete(UserRepository.getInstance().getUserInfo(LoginBusinessHelper.getActiveAccountId()).getValue(), activity);
            } else {
                if(WalletHelper.hasBalance()) {
                    // With a balance, the decision waits for the host's remaining count.
                    // observeForever is used because no lifecycle owner is available here. Null
                    // emissions leave the observer attached, and the first non-null value removes
                    // it, so the decision is made once. A count above 0, or exactly -1, starts the
                    // call; a count of 0 or -2 shows the price dialog instead.
                    LiveProfileRepository.getInstance().getHostRemainCount().observeForever(new Observer() {
                        @Override
                        public void onChanged(@Nullable Object o) {
                            Integer remainCount = (Integer) o;
                            onRemainCountChanged(remainCount);
                        }

                        public void onRemainCountChanged(@Nullable Integer remainCount) {
                            if (remainCount != null) {
                                LiveProfileRepository.getInstance().getHostRemainCount().removeObserver(this);
                                if (remainCount > 0 || remainCount == -1) {
                                    LiveUtils.createStrangerCallObservable(uid, callEntrySource).subscribe();
                                } else {
                                    LiveUtils.showPriceDialog(uid, callEntrySource);
                                }
                            }
                        }
                    });
                } else {
                    // Without a balance, the call starts directly and skips the count lookup.
                    LiveUtils.createStrangerCallObservable(uid, callEntrySource).subscribe();
                }
            }
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> ContactUtils.postStartLiveCall(uid, userEntity, callEntrySource));
        }
    }

    private static void postStartLiveCall(String uid, UserEntity userEntity, CallEntrySource callEntrySource) {
        doStartLiveCall(uid, userEntity, callEntrySource);
    }

    public static void inviteWechat(Context context) {
        Intent intent = new ActivityIntentBuilder(ProfileSource.INVITE_WECHAT)
                .setTab(MainTabs.MainTab.TAB_MAIN)
                .build();
        intent.putExtra("action", "inviteWechat");
        if (context instanceof MainActivity) {
            ((MainActivity)context).handleNewIntent(intent);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Wraps the uid in a JSON object under the key "UID", Base64-encodes the JSON text without
     * line breaks, then URL-encodes the result as UTF-8 so the '+', '/' and '=' characters of
     * Base64 survive in a URL. Returns null for an empty uid or when either encoding step throws.
     */
    public static String encodeUid(String uid) {
        if (TextUtils.isEmpty(uid)) {
            MLog.e(TAG, "encode error, uid empty");
            return null;
        }

        JSONObject uidJson = new JSONObject();
        try {
            uidJson.put("UID", uid);
            return URLEncoder.encode(Base64.encodeToString(uidJson.toString().getBytes(), Base64.NO_WRAP), "UTF-8");
        } catch (JSONException e) {
            MLog.e(TAG, "encode error, " + e.getMessage());
        } catch (UnsupportedEncodingException e) {
            MLog.e(TAG, "encode error, " + e.getMessage());
        }

        return null;
    }

    /**
     * Reverses encodeUid step by step: URL-decode, Base64-decode, parse the JSON, read "UID".
     * Returns null on empty input, on a JSON parse failure, or when the UID key is missing,
     * because getString throws JSONException in that case.
     */
    public static String decodeUid(String str) {
        if (TextUtils.isEmpty(str)) {
            MLog.e(TAG, "decode error, data empty");
            return null;
        }

        try {
            String urlDecode = URLDecoder.decode(str, "UTF-8");
            byte[] base64Decode = Base64.decode(urlDecode, Base64.NO_WRAP);
            String jsonString = new String(base64Decode, "UTF-8");
            JSONObject json = new JSONObject(jsonString);
            return json.getString("UID");
        } catch (UnsupportedEncodingException e) {
            MLog.e(TAG, "decode error, " + e.getMessage());
        } catch (JSONException e) {
            MLog.e(TAG, "decode error, " + e.getMessage());
        }

        return null;
    }
}
