// Stand-in for the QQ audio/video SDK (QAV: native engine, QQ media servers, the maker's, not served):
// the view of one user's video.
package hms.protocol;

import android.content.Context;

public class GlVideoView extends GLView {
    private String userId;

    public GlVideoView(Context context) {
    }

    public void setSelfId(String selfId) {
    }

    public void bindUser(String userId, int videoType) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setRenderEnabled(boolean enabled) {
    }
}
