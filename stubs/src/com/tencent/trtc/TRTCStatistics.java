// Stand-in for the TRTC SDK's statistics sample (com.tencent.trtc): the fields the app reads.
package com.tencent.trtc;

import java.util.ArrayList;

public class TRTCStatistics {
    public int rtt;
    public int upLoss;
    public ArrayList<TRTCLocalStatistics> localArray = new ArrayList<>();

    public static class TRTCLocalStatistics {
        public int streamType;
        public int frameRate;
    }
}
