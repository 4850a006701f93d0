// Stand-in for the QQ audio/video SDK (QAV: native engine, QQ media servers, the maker's, not served):
// the video renderer: which remote user is shown in which view; frames go nowhere.
package hms.protocol;

import java.util.HashMap;
import java.util.Map;

public class QavRenderer {
    private final Map<String, GlVideoView> views = new HashMap<>();

    public void enableCustomCapture(boolean enable) {
    }

    public void enableVideoSend(boolean enable) {
    }

    public void sendCustomVideoFrame(RtcEventCallbacks.VideoFrame frame) {
    }

    public void bindView(String qavId, GlVideoView view) {
        views.put(qavId, view);
    }

    public void unbindView(String qavId) {
        GlVideoView view = views.remove(qavId);
        if (view != null) {
            view.setRenderEnabled(false);
        }
    }
}
