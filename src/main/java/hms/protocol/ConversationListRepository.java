/*
 * Builds one list that pairs each friend from the given user LiveData with that friend's C2C
 * conversation from the friend conversation list. A MediatorLiveData watches both the users and a
 * private conversations LiveData, and rebuilds the merged list whenever either changes. While the
 * merged list has observers, it listens to the conversation list and copies each update into that
 * private LiveData. Without observers it stops listening, so merges happen only while the list is
 * observed.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;

import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.IChatConversationService;
import com.tencent.melonteam.framework.chat.IChatService;
import com.tencent.melonteam.framework.chat.IConversationList;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.userframework.model.db.UserEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The friends of a user list merged with the chat conversations held with them: one item per
 * friend, in the list's order, with the friend's C2C conversation or null. It follows the friend
 * conversation list while it is observed.
 */
public class ConversationListRepository {

    private final LiveData<List<UserEntity>> userList;

    private final MutableLiveData<List<IChatConversation>> conversations = new MutableLiveData<>();

    private final IConversationList conversationList;

    /**
     * Uses postValue because the conversation service may call back off the main thread, and
     * postValue hands the list to the main thread.
     */
    private final IChatConversationService.UpdateConversationListener listener = conversations::postValue;

    private final MediatorLiveData<List<MergedConversationItem>> merged = new MediatorLiveData<List<MergedConversationItem>>() {
        @Override
        protected void onActive() {
            super.onActive();
            // Registers before reading the current array, so an update that arrives between the
            // two calls is not lost.
            conversationList.addConversationListChangedListener(listener);
            conversations.setValue(conversationList.getDataArray());
        }

        @Override
        protected void onInactive() {
            // Unregisters when the last observer leaves, so an unobserved repository holds no
            // listener on the shared conversation list.
            conversationList.removeConversationListChangedListener(listener);
            super.onInactive();
        }
    };

    public ConversationListRepository(LiveData<List<UserEntity>> userList) {
        this.userList = userList;
        this.conversationList = ((IChatService) RAF.getModule("IChatService"))
                .getIMConversationService().getFriendConversationList();
        // Either source changing rebuilds the whole list, and a MediatorLiveData calls these only
        // while it has active observers.
        merged.addSource(userList, users -> merge());
        merged.addSource(conversations, list -> merge());
    }

    public LiveData<List<MergedConversationItem>> getMergedConversations() {
        return merged;
    }

    private void merge() {
        List<UserEntity> users = userList.getValue();
        // Until the users are known, nothing is published, so observers see no half-built list.
        if (users == null) {
            return;
        }
        Map<String, ChatConversation> byUid = new HashMap<>();
        List<IChatConversation> list = conversations.getValue();
        if (list != null) {
            for (IChatConversation conversation : list) {
                // Only ChatConversation exposes mTouid, the peer uid used for the key. If two
                // conversations share a uid, the later one in the list wins.
                if (conversation instanceof ChatConversation) {
                    byUid.put(((ChatConversation) conversation).mTouid, (ChatConversation) conversation);
                }
            }
        }
        List<MergedConversationItem> items = new ArrayList<>(users.size());
        for (UserEntity user : users) {
            // Each item gets its own LiveData already holding the user.
            MutableLiveData<UserEntity> userData = new MutableLiveData<>();
            userData.setValue(user);
            // A friend without a conversation gets null here.
            items.add(new MergedConversationItem(userData, byUid.get(user.getUid())));
        }
        merged.setValue(items);
    }
}
