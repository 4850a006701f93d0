// Stand-in for the QQ audio/video SDK (QAV: native engine, QQ media servers, the maker's, not served):
// the signalling channel the app implements. Sharp messages are the SDK's call signalling; here
// each is a 4-byte length followed by a UTF-8 line: "enter <room>" and "exit <room>" go out,
// "enter <uid>" and "exit <uid>" come back as pushes and are acknowledged.
package hms.protocol;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class QavChannelBase {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    protected abstract long getSelfId();

    protected abstract void requestTerminalIp();

    protected abstract void sendSharpVideoMsgInternal(byte[] payload);

    protected abstract void sendSharpVideoAckInternal(byte[] payload);

    protected abstract void sendGroupVideoAckInternal(byte[] payload);

    protected abstract void sendGatewayMsgInternal(byte[] payload);

    protected abstract void sendGroupVideoMsgInternal(byte[] payload);

    protected abstract void onChannelData(long avsdkChannel, byte[] payload);

    /** No media flows here, so the media terminal's address is not used. */
    protected void setTerminalAddress(String ip, int port) {
    }

    void sendLine(String line) {
        sendSharpVideoMsgInternal(pack(line));
    }

    public void receiveSharpMessage(byte[] payload) {
        String line = new String(payload, UTF8).trim();
        sendSharpVideoAckInternal(pack("ack " + line));
        QavSdkManager.getInstance().onSharpLine(line);
    }

    public void receiveSharpAck(byte[] payload) {
    }

    private static byte[] pack(String line) {
        byte[] text = line.getBytes(UTF8);
        return ByteBuffer.allocate(4 + text.length).putInt(text.length).put(text).array();
    }
}
