/*
 * Static type checks on a Context: whether it is the main activity, or whether it is either the
 * main activity or the stranger call activity. A null context gives false.
 */
package hms.protocol;

import android.content.Context;

import com.tencent.videocall.call.stranger.view.StrangerCallActivity;
import com.tencent.videocall.main.view.MainActivity;

public class TabActivityChecks {

    public static boolean isMainActivity(Context context) {
        return context instanceof MainActivity;
    }

    public static boolean isMainOrStrangerActivity(Context context) {
        return isMainActivity(context) ||
            (context instanceof StrangerCallActivity);
    }
}
