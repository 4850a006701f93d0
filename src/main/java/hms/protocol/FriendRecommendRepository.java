/*
 * Holds the recommended-friends list for the signed-in account as LiveData and keeps it in step
 * with other friend actions. fetchRecommendList loads the list from the server, stores each user's
 * profile in the user repository, and publishes uid/description pairs along with a load state.
 * Each pair carries the uid in its pinyin field, which is the field removeFromRecommend matches
 * on. dismissRecommend and the friend-apply, friend-accept and block events from the EventBus all
 * drop the matching entry from the published list. reset tears down the singleton so that the next
 * getInstance builds a fresh one.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.IUserRepository;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.videocall.contacts.network.RecommendFriendApi;
import com.tencent.videocall.utils.DebugUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendRecommendRepository {
    private static final String TAG = "cmf";
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile FriendRecommendRepository instance;
    private IUserRepository userRepository;
    private MutableLiveData<List<ContactNamePair>> recommendLiveData;
    private MutableLiveData<LoadState> statusLiveData;

    private FriendRecommendRepository() {
        DebugUtils.checkLoginStateForCreate(TAG);
        userRepository = UserRepository.getInstance();
        recommendLiveData = new MutableLiveData<>();
        statusLiveData = new MutableLiveData<>();
        // This registration is what delivers the three @Subscribe events below, on the main
        // thread, until reset unregisters this instance.
        EventBus.getDefault().register(this);
    }

    public static FriendRecommendRepository getInstance() {
        if (instance == null) {
            synchronized (FriendRecommendRepository.class) {
                if (instance == null) {
                    instance = new FriendRecommendRepository();
                }
            }
        }

        return instance;
    }

    /**
     * Returns a new wrapper on each call, but its fields point at the same shared LiveData, so
     * every caller observes the same list and status.
     */
    public FriendRecommendState getRecommendData() {
        return new FriendRecommendState(recommendLiveData, statusLiveData);
    }

    public void fetchRecommendList() {
        statusLiveData.postValue(LoadState.LOADING);
        RecommendFriendApi.getRecommendFriendList(new NetFetchCallback<GetRecFriendRsp>() {
            @Override
            public void onResult(long code, String err, GetRecFriendRsp data) {
                // Only code 0 counts as success. Any other code posts FAILED with the server's
                // message and leaves the current list untouched.
                if (code == 0) {
                    MLog.d(TAG, "get recommend friend list size="+data.recFriendInfos.size());
                    List<ContactNamePair> pairs = new ArrayList<>();
                    List<UserEntity> entities = new ArrayList<>();
                    for (RecFriendInfo info : data.recFriendInfos) {
                        String uid = info.userInfo.uid;
                        UserEntity entity = new UserEntity();
                        entity.convertFrom(info.userInfo);
                        entities.add(entity);

                        ContactNamePair pair = new ContactNamePair();
                        // The uid is stored in pinyin because removeFromRecommend matches entries
                        // by that field.
                        pair.pinyin = uid;
                        pair.name = info.desc;
                        pairs.add(pair);
                    }

                    if (entities.size()>0) {
                        userRepository.insertOrUpdateUsers(entities);
                    }
                    // Both values are posted, so observers receive them later on the main thread,
                    // with the status posted before the list.
                    statusLiveData.postValue(LoadState.SUCCESS);
                    recommendLiveData.postValue(pairs);
                } else {
                    statusLiveData.postValue(new LoadState(LoadState.Status.FAILED, err));
                }
            }
        });
    }

    /**
     * Removes the entry locally before asking the server, and the local removal stays whatever the
     * server answers. The server result goes straight to callback, which is called without a null
     * check.
     */
    public void dismissRecommend(String uid, NetFetchCallback<Void> callback) {
        removeFromRecommend(uid);
        RecommendFriendApi.delRecommendFriend(Collections.singletonList(uid), new NetFetchCallback<Void>() {
            @Override
            public void onResult(long code, String err, Void data) {
                callback.onResult(code, err, data);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyFriendEvent(ContactsRepository2.AddFriendEvent event) {
        removeFromRecommend(event.uid);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAcceptFriendEvent(FriendRequestRepository.AcceptFriendEvent event) {
        removeFromRecommend(event.userId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlockUserEvent(ContactsRepository.FriendBlockEvent event) {
        removeFromRecommend(event.userId);
    }

    /**
     * Edits the current list in place and re-posts the same list object. Only the first entry with
     * a matching uid is removed, and nothing happens if no list has loaded yet.
     */
    private void removeFromRecommend(String uid) {
        List<ContactNamePair> exist = recommendLiveData.getValue();
        if (exist != null) {
            Iterator<ContactNamePair> itr = exist.iterator();
            while (itr.hasNext()) {
                ContactNamePair pair = itr.next();
                if (pair.pinyin.equals(uid)) {
                    itr.remove();
                    recommendLiveData.postValue(exist);
                    break;
                }
            }
        }
    }

    private void unregister() {
        EventBus.getDefault().unregister(this);
    }

    public static void reset() {
        synchronized (FriendRecommendRepository.class) {
            if (instance != null) {
                EventBus.getDefault().unregister(instance);
                instance.unregister();
                instance = null;
            }
        }
    }

    /**
     * Pairs the recommendation list with its load state so observers can read both.
     */
    public static class FriendRecommendState {
        public FriendRecommendState(LiveData<List<ContactNamePair>> data, LiveData<LoadState> status) {
            this.recommends = data;
            this.status = status;
        }
        public LiveData<List<ContactNamePair>> recommends;
        public LiveData<LoadState> status;
    }
}
