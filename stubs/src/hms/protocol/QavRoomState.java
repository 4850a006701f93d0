// Stand-in for the QQ audio/video SDK (QAV: native engine, QQ media servers, the maker's, not served):
// whether the room's remote video is open.
package hms.protocol;

public class QavRoomState {
    public boolean videoOpened;

    public void setVideoOpened(boolean opened) {
        videoOpened = opened;
    }
}
