/*
 * Reuses GrayMessage unchanged except for its type: it overwrites the GRAY type set by the base
 * constructor with FRIEND_GRAY.
 */
package com.tencent.melonteam.framework.chat.message;

import com.tencent.melonteam.framework.chat.ChatConstants;
import com.tencent.melonteam.framework.chat.elems.GrayElem;

import java.util.List;

public class FriendGrayMessage extends GrayMessage {
    public FriendGrayMessage(List<GrayElem> elemList) {
        super(elemList);
        mMsg.mType = ChatConstants.MessageType.FRIEND_GRAY;
    }
}
