/*
 * Picks between the TRTC and QAV real-time engines using one process-wide engine type, and creates
 * the matching video view and manager. getRtcManager builds each engine's manager lazily with
 * double-checked locking on volatile fields, so each is built once until releaseManagers releases
 * both and clears them. After a release, the next getRtcManager call builds a fresh manager. Every
 * call reads the current type, so setEngineType must run before views or managers are created, or
 * the two engines' objects get mixed.
 */
package hms.protocol;

import android.content.Context;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.videocall.rtc.qav.QavCallPresenter;
import com.tencent.videocall.rtc.qav.QavVideoView;
import com.tencent.videocall.trtc.TrtcVideoView;

public class RtcEngineFactory {

    public static final int ENGINE_TRTC = 1;
    public static final int ENGINE_QAV = 2;


    private static int engineType = ENGINE_TRTC;

    public static void setEngineType(int type) {
        engineType = type;
    }

    public static int getEngineType() {
        return engineType;
    }

    public static VideoView2 createVideoView(Context context) {
        // Only ENGINE_QAV selects QAV; every other value, including unknown ones, gets a TRTC
        // view.
        if (engineType == ENGINE_QAV) {
            return new QavVideoView(context);
        } else {
            return new TrtcVideoView(context);
        }
    }

    private static volatile RtcManager<RtcEventCallbacks.VideoFrame> qavManager;
    private static volatile RtcManager<TRTCCloudDef.TRTCVideoFrame> trtcManager;

    /**
     * Returned raw, because the two cached managers have different frame type parameters.
     */
    public static RtcManager getRtcManager() {
        if (engineType == ENGINE_QAV) {
            if (qavManager == null) {
                synchronized (RtcEngineFactory.class) {
                    if (qavManager == null) {
                        qavManager = new QavCallPresenter();
                    }
                }
            }
            return qavManager;
        } else {
            if (trtcManager == null) {
                synchronized (RtcEngineFactory.class) {
                    if (trtcManager == null) {
                        trtcManager = new TrtcManagerImpl();
                    }
                }
            }
            return trtcManager;
        }
    }

    /**
     * Uses the same class lock as lazy creation, so a release cannot interleave with building a
     * manager.
     */
    public static synchronized void releaseManagers() {
        if (qavManager != null) {
            qavManager.release();
            qavManager = null;
        }

        if (trtcManager != null) {
            trtcManager.release();
            trtcManager = null;
        }
    }
}
