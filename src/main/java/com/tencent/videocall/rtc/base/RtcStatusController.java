/*
 * Adjusts the local video encoder's resolution tier from two feeds: network quality reports for
 * the active account, and periodic statistics that carry the big stream's frame rate.
 * applyEncParam must run first: it selects or creates the per-resolution ResolutionState that both
 * feeds update, and it remembers the first parameters as the baseline. Quality reports move the
 * resolution only after 20 consecutive bad or good readings, while statistics move it after 20
 * consecutive low- or high-frame-rate samples. Every change is pushed to the engine through
 * setVideoEncoderParam, and reset clears all of this state.
 */
package com.tencent.videocall.rtc.base;

import android.util.SparseArray;

import com.tencent.melonteam.log.MLog;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;
import com.tencent.videocall.business.config.RTCConfigManager;

import hms.protocol.RtcEngineFactory;

/**
 * 弱网优化
 */
public class RtcStatusController {
    public static final String TAG = "[RTC]RtcStatusController";
    /**
     * Frame-rate thresholds: a sample at or below 8 counts as low, a sample at or above 14 counts
     * as high, and an average of at least 12 lets a good network raise resolution.
     */
    private static final int LOW_FRAME_RATE = 8;
    private static final int GOOD_FPS = 12;
    private static final int HIGH_FRAME_RATE = 14;
    /**
     * Number of consecutive readings, for both quality reports and frame-rate samples, needed
     * before a tier change is considered.
     */
    private static final int STABLE_COUNT = 20;
    private int badNetCount = 0;
    private int goodNetCount = 0;
    /**
     * Average frame rate recorded for each resolution when it ran low; adjustResolution compares
     * the next higher tier's entry with the current tier before lowering again.
     */
    private SparseArray<Float> fpsByResolution = new SparseArray<>();
    /**
     * One ResolutionState per resolution value, reused when the encoder returns to a tier it has
     * used before.
     */
    private SparseArray<ResolutionState> contextsByResolution = new SparseArray<>();
    private ResolutionState currentContext;
    /**
     * Baseline parameters from the first applyEncParam after construction or reset; quality-driven
     * changes are measured against its resolution.
     */
    private TRTCCloudDef.TRTCVideoEncParam initialEncParam;
    private RTCConfigManager config = RTCConfigManager.getInstance();

    /**
     * Switches to the state for param's resolution, creating it on first use, and clears its
     * counters. A reused state keeps the encParam it was created with, not this param.
     */
    public void applyEncParam(TRTCCloudDef.TRTCVideoEncParam param) {
        if (contextsByResolution.indexOfKey(param.videoResolution) >= 0) {
            currentContext = contextsByResolution.get(param.videoResolution);
        } else {
            currentContext = new ResolutionState();
            currentContext.encParam = param;
            contextsByResolution.put(param.videoResolution, currentContext);
        }
        currentContext.resetStats();
        // Only the first call sets the baseline, so tier moves stay relative to it.
        if (initialEncParam == null) {
            initialEncParam = param;
        }
    }

    public void reset() {
        initialEncParam = null;
        fpsByResolution.clear();
        badNetCount = 0;
        goodNetCount = 0;
        contextsByResolution.clear();
        currentContext = null;
    }

