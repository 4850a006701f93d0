/*
 * Implements the profile bridge on top of the live profile and user repositories.
 * getCurrentProfile fetches the live profile, converts it to a UserEntity, adds level and charm
 * values, serializes it with Moshi, patches a few fields and replies on the main thread.
 * updateProfile parses the Flutter JSON with Gson, sends the changed fields to the user service,
 * then updates the cached live profile. The event sink, the last sent user and the disposable set
 * are shared instance state, released in onDestroy.
 */
package hms.protocol;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.live.match.PlatformResultModel;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.live.profile.model.LiveProfileRequestRemote;
import com.tencent.videocall.live.profile.model.LiveTagInfo;
import com.tencent.videocall.utils.JsonConverter;
import com.tencent.videocall.utils.ProfileConverter;
import com.tencent.videocall.utils.RelationUtils;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;
import com.squareup.moshi.Types;
import com.squareup.moshi.Moshi;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ProfileApiModuleImpl extends ProfileApiModule {
    private static final String TAG = "ProfileAPIModuleImp";

    /**
     * Set by startProfileEvents and cleared by stopProfileEvents; every send checks it for null,
     * so events with no listener are dropped.
     */
    private EventChannel.EventSink eventSink;

    /**
     * Replies to Flutter are posted through this to the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void getCurrentProfile(final MethodChannel.Result result) {
        // On success the reply to Flutter is sent from enrichProfile; a failed fetch replies with code -1.
        disposables.add(LiveProfileRequestRemote.fetchMyLiveProfileRemote()
                .observeOn(AndroidSchedulers.mainThread())
                .map(profile -> enrichProfile(result, profile))
                .subscribe(profile -> { }, (Throwable error) -> {
                    MLog.e(TAG, "getCurrentProfile fetch error:" + error.getMessage());
                    sendCurrentProfile(result, null);
                }));
    }

    /**
     * Last profile sent to Flutter; written on the main thread just before it is serialized.
     */
    UserEntity currentUser;

    /**
     * Does not reply itself for a non-null profile: the reply is sent from the level-info
     * callback, with noble level and charm value filled only when errorCode is 0 and data is
     * non-null, otherwise without them. The profile is cached in LiveProfileRepository right after
     * the request is issued, without waiting for it. Returns the profile unchanged.
     */
    private LiveProfileInfo enrichProfile(MethodChannel.Result result, LiveProfileInfo profile) throws Exception {
        if (profile != null) {
            UserEntity newUserInfo = ProfileConverter.toUserEntity(profile);
            UserRepository.getInstance().getMyLevelInfo(new NetFetchCallback<GetHonorLevelInfoRsp>() {
                @Override
                public void onResult(long errorCode, String errorMsg, GetHonorLevelInfoRsp data) {
                    if (errorCode == 0 && data != null) {
                        newUserInfo.setNobleLevel(RelationUtils.convert(data.nobleLevel));
                        newUserInfo.setCharmValue(RelationUtils.convert(data.charismaValue));
                    }
                    sendCurrentProfile(result, newUserInfo);
                }
            });

            LiveProfileRepository.getInstance().updateProfile(profile);

        } else {
            // A null profile replies with code -1.
            sendCurrentProfile(result, null);
        }
        return profile;
    }

    private void sendCurrentProfile(final MethodChannel.Result result, final UserEntity userEntity) {
        // Posted to the main looper because the level-info callback may arrive on another thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (userEntity == null) {
                    result.success(JsonConverter.buildResult(-1L, null, null));
                    return;
                }

                currentUser = userEntity;


                try {
                    PlatformResultModel object = new PlatformResultModel();
                    object.data = currentUser;
                    // Moshi serializes the PlatformResultModel wrapper to a Map, so the user ends
                    // up under the data key of the JSONObject sent back.
                    Map data = (Map) new Moshi.Builder().build()
                            .adapter(Types.newParameterizedType(PlatformResultModel.class, new Type[]{UserEntity.class}))
                            .toJsonValue(object);
                    JSONObject jsonObject = new JSONObject(data);
                    // liveInfo and tagInfo are read with opt*, so a missing key only skips its own
                    // patch. If patching fails, the unpatched object is still sent.
                    try {
                        JSONObject dataJson = jsonObject.getJSONObject("data");
                        JSONObject liveInfoJson = null;
                        JSONArray tagInfoJson = null;
                        if (dataJson != null) {
                            liveInfoJson = dataJson.optJSONObject("liveInfo");
                            tagInfoJson = dataJson.optJSONArray("tagInfo");
                            // accountType and status are added only when set on the user.
                            if (currentUser.getAccountType() != null) {
                                dataJson.put("accountType", currentUser.getAccountType());
                            }
                            if (currentUser.getStatus() != null) {
                                dataJson.put("status", currentUser.getStatus());
                            }
                        }
                        if (liveInfoJson != null) {
                            if (currentUser.getLiveInfo() != null) {
                                liveInfoJson.put("status", currentUser.getLiveInfo().status);
                            }
                        }

                        if (tagInfoJson != null) {
                            // Adds each tag's tagType by index; see addTagTypes.
                            addTagTypes(tagInfoJson, currentUser);
                        }
                    } catch (Exception e) {
                        MLog.e(TAG, "");
                    }
                    MLog.d(TAG, "getCurrentProfile result:" + jsonObject.toString());
                    result.success(jsonObject);
                } catch (Exception e) {
                    MLog.e(TAG, "getCurrentProfile error:" + e.getMessage());
                    result.success(JsonConverter.buildResult(-1L, null, null));
                }

            }
        });
    }

    @Override
    protected void startProfileEvents(EventChannel.EventSink eventSink) {
        // Registers once; a later onListen only replaces the sink, so events go to the newest
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.eventSink = eventSink;
    }

    /**
     * A true holder sends "0" and false sends "1"; a successful updateProfile also sends "0", so
     * listeners see the same value for both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateLiveResultEvent(BooleanHolder booleanHolder) {
        if (booleanHolder.getValue()) {
            MLog.d(TAG, "onCreateLiveResultEvent:");
            if (eventSink != null) {
                eventSink.success("0");
            }
        } else {
            if (eventSink != null) {
                eventSink.success("1");
            }
        }
    }

    @Override
    protected void stopProfileEvents() {
        // Leaves the EventBus registration in place; events still arrive but are dropped while the
        // sink is null.
        eventSink = null;
    }


    @Override
    protected void updateProfile(JSONArray field, JSONObject map, MethodChannel.Result result) {
        // map.getJSONArray throws when tagInfo is missing or map is null; the catch then replies
        // false. Every path replies to result once: true or false from the modify stream, or false
        // from the catch.
        List<String> fields = new ArrayList<>();
        UserEntity userEntity = null;
        try {
            JSONArray tagInfo = map.getJSONArray("tagInfo");
            MLog.d(TAG, "updateProfile is :" + map);
            // Gson fills the whole entity from the JSON; parseTagInfo then replaces its tagInfo
            // when any tag parses.
            userEntity = new Gson().fromJson(map.toString(), UserEntity.class);
            parseTagInfo(tagInfo, userEntity);
            // The uid always comes from the active account, not from Flutter.
            userEntity.setUid(LoginBusinessHelper.getActiveAccountId());
            // Only these four names can enter the list, each when its value is non-null; the list
            // tells both remote updates which fields changed.
            if (userEntity.getNickname() != null) {
                fields.add("nickname");
            }
            if (userEntity.getBirthday() != null) {
                fields.add("birthday");
            }
            if (userEntity.getTagInfo() != null) {
                fields.add("tagInfo");
            }
            if (userEntity.getGender() != null) {
                fields.add("gender");
            }
            MLog.d(TAG, "field:" + fields.toString() + ", userEntity:" + userEntity);
            UserEntity finalUserEntity = userEntity;
            List<String> finalFields = fields;
            disposables.add(UserRepositoryHelper.getInstance()
                    .modifyUser2(finalFields, finalUserEntity)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map((Boolean isSuccess) -> {
                        if (isSuccess) {
                            MLog.d(TAG, "update success");
                            result.success(true);

                            if (eventSink != null) {
                                eventSink.success("0");
                            }

                            disposables.add(UserRepositoryHelper.getInstance()
                                    .updateLiveProfile(finalFields, finalUserEntity)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe((LiveProfileInfo liveProfileInfo) -> {
                                        showUpdateSuccess(liveProfileInfo);
                                    }, (Throwable fail) -> {
                                        logUpdateFailure(fail);
                                    }));
                            return true;
                        } else {
                            MLog.e(TAG, "update profile error:" + isSuccess);
                            result.success(false);
                        }
                        return false;
                    })
                    .subscribe((Boolean success) -> {
                        ignoreResult(success);
                    }, (Throwable failure) -> {
                        logUpdateError(failure);
                        result.success(false);
                    }));
        } catch (Exception e) {
            MLog.e(TAG, e.getMessage());
            result.success(false);
        }

    }

    private static void showUpdateSuccess(LiveProfileInfo liveProfileInfo) throws Exception {
        MLog.d(TAG, "update liveProfile:" + liveProfileInfo);
        ToastUtil.show(Global.getContext(), (CharSequence) "修改资料已提交");

    }

    private static void logUpdateFailure(Throwable fail) throws Exception {
        MLog.d(TAG, "update liveProfile fail");
    }

    private static void logUpdateError(Throwable failure) throws Exception {
        MLog.d(TAG, "update error");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the Rx subscriptions from delivering further results.
        disposables.dispose();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private static void ignoreResult(Boolean aBoolean) throws Exception {

    }

    /**
     * Pairs JSON element i with tag i of currentUser; a missing tag list, a shorter list or a
     * non-object element throws, which is logged and skips only that element.
     */
    private void addTagTypes(JSONArray jsonArray, UserEntity currentUser) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject child = jsonArray.getJSONObject(i);
                child.put("tagType", currentUser.getTagInfo().get(i).tagType);
            } catch (Exception e) {
                MLog.e(TAG, "parse error:" + e.getMessage());
            }
        }
    }

    /**
     * Each element needs an int tagType and a string tagText; a bad element is logged and skipped.
     * tagInfo on the entity is replaced only when at least one element parses, so an empty array
     * keeps Gson's value.
     */
    private void parseTagInfo(JSONArray tagInfo, UserEntity userEntity) {
        List<LiveTagInfo> targetInfo = new ArrayList<>();
        for (int i = 0; i < tagInfo.length(); i++) {
            try {
                JSONObject element = tagInfo.getJSONObject(i);
                int tagType = element.getInt("tagType");
                String tagText = element.getString("tagText");
                TagType3 type = TagType3.fromValue(tagType);
                LiveTagInfo newInfo = LiveTagInfo.convertFrom(new TagInfo3.TagInfoBuilder()
                        .setTagType(type)
                        .setTagText(tagText)
                        .build());
                targetInfo.add(newInfo);
            } catch (Exception e) {
                MLog.e(TAG, "parse error:" + e.getMessage());
            }
        }
        if (targetInfo.size() != 0) {
            userEntity.setTagInfo(targetInfo);
        }

    }

}
