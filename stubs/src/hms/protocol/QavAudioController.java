// Stand-in for the QQ audio/video SDK (QAV: native engine, QQ media servers, the maker's, not served):
// microphone and speaker switches.
package hms.protocol;

public class QavAudioController {
    public void enableMic(boolean enable) {
    }

    public void setOutputMode(int mode) {
    }
}