    public void onNetworkQuality(String userId, int quality) {
        // Reports that arrive before applyEncParam are ignored.
        if (currentContext == null || currentContext.encParam == null || initialEncParam == null)
            return;
        // Only the local account's own quality counts; reports for other users are dropped.
        if (!RTCConfigManager.getInstance().isControllerEnabled() || !LoginBusinessHelper.getActiveAccountId().equals(userId))
            return;

        // Values 4 to 6 count as bad and 0 to 3 as good; any other value is ignored and leaves
        // both counters unchanged.
        switch (quality) {
            case 4:
            case 5:
            case 6:
                goodNetCount = 0;
                badNetCount++;
                // On the 20th consecutive bad report the counter restarts, whether or not anything
                // changes.
                if (badNetCount >= STABLE_COUNT) {
                    // Lowers only while still at the baseline resolution, so bad reports alone
                    // move at most one tier below it; after one drop, later runs of 20 only reset
                    // the counter.
                    if (currentContext.encParam.videoResolution == initialEncParam
                            .videoResolution) {
                        MLog.d(TAG, "bad network! decreaseResolution!");
                        decreaseResolution();
                    }
                    badNetCount = 0;
                }
                break;

            case 0:
            case 1:
            case 2:
            case 3:
                badNetCount = 0;
                goodNetCount++;
                if (goodNetCount >= STABLE_COUNT) {
                    // Raises one tier only when the current tier's running average is at least 12
                    // fps and the encoder is not at the baseline.
                    if (currentContext.avgFps >= GOOD_FPS) {
                        MLog.d(TAG, "good network");
                        if (currentContext.encParam.videoResolution != initialEncParam.videoResolution) { // 要升分辨率了
                            increaseResolution();
                        } else {
                            MLog.d(TAG, "curResolution == initResolution!");
                        }
                    }
                    goodNetCount = 0;
                }
                break;
        }
    }

    public void onStatistics(TRTCStatistics statistics) {
        if (!RTCConfigManager.getInstance().isControllerEnabled()) {
            return;
        }

        if (currentContext == null || currentContext.encParam == null) {
            MLog.e(TAG, "onStatusUpdate, mCurContext == null || mCurContext.encParam == null");
            return;
        }

        int rtt = statistics.rtt;
        int upLoss = statistics.upLoss;
        int fps = 0;
        // Takes the big stream's frame rate. If several entries match, the last one wins; if none
        // matches, fps stays 0, which counts as a low sample.
        for (TRTCStatistics.TRTCLocalStatistics local : statistics.localArray) {
            if (local.streamType == TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG) {
                fps = local.frameRate;
            }
        }
        // Every sample is followed by a check, so a tier change happens as soon as a run of 20
        // completes.
        currentContext.addSample(rtt, upLoss, fps);
        adjustResolution();
    }

    /**
     * Moves one tier down via config.nextTier; a tier that maps to itself is treated as the lowest
     * and nothing changes. New parameters keep the current fps and resolution mode and take the
     * tier's profile bitrate. A previously used state for that tier is resumed without resetting
     * its counters.
     */
    private void decreaseResolution() {
        MLog.d(TAG, "decreaseResolution");
        if (currentContext.encParam != null) {
            if (currentContext.encParam.videoResolution == config.nextTier(currentContext.encParam.videoResolution)) {
                MLog.d(TAG, "already smallest! curResolution = " + currentContext.encParam.videoResolution);
            } else {
                TRTCCloudDef.TRTCVideoEncParam param = new TRTCCloudDef.TRTCVideoEncParam();
                param.videoFps = currentContext.encParam.videoFps;
                param.videoResolution = config
                        .nextTier(currentContext.encParam.videoResolution);
                param.videoBitrate = config.getProfileBitrate(param.videoResolution);
                param.videoResolutionMode = currentContext.encParam.videoResolutionMode;
                if (contextsByResolution.indexOfKey(param.videoResolution) >= 0) {
                    currentContext = contextsByResolution.get(param.videoResolution);
                } else {
                    currentContext = new ResolutionState();
                    currentContext.encParam = param;
                    contextsByResolution.put(param.videoResolution, currentContext);
                }
                RtcEngineFactory.getRtcManager().setVideoEncoderParam(param);
            }
        }
    }

