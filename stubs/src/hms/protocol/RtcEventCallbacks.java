// Stand-in for the QQ audio/video SDK (QAV: native engine, QQ media servers, the maker's, not served):
// a raw video frame handed to the SDK.
package hms.protocol;

public class RtcEventCallbacks {
    public static class VideoFrame {
        public byte[] data;
        public int width;
        public int height;
        public int pixelFormat;
        public long timestamp;
        public boolean valid;
        public int bufferType;
    }
}
