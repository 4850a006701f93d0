/*
 * Holds a pending string set through setTitle and, when updateLive runs, sends the user's own live
 * profile to the server with a new tag list. getProfileInfo and getTagInfos each create their
 * LiveData on first use and cache it. updateLive waits for the first profile value and replaces
 * its tags. When the held string is not empty, it is first passed to
 * LiveProfileRepository.uploadFile and the returned url is stored in the profile before
 * modifyProfileInfo is called. The outcome is posted on the default EventBus as a NetworkResult,
 * and pending work sits in a CompositeDisposable that onCleared clears.
 */
package com.tencent.videocall.live.profile.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.base.config.TagConfigManager;
import com.tencent.videocall.base.config.TagConfigResult;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.live.profile.model.LiveTagInfo;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.NetworkErrorException;
import hms.protocol.NetworkResult;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

/**
 * 直播资料修改数据管理.
 */

public class MyLiveCardViewModel extends AndroidViewModel {

    /**
     * Holds the string that updateLive hands to LiveProfileRepository.uploadFile. It is written
     * with setValue, so setTitle must be called on the main thread.
     */
    private final MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * Each updateLive subscription is added here, so that onCleared can cancel uploads and
     * modifications still in flight.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public void setTitle(String title) {
        this.title.setValue(title);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes the pending subscriptions but leaves the container usable for later
        // additions.
        disposables.clear();
    }

    private static final String TAG = "MyLiveCardViewModel";

    /**
     * Cached so that every getProfileInfo call returns the same instance. bindProfileThen needs
     * this, because its observer detaches through getProfileInfo().removeObserver(this).
     */
    private LiveData<LiveProfileInfo> profileInfo;
    private LiveData<List<LiveTagInfo>> tagInfos;
    public MyLiveCardViewModel(@NonNull Application application) {
        super(application);

    }

    public LiveData<LiveProfileInfo> getProfileInfo() {
        // Created only once; later calls return the cached LiveData.
        if (null == profileInfo) {
            profileInfo = LiveProfileRepository.getInstance().getMyProfileInfo(true);
        }
        return profileInfo;
    }

    public LiveData<List<LiveTagInfo>> getTagInfos() {
        if (tagInfos == null) {
            // Transformations.map runs extractTags on each tag-config emission, so a null config
            // result reaches observers as an empty list.
            tagInfos = Transformations.map(TagConfigManager.getInstance().getTagConfig(false), MyLiveCardViewModel::extractTags);
        }
        return tagInfos;
    }

    public LiveData<String> getTitle() {
        return title;
    }

    public void updateLive(List<LiveTagInfo> list) {
        // Read once, before the chain is built, so a setTitle call after this point does not
        // change the current update.
        String title = this.title.getValue();
        // Observable.create defers bindProfileThen until subscription; the chain then emits the
        // one profile, with its tags replaced.
        Observable<LiveProfileInfo> single = Observable.create(emitter -> {
            bindProfileThen(list, emitter);
        });

        // Null or empty skips the upload, and the chain is the profile alone. Otherwise zip waits
        // for both the upload url and the profile and joins them with applyUrl, so an upload error
        // ends the chain in postFailure.
        if (!TextUtils.isEmpty(title)) {
            single = Observable.zip(LiveProfileRepository.uploadFile(title), single, MyLiveCardViewModel::applyUrl);
        }

        // flatMap turns the finished profile into the modifyProfileInfo request. No subscribeOn or
        // observeOn is applied here, so the callbacks run on whatever thread the sources emit on.
        disposables.add(
            single.flatMap(MyLiveCardViewModel::modifyProfile)
                .subscribe(MyLiveCardViewModel::postSuccess,
                    MyLiveCardViewModel::postFailure)
        );
    }

    /**
     * A null config yields a new empty list; otherwise the result's own tags list is returned as
     * is.
     */
    private static List extractTags(TagConfigResult result) {
        if (null == result) {
            return new ArrayList(0);
        }
        return result.tags;
    }

    /**
     * observeForever is not tied to a lifecycle, so the observer removes itself on its first value
     * and handles exactly one profile per call. A null value is turned into a
     * NullPointerException, which postFailure reports as a business error.
     */
    private void bindProfileThen(List list, ObservableEmitter emitter) throws Exception {
        getProfileInfo().observeForever(new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleProfile((LiveProfileInfo) o);
            }

            public void handleProfile(@Nullable LiveProfileInfo value) {
                getProfileInfo().removeObserver(this);
                if (null != value) {
                    // Edits the LiveProfileInfo held by the shared LiveData in place: its tags
                    // become the caller's list, and that is what modifyProfile sends.
                    value.tagInfo.clear();
                    value.tagInfo.addAll(list);
                    emitter.onNext(value);
                } else {
                    emitter.onError(new NullPointerException());
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Only a non-empty upload url overwrites liveInfo.url; an empty one keeps the profile's
     * current url.
     */
    static private LiveProfileInfo applyUrl(String url, LiveProfileInfo profile) throws Exception {
        if (!TextUtils.isEmpty(url)) {
            profile.liveInfo.url = url;
        }
        return profile;
    }

    /**
     * The names "liveInfo" and "tagInfo" tell the repository which parts to send. They match the
     * two fields changed by applyUrl and handleProfile.
     */
    private static ObservableSource<Boolean> modifyProfile(LiveProfileInfo liveProfileInfo) throws Exception {
        List<String> modifyList = new ArrayList<>();
        modifyList.add("liveInfo");
        modifyList.add("tagInfo");
        return LiveProfileRepository.getInstance().
            modifyProfileInfo(modifyList, liveProfileInfo);
    }

    /**
     * The Boolean from modifyProfileInfo is ignored: each emission, true or false, posts a success
     * with no error.
     */
    private static void postSuccess(Boolean result) throws Exception {
        EventBus.getDefault().post(new NetworkResult(true, null));
    }

    /**
     * A NetworkErrorException carries the server's error; any other failure (an upload, a missing
     * profile) is posted as a business error of its own.
     */
    private static void postFailure(Throwable e) throws Exception {
        MLog.printErrStackTrace(TAG, "finishModifyLive failure", e);
        // For example, an IOException from the upload is posted as RANetworkError with TYPE_BIZ,
        // code -1 and e.toString() as its message.
        EventBus.getDefault().post(new NetworkResult(false, e instanceof NetworkErrorException
                ? ((NetworkErrorException) e).getError()
                : new RANetworkError(RANetworkError.TYPE_BIZ, -1, e.toString(), null)));
    }
}
