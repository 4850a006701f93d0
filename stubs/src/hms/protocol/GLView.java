// Stand-in for the QQ audio/video SDK (QAV: native engine, QQ media servers, the maker's, not served):
// a view drawn inside a GLRootView.
package hms.protocol;

import android.view.MotionEvent;

public class GLView {
    private GLRootView root;
    protected int left;
    protected int top;
    protected int right;
    protected int bottom;

    public void attachToRoot(GLRootView root) {
        this.root = root;
    }

    public void detachFromRoot() {
        root = null;
    }

    public void layout(int l, int t, int r, int b) {
        left = l;
        top = t;
        right = r;
        bottom = b;
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        return false;
    }

    public void render(GLCanvas canvas) {
    }

    public void onFirstDraw() {
    }
}
