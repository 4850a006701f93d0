// Stand-in for the QQ audio/video SDK (QAV: native engine, QQ media servers, the maker's, not served):
// microphone and speaker switches.
package hms.protocol;

public class QavAudioController {
    private boolean micEnabled;
    private int outputMode;

    public void enableMic(boolean enable) {
        micEnabled = enable;
    }

    public void setOutputMode(int mode) {
        outputMode = mode;
    }
}
