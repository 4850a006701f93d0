/*
 * Builds the concrete IMMessage subclass for a raw message type and its element list. Built-in
 * types (text, audio, image, gray and video) are matched by their IMMessageType value, and the
 * element's class is checked before the message is built. Any other type is handed to the custom
 * delegate given at construction. A type or class mismatch produces null rather than an exception.
 */
package com.tencent.melonteam.framework.chat.message;

import com.tencent.melonteam.framework.chat.IBaseElem;
import com.tencent.melonteam.framework.chat.IChatMessage;
import com.tencent.melonteam.framework.chat.ICustomMessageDelegate;
import com.tencent.melonteam.framework.chat.elems.AudioElem;
import com.tencent.melonteam.framework.chat.elems.GrayElem;
import com.tencent.melonteam.framework.chat.elems.ImageElem;
import com.tencent.melonteam.framework.chat.elems.TextElem;
import com.tencent.melonteam.framework.chat.elems.VideoElem;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.framework.chat.pb.im.IMMessageType;

import java.util.ArrayList;
import java.util.List;

public class MessageFactory {

    private static final String TAG = "ra.im..MessageFactory";

    private ICustomMessageDelegate mCustomMessageFactory;

    public MessageFactory(ICustomMessageDelegate customMessageFactory) {
        mCustomMessageFactory = customMessageFactory;
    }


    public final IMMessage createMessage(int type, final ArrayList<IBaseElem> elems) {
        //先处理内置消息类型的创建，其余类型走到自定义的创建逻辑
        IMMessage message = null;
        // 取第一个元素用于内置类型的判断
        IBaseElem elem = elems.get(0);

        // Example: type TEXT with an AudioElem first leaves message null, and the method returns
        // null.
        if (type == IMMessageType.IM_Message_Type_TEXT.getValue()) {
            if (elem instanceof TextElem) {
                message = new TextMessage((TextElem) elem);
            }
        } else if (type == IMMessageType.IM_Message_Type_AUDIO.getValue()) {
            if (elem instanceof AudioElem) {
                message = new AudioMessage((AudioElem) elem);
            }
        } else if (type == IMMessageType.IM_Message_Type_IMAGE.getValue()) {
            if (elem instanceof ImageElem) {
                message = new ImageMessage((ImageElem) elem);
            }
        } else if (type == IMMessageType.IM_Message_Type_GRAY.getValue()) {
            // Gray is the only built-in type that uses every element. A single non-GrayElem
            // anywhere in the list aborts the whole message, so [Gray, Text] returns null.
            List<GrayElem> grayElemList = new ArrayList<>(elems.size());
            for (IBaseElem grayElem : elems) {
                if (!(grayElem instanceof GrayElem)) {
                    return null;
                }
                grayElemList.add((GrayElem) grayElem);
            }
            message = new GrayMessage(grayElemList);
        } else if (type == IMMessageType.IM_Message_Type_VIDEO.getValue()) {
            if (elem instanceof VideoElem) {
                message = new VideoMessage((VideoElem) elem);
            }
        } else {
            // 以上的内置类型都没有匹配，将 type 的处理权交还给外层
            if (mCustomMessageFactory != null) {
                IChatMessage msg = mCustomMessageFactory.createExtensionMessage(type, elems);
                if (msg instanceof IMMessage)
                    message = (IMMessage) msg;
            }
        }


        return message;
    }
}
