package hms.protocol;

import android.arch.lifecycle.LiveData;

import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.userframework.model.db.UserEntity;

/**
 * A friend in the contacts list with the chat conversation held with them, if any.
 */
public class MergedConversationItem {
    private final LiveData<UserEntity> userLiveData;
    private final ChatConversation conversation;

    public MergedConversationItem(LiveData<UserEntity> userLiveData, ChatConversation conversation) {
        this.userLiveData = userLiveData;
        this.conversation = conversation;
    }

    public LiveData<UserEntity> getUserLiveData() {
        return userLiveData;
    }

    /** The friend as last loaded, or null before it is. */
    public UserEntity getUser() {
        return userLiveData.getValue();
    }

    public ChatConversation getConversation() {
        return conversation;
    }

    /** Whether the friend's online state is online now. */
    public boolean isOnline() {
        UserEntity user = getUser();
        return user != null && user.getOnlineState() != null
                && user.getOnlineState() == UserOnlineState.Online.getValue();
    }
}
