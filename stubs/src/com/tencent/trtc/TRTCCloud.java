// Stand-in for the TRTC SDK's engine (com.tencent.trtc.TRTCCloud), which needs a native library,
// a camera, a microphone and Tencent's media servers. Its room signalling goes over a connection
// of its own to the server stand-in (setting wns.server, see com.tencent.wns.client.Frame), which
// stands in for the media servers: entering (with the user's signature) and leaving a room, and
// custom command messages, which are accepted only while in a room. The server tells each user of
// a room when another enters, turns its video on (a user's camera is on while it is in the room)
// or off, leaves, or sends a command message; the events reach the listener on the main thread.
// Audio, video and frames go nowhere.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.wns.client.Frame;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TRTCCloud {
    private static TRTCCloud instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams room;
    private boolean customVideoCapture;
    private boolean localAudioStarted;
    private boolean localAudioMuted;
    private int audioRoute;
    private int customCmdSeq;
    private final ExecutorService sender = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "trtc-send");
        t.setDaemon(true);
        return t;
    });
    private Socket link;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.listener = null;
            instance.exitRoom();
            instance.sender.execute(instance::close);
            instance.sender.shutdown();
        }
        instance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        room = params;
        final long start = System.currentTimeMillis();
        send(params, "trtc.EnterRoom", reply -> {
            if (listener != null && room == params) {
                if (reply.wnsCode == 0 && reply.bizCode == 0) {
                    listener.onEnterRoom(System.currentTimeMillis() - start);
                    // The users already in the room, as their engines' events would tell.
                    for (String user : Frame.fields(reply.body).get("users").split(",")) {
                        if (!user.isEmpty() && listener != null && room == params) {
                            listener.onUserEnter(user);
                            listener.onUserVideoAvailable(user, true);
                        }
                    }
                } else {
                    room = null;
                    listener.onError(reply.bizCode != 0 ? reply.bizCode : reply.wnsCode, reply.msg, null);
                }
            }
        }, "sdkAppId", String.valueOf(params.sdkAppId), "userSig", params.userSig);
    }

    public void exitRoom() {
        if (room == null) {
            return;
        }
        send(room, "trtc.ExitRoom", null);
        room = null;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onExitRoom(0);
            }
        });
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
    }

    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {
    }

    public void enableCustomVideoCapture(boolean enable) {
        customVideoCapture = enable;
    }

    public void sendCustomVideoData(TRTCCloudDef.TRTCVideoFrame frame) {
    }

    public void startLocalAudio() {
        localAudioStarted = true;
    }

    public void stopLocalAudio() {
        localAudioStarted = false;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void setAudioRoute(int route) {
        audioRoute = route;
    }

    public void setRemoteViewFillMode(String userId, int mode) {
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        if (view != null) {
            view.setUserId(userId);
        }
    }

    public void stopRemoteView(String userId) {
    }

    public boolean sendCustomCmdMsg(int cmdId, byte[] data, boolean reliable, boolean ordered) {
        if (room == null) {
            return false;
        }
        customCmdSeq++;
        send(room, "trtc.CustomCmd", null, "cmdId", String.valueOf(cmdId), "seq", String.valueOf(customCmdSeq),
                "data", Base64.encodeToString(data, Base64.NO_WRAP));
        return true;
    }

    private interface Reply {
        void done(Frame reply);
    }

    /** Sends a request about the room as its user; the reply, if one is asked for, comes on the main thread. */
    private void send(TRTCCloudDef.TRTCParams params, String cmd, Reply reply, String... more) {
        String[] fields = new String[more.length + 4];
        fields[0] = "roomId";
        fields[1] = String.valueOf(params.roomId);
        fields[2] = "userId";
        fields[3] = params.userId;
        System.arraycopy(more, 0, fields, 4, more.length);
        sender.execute(() -> {
            try {
                if (reply != null) {
                    enterReply = reply;
                }
                new Frame(Frame.REQUEST, cmd, Frame.fields(fields)).write(connect());
            } catch (IOException e) {
                close();
                if (reply != null) {
                    Frame failed = new Frame().reply(-1, 0, "media server not reachable: " + e, null);
                    mainHandler.post(() -> reply.done(failed));
                }
            }
        });
    }

    /** The answer to the last entering, which the reader hands on. */
    private volatile Reply enterReply;

    private OutputStream connect() throws IOException {
        if (link == null) {
            Socket s = new Socket();
            s.connect(Frame.serverAddress(), 5000);
            link = s;
            InputStream in = s.getInputStream();
            Thread reader = new Thread(() -> readLoop(in), "trtc-read");
            reader.setDaemon(true);
            reader.start();
        }
        return link.getOutputStream();
    }

    private void close() {
        if (link != null) {
            try {
                link.close();
            } catch (IOException ignored) {
                // closed already
            }
            link = null;
        }
    }

    /** The server's answers and the room's events, handed to the main thread. */
    private void readLoop(InputStream in) {
        try {
            while (true) {
                Frame f = Frame.read(in);
                if (f.kind == Frame.RESPONSE) {
                    Reply r = enterReply;
                    if (r != null && "trtc.EnterRoom".equals(f.cmd)) {
                        enterReply = null;
                        mainHandler.post(() -> r.done(f));
                    }
                } else if (f.kind == Frame.EVENT) {
                    mainHandler.post(() -> onRoomEvent(Frame.fields(f.body)));
                }
            }
        } catch (IOException e) {
            Log.d("TRTCCloud", "media server link closed: " + e);
        }
    }

    private void onRoomEvent(Map<String, String> event) {
        TRTCCloudListener l = listener;
        if (l == null || room == null || !String.valueOf(room.roomId).equals(event.get("roomId"))) {
            return;
        }
        String user = event.get("userId");
        switch (String.valueOf(event.get("event"))) {
            case "enter":
                l.onUserEnter(user);
                break;
            case "video":
                l.onUserVideoAvailable(user, "1".equals(event.get("available")));
                break;
            case "exit":
                l.onUserExit(user, 0);
                break;
            case "cmd":
                l.onRecvCustomCmdMsg(user, Integer.parseInt(event.get("cmdId")), Integer.parseInt(event.get("seq")),
                        Base64.decode(event.get("data"), Base64.NO_WRAP));
                break;
            default:
                break;
        }
    }
}
