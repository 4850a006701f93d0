package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.repository.UserRepository;

/**
 * One row of the contacts lists: its view type and, for a friend row, the friend (by uid, with
 * their profile and friend status as LiveData) and the conversation with them.
 */
public class ContactsListShowItem {
    public final int type;
    /** The text of a plain row, or the friend's uid. */
    public final String name;
    public final String uid;
    public final MergedConversationItem conversationItem;
    public final UserEntity userEntity;
    public final LiveData<UserEntity> userLiveData;
    public final LiveData<MergedConversationItem> mergedItemLiveData;
    /** The friend status with this user (ContactsRepository2.observeFriendStatus). */
    public final LiveData<Integer> onlineStatus;

    /** A plain row (header, entrance, empty...) when name is empty, else the row of friend uid name. */
    public ContactsListShowItem(int type, String name) {
        this.type = type;
        this.name = name;
        this.uid = name;
        this.conversationItem = null;
        this.userEntity = null;
        this.mergedItemLiveData = new MutableLiveData<>();
        boolean friend = !TextUtils.isEmpty(name);
        this.userLiveData = friend ? UserRepository.getInstance().getUserInfo(name) : new MutableLiveData<>();
        this.onlineStatus = friend ? ContactsRepository2.getInstance().observeFriendStatus(name, false) : new MutableLiveData<>();
    }

    /** The row of a friend and the conversation with them. */
    public ContactsListShowItem(int type, MergedConversationItem item) {
        this.type = type;
        this.conversationItem = item;
        this.userEntity = item.getUser();
        this.userLiveData = item.getUserLiveData();
        this.uid = userEntity != null ? userEntity.getUid() : null;
        this.name = uid;
        MutableLiveData<MergedConversationItem> merged = new MutableLiveData<>();
        merged.setValue(item);
        this.mergedItemLiveData = merged;
        this.onlineStatus = uid != null ? ContactsRepository2.getInstance().observeFriendStatus(uid, false) : new MutableLiveData<>();
    }
}
