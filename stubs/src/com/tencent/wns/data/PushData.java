/* Stand-in for the WNS client SDK: one push from the server. */
package com.tencent.wns.data;

public class PushData {
    private final long time;
    private final byte[] data;

    public PushData(long time, byte[] data) {
        this.time = time;
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public long getTime() {
        return time;
    }
}
