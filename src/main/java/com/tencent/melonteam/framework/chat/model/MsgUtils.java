/*
 * Static checks on ids: a chat-room prefix test for session ids and an exact admin match for
 * sender uids.
 */
package com.tencent.melonteam.framework.chat.model;

public class MsgUtils {
    private final static String TAG = "ra.im.MsgUtils";


    public static boolean isChatRoomSession(String sid){
        return sid != null && (sid.startsWith("c_")|| sid.startsWith("C_"));

    }
    /**
     * A null or non-numeric uid makes Integer.valueOf throw NumberFormatException, which yields
     * false.
     */
    public static boolean isAdminUid(String senderUid){

        boolean ret = false;
        try{
            ret = Integer.valueOf(senderUid)==5001;
        }catch(NumberFormatException e) {
            return false;
        }
        return  ret;
    }
}