    /**
     * Mirror of decreaseResolution using config.previousTier; a tier that maps to itself is
     * treated as the highest.
     */
    private void increaseResolution() {
        MLog.d(TAG, "increaseResolution");
        if (currentContext.encParam != null) {
            if (currentContext.encParam.videoResolution == config.previousTier(currentContext.encParam.videoResolution)) {
                MLog.d(TAG, "already biggest! curResolution = " + currentContext.encParam.videoResolution);
            } else {
                TRTCCloudDef.TRTCVideoEncParam param = new TRTCCloudDef.TRTCVideoEncParam();
                param.videoFps = currentContext.encParam.videoFps;
                param.videoResolution = config.previousTier(currentContext.encParam.videoResolution);
                param.videoBitrate = config.getProfileBitrate(param.videoResolution);
                param.videoResolutionMode = currentContext.encParam.videoResolutionMode;
                if (contextsByResolution.indexOfKey(param.videoResolution) >= 0) {
                    currentContext = contextsByResolution.get(param.videoResolution);
                } else {
                    currentContext = new ResolutionState();
                    currentContext.encParam = param;
                    contextsByResolution.put(param.videoResolution, currentContext);
                }
                RtcEngineFactory.getRtcManager().setVideoEncoderParam(param);
            }
        }
    }

    private void adjustResolution() {
        // After 20 consecutive samples at or below 8 fps, stores this tier's average. It then
        // lowers one tier when there is no higher tier or no stored average for it.
        if (currentContext.lowFpsCount >= STABLE_COUNT) {
            fpsByResolution.put(currentContext.encParam.videoResolution, currentContext.avgFps);
            int highResolution = config
                    .previousTier(currentContext.encParam.videoResolution);
            if (highResolution == currentContext.encParam.videoResolution || fpsByResolution.indexOfKey(highResolution) < 0) {
                decreaseResolution();
            } else {
                float fpsHigher = fpsByResolution.get(highResolution);
                MLog.d(TAG, "fpsHigher = " + fpsHigher + "; fpsPer = " + currentContext.avgFps);
                // fps能正常上来
                if (!(currentContext.avgFps < fpsHigher) && !(currentContext.avgFps - fpsHigher < 2)) {
                    decreaseResolution();
                } else {
                    MLog.d(TAG, "change lower does not help!");
                }
            }
            // Resets whichever state is current after any switch, so the new tier starts counting
            // from zero.
            currentContext.resetStats();
        }
        // After 20 consecutive samples at or above 14 fps, raises one tier; unlike the quality
        // path, this does not check the baseline.
        if (currentContext.highFpsCount >= STABLE_COUNT) {
            increaseResolution();
            currentContext.resetStats();
        }
    }

    /**
     * Per-resolution statistics since the last reset: runs of consecutive low and high samples and
     * a running average of frame rate.
     */
    class ResolutionState {
        private int sampleCount = 0;
        private int lowFpsCount = 0;
        private int highFpsCount = 0;
        private float avgFps = 0;
        private int rtt = 0;
        private int upLoss = 0;
        private int frameRate = 0;
        TRTCCloudDef.TRTCVideoEncParam encParam;


        public void addSample(int rtt, int upLoss, int frameRate) {
            this.frameRate = frameRate;
            this.rtt = rtt;
            this.upLoss = upLoss;
            // A sample of 9 to 13 fps breaks both runs.
            if (frameRate <= LOW_FRAME_RATE) {
                lowFpsCount++;
            } else {
                lowFpsCount = 0;
            }
            if (frameRate >= HIGH_FRAME_RATE) {
                highFpsCount++;
            } else {
                highFpsCount = 0;
            }

            // Incremental mean: an average of 10 over 3 samples plus a new 14 gives (30 + 14) / 4
            // = 11.
            avgFps = sampleCount == 0 ? frameRate : (avgFps * sampleCount + frameRate) /
                    (sampleCount + 1);
            sampleCount++;
            MLog.d(TAG, "local statistics fpsPer = " + avgFps + "; count = " + sampleCount);
        }

        /**
         * Clears the counters and average but keeps encParam and the last raw values.
         */
        public void resetStats() {
            sampleCount = 0;
            lowFpsCount = 0;
            highFpsCount = 0;
            avgFps = 0;
        }
    }

}
