/*
 * Shared chat constants. The tag strings are built from one prefix. Page size is a fixed number.
 * The message-type and element-type codes are mostly read from the IMMessageType and IMElemType
 * enums when the class is first loaded. The nested classes also hold message states, alert modes
 * and a core error code.
 */
package com.tencent.melonteam.framework.chat;

import com.tencent.melonteam.framework.chat.pb.im.IMElemType;
import com.tencent.melonteam.framework.chat.pb.im.IMMessageType;

public class ChatConstants {

    /**
     * Example: TAG_IM_CHAT concatenates to "ra.im.aio." and TAG_IM_GROUP to "ra.im.g.".
     */
    public final static String TAG_IM = "ra.im.";
    public final static String TAG_IM_CHAT = TAG_IM + "aio.";
    public final static String TAG_IM_SDK = TAG_IM + "HMS.";

    public final static String TAG_IM_CONVERSATION = TAG_IM + "c.";
    public final static String TAG_IM_GROUP = TAG_IM + "g.";

    /**
     * Page size of 30 for loading the message list.
     */
    public final static int MESSAGE_LIST_LOAD_PAGE_SIZE = 30;

    public static class MessageType {
        /**
         * A fixed literal, unlike the other types below, which take the value of an IMMessageType
         * constant.
         */
        public static final int CONTORL = -1000;
        public final static int TEXT = IMMessageType.IM_Message_Type_TEXT.getValue();
        public final static int AUDIO = IMMessageType.IM_Message_Type_AUDIO.getValue();
        public final static int IMAGE = IMMessageType.IM_Message_Type_IMAGE.getValue();
        public final static int VIDEO = IMMessageType.IM_Message_Type_VIDEO.getValue();
        public final static int GRAY = IMMessageType.IM_Message_Type_GRAY.getValue();
        public final static int FRIEND_GRAY = IMMessageType.IM_Message_Type_FRIEND_GRAY.getValue();
        public final static int CHAT_ROOM_PUSH = IMMessageType.IM_Message_Type_Mic.getValue();
        /**
         * Base code for extension message types, taken from IM_Message_Type_EXTENSION.
         */
        public final static int EXTENSION_START =  IMMessageType.IM_Message_Type_EXTENSION.getValue();

    }

    public static class MessageState {
        /**
         * Message state codes: 0 sent, 1 sending, 2 send failed, 3 local only.
         */
        public static final int STATE_SUCCESS = 0;
        public static final int STATE_SENDING  = 1;
        public static final int STATE_SEND_FAILED = 2;
        public static final int STATE_LOCAL = 3;
    }

    public static class ElemType {
        /**
         * Element type codes mirror IMElemType values, so they stay in step with that enum.
         */
        public final static int ELEM_TYPE_TEXT = IMElemType.IM_Elem_Type_TEXT.getValue();
        public final static int ELEM_TYPE_IMAGE = IMElemType.IM_Elem_Type_IMAGE.getValue();
        public final static int ELEM_TYPE_AUDIO = IMElemType.IM_Elem_Type_AUDIO.getValue();
        public final static int ELEM_TYPE_VIDEO = IMElemType.IM_Elem_Type_VIDEO.getValue();
        public final static int ELEM_TYPE_GRAY = IMElemType.IM_Elem_Type_Gray.getValue();
        public final static int ELEMENT_TYPE_CHAT_ROOM_PUSH = IMElemType.IM_Elem_Type__Mic.getValue();
        /**
         * Base code for extension element types, the counterpart of MessageType.EXTENSION_START.
         */
        public final static int ELEM_TYPE_EXTENSION_START =  IMElemType.IM_Elem_Type_Extension.getValue();
    }

    /**
     * Per-conversation alert modes, with NoUse as the first constant.
     */
    public enum MessageAlertType {
        NoUse,
        Remind,
        DoNotDisturb,
    }

    public static class IMErrorCode {
        /**
         * Error code for failures in the message core.
         */
        public final static int ERROR_MSG_CORE_ERROR = 700000;
    }
}
