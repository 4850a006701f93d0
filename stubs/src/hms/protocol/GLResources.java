// Stand-in for the QQ audio/video SDK (QAV: native engine, QQ media servers, the maker's, not served):
// the GL resources held for the current context.
package hms.protocol;

public class GLResources {
    public static void clear() {
    }
}
