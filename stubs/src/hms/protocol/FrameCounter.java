// Stand-in for the QQ audio/video SDK (QAV: native engine, QQ media servers, the maker's, not served):
// counts drawn frames.
package hms.protocol;

public class FrameCounter {
    private static long frames;

    public static void tick() {
        frames++;
    }
}
