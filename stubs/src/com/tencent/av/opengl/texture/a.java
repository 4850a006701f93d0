// Stand-in for the QQ audio/video SDK (QAV: native engine, QQ media servers, the maker's, not served):
// texture bookkeeping when the content or the GL context changes.
package com.tencent.av.opengl.texture;

public class a {
    public static void t() {
    }

    public static void u() {
    }
}
