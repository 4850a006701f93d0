// Stand-in for the QQ audio/video SDK (QAV: native engine, QQ media servers, the maker's, not served):
// uploads of pending textures before a frame; none are pending.
package com.tencent.av.opengl.texture;

public class g {
    public static void G() {
    }

    public static boolean H() {
        return false;
    }
}
