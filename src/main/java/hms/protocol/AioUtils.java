/*
 * Opens a one-to-one chat screen for a user and compares dotted version strings. openAioChat asks
 * the chat module for a C2C conversation with the user's uid, nickname and avatar, and the chat
 * activity starts only after that asynchronous call succeeds, using the new session id and the
 * caller's entrance value. compareVersion works only on its two strings and does not touch the
 * chat code.
 */
package hms.protocol;

import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.IChatService;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.business.chat.AppChatAIOActivity;

import java.util.ArrayList;

public class AioUtils {
    private static final String TAG = "AIO.AIOUtils";

    /**
     * Returns before the conversation exists, because the screen opens later from the callback. A
     * failure only writes a log line and shows nothing to the user.
     */
    public static void openAioChat(UserEntity user, int entrance) {
        String uid = user.getUid();
        IChatService service = (IChatService) RAF.getModule("IChatService");
        ArrayList<String> uids = new ArrayList<>();
        uids.add(uid);
        service.getIMConversationService()
                .createConversation(IChatConversation.ConversationType.C2C, uids, user.getNickname(), user.getAvator(), null, new IBaseCallback() {
                    @Override
                    public void onSuccess(Object ret) {
                        ChatConversation conversation = (ChatConversation) ret;
                        MLog.d(TAG, "create session success:" + conversation.mSid);
                        // The top activity is read when the callback fires, not when openAioChat
                        // was called, so the chat opens over whatever screen is current then. If
                        // there is no activity, the session is created but not shown.
                        if (Global.getTopActivity() != null) {
                            AppChatAIOActivity.start(Global.getTopActivity(), conversation.mSid, entrance);
                            MLog.d(TAG, "open aio activity");
                        } else {
                            MLog.w(TAG, "but no activity");
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        MLog.d(TAG, "create session failed:" + code + "," + msg);
                    }
                });
    }

    /**
     * Returns -1, 0 or 1 by comparing dot-separated numeric segments from left to right. For
     * example, "1.2.10" against "1.2.9" gives 1 at the third segment, and "1.0.0" against "1"
     * gives 0 because extra zero segments are ignored. A segment that is not an integer makes
     * Integer.parseInt throw NumberFormatException.
     */
    public static int compareVersion(String version1, String version2) {
        String[] testVersionArry = version1.split("\\.");
        String[] compareVersionArry = version2.split("\\.");

        for (int i = 0; i < testVersionArry.length || i < compareVersionArry.length; i++) {
            if (i < testVersionArry.length && i < compareVersionArry.length) {
                if (Integer.parseInt(testVersionArry[i]) < Integer.parseInt(compareVersionArry[i])) {
                    return -1;
                } else if (Integer.parseInt(testVersionArry[i]) > Integer.parseInt(compareVersionArry[i])) {
                    return 1;
                }
            } else {
                // extra non-zero segments make that version greater
                if (i < testVersionArry.length) {
                    if (Integer.parseInt(testVersionArry[i]) != 0) {
                        return 1;
                    }
                } else if (Integer.parseInt(compareVersionArry[i]) != 0) {
                    return -1;
                }
            }
        }

        return 0;
    }
}
