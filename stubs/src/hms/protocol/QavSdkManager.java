// Stand-in for the QQ audio/video SDK (QAV: native engine, QQ media servers, the maker's, not served):
// the session: entering and leaving a room sends the signalling lines through the app's channel;
// the lines the far side sends back report users entering and leaving. No media flows.
package hms.protocol;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QavSdkManager {
    private static QavSdkManager instance;

    private final List<QavSdkListener> listeners = new CopyOnWriteArrayList<>();
    private final QavRenderer renderer = new QavRenderer();
    private final QavAudioController audioController = new QavAudioController();
    private final QavSession session = new QavSession();
    private QavChannelBase channel;

    public static synchronized QavSdkManager getInstance() {
        if (instance == null) {
            instance = new QavSdkManager();
        }
        return instance;
    }

    public void init(Context context, String selfId, QavChannelBase channel) {
        this.channel = channel;
    }

    public QavRenderer getRenderer() {
        return renderer;
    }

    public QavAudioController getAudioController() {
        return audioController;
    }

    public QavSession getSession() {
        return session;
    }

    public void addListener(QavSdkListener listener) {
        listeners.add(listener);
    }

    public void removeListener(QavSdkListener listener) {
        listeners.remove(listener);
    }

    public void enterRoom(String roomId, boolean audioOnly) {
        if (channel != null) {
            channel.requestTerminalIp();
            channel.sendLine("enter " + roomId);
        }
    }

    public void enterGroupRoom(String roomId, boolean audioOnly) {
        enterRoom(roomId, audioOnly);
    }

    public void leaveRoom(String roomId, int reason) {
        if (channel != null) {
            channel.sendLine("exit " + roomId);
        }
    }

    void onSharpLine(String line) {
        String[] parts = line.split(" ", 2);
        if (parts.length < 2) {
            return;
        }
        for (QavSdkListener listener : listeners) {
            if ("enter".equals(parts[0])) {
                listener.onUserEntered(parts[1]);
                listener.onRemoteVideoOpened(parts[1]);
            } else if ("exit".equals(parts[0])) {
                listener.onUserExited(parts[1], 0, 0);
            }
        }
    }

    public void release() {
        listeners.clear();
        synchronized (QavSdkManager.class) {
            instance = null;
        }
    }

    public static class QavSession {
        private final QavRoomState roomState = new QavRoomState();

        public QavRoomState getRoomState() {
            return roomState;
        }
    }
}
