/*
 * Turns an element type code into a new, empty element ready for parseFromByteArray. Built-in
 * types are checked first. Any other code goes to the optional custom delegate, and the result is
 * null when there is none.
 */
package com.tencent.melonteam.framework.chat.elems;

import com.tencent.melonteam.framework.chat.ChatConstants;
import com.tencent.melonteam.framework.chat.IBaseElem;
import com.tencent.melonteam.framework.chat.ICustomMessageDelegate;

public class MessageElemFactory {
    // 自定义消息工厂
    public ICustomMessageDelegate mCustomMessageFactory;

    public MessageElemFactory(ICustomMessageDelegate delegate) {
        mCustomMessageFactory = delegate;
    }

    /**
     * Final, and the built-in codes are matched before the delegate is consulted, so a delegate
     * cannot replace those types. For an unknown code it returns whatever the delegate returns, or
     * null when mCustomMessageFactory is null.
     */
    public final IBaseElem createElem(int type) {
        if (type == ChatConstants.ElemType.ELEM_TYPE_TEXT) {
            return new TextElem();
        } else if (type == ChatConstants.ElemType.ELEM_TYPE_IMAGE) {
            return new ImageElem();
        } else if (type == ChatConstants.ElemType.ELEM_TYPE_AUDIO) {
            return new AudioElem();
        } else if (type == ChatConstants.ElemType.ELEM_TYPE_VIDEO) {
            return new VideoElem();
        } else if (type == ChatConstants.ElemType.ELEM_TYPE_GRAY) {
            return new GrayElem();
        } else if (type == ChatConstants.ElemType.ELEMENT_TYPE_CHAT_ROOM_PUSH) {
            return new ChatRoomPushElem();
        } else if (mCustomMessageFactory != null) {
            // 创建自定义消息元素
            return mCustomMessageFactory.createExtensionElem(type);
        }

        return null;
    }
}
