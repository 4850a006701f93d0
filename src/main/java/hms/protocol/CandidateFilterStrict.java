/*
 * Chooses a camera preview size whose short/long ratio matches the requested one and that fits the
 * screen, steered by the last session's frame rates. getOptimalPreviewSize calls findOptimalSize,
 * which sorts the supported sizes by width, widest first, and filters them through
 * filterCandidates. It then asks pickBestCandidate for the size used last time. When that fails,
 * findFallbackSize repeats the pick among sizes no larger than the screen. The last rates and
 * preview sides are read from CameraSettings when the object is created, and the chosen size is
 * stored back there.
 */
package hms.protocol;

import android.app.Activity;
import android.graphics.Point;
import android.hardware.Camera;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.ttpic.camera.CameraSettings;
import com.tencent.videocall.ttpic.camera.CameraUtil;
import com.tencent.videocall.ttpic.camera.CameraUtil.IndexedSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CandidateFilterStrict implements PreviewSizeSelector {

    private static final String TAG = "CandidateFilterStrict";

    // 默认选尺寸
    public static final int SHORT_SIDE_BASE = 720;
    public static final int LONG_SIDE_BASE = 1080;

    // 中等尺寸
    public static final int SHORT_SIDE_MID = 720;
    public static final int LONG_SIDE_MID = 1000;

    // 最大尺寸
    public static final int LONG_SIDE_HIGH = 1080;
    public static final int LONG_SIDE_TOP = 1280;

    // fps最小的分辨率
    public static final int MIN_FPS_SHORT_SIDE = 480;
    public static final int MIN_FPS_LONG_SIDE = 640;

    // fps是否合适的门限
    public static final int FPS_THRESHOLD = 15;
    // trtc fps门限
    public static final int TRTC_FPS_THRESHOLD = 12;

    public static final String PREVIEW_STRICT_FLAG_KEY = "PreviewStrictFlag";

    /**
     * Holds the result of the latest filterCandidates call made by findOptimalSize and is replaced
     * on every search.
     */
    ArrayList<IndexedSize> candidates;

    // 上次fps
    private float lastFps = CameraSettings.getInstance().getLastFps();
    // 上次预览尺寸短边
    private int fpsMin = CameraSettings.getInstance().getLastPreviewShortSide();
    // 上次预览尺寸长边
    private int fpsMax = CameraSettings.getInstance().getLastPreviewLongSide();
    // 上次trtc fps
    private float trtcFps = CameraSettings.getInstance().getLastTrtcFps();

    /**
     * Keeps sizes, in list order with their indexes, whose short/long ratio is within 0.02 of
     * targetRatio and whose long side lies between screenShortSide / 1.5 and screenLongSide.
     * Example: on a 1080x2340 screen the long side must be 720 to 2340, so 1280x720 passes at
     * ratio 0.5625 and 640x360 is dropped.
     */
    public ArrayList<IndexedSize> filterCandidates(List<Camera.Size> supportedPreviewSizes, double targetRatio, int screenLongSide, int screenShortSide) {
        ArrayList<IndexedSize> candidateList = new ArrayList<>();

        for (int i = 0; i < supportedPreviewSizes.size(); i++) {
            Camera.Size size = supportedPreviewSizes.get(i);
            int shortSide = Math.min(size.width, size.height);
            int longSide = Math.max(size.width, size.height);
            double ratio = (double) shortSide / longSide;
            if (Math.abs(ratio - targetRatio) > 0.02) {
                MLog.w(TAG, "[getOptimalPreviewSize] i = " + i + ", size = " + size.width + " * " + size.height + ", ratio = " + ratio + ", over ASPECT_TOLERANCE");
                continue;
            }
            if (longSide > screenLongSide) {
                MLog.w(TAG, "[getOptimalPreviewSize] i = " + i + ", size = " + size.width + " * " + size.height + ", ratio = " + ratio + " previewSize is too large");
                continue;
            }
            if (longSide < screenShortSide / 1.5) {
                MLog.w(TAG, "[getOptimalPreviewSize] i = " + i + ", size = " + size.width + " * " + size.height + ", ratio = " + ratio + " is right, but size is too small, do SKIP");
                continue;
            }
            if (longSide >= screenLongSide * 2) {
                MLog.w(TAG, "[getOptimalPreviewSize] i = " + i + ", size = " + size.width + " * " + size.height + ", ratio = " + ratio + " is right, but size is too large, do SKIP");
                continue;
            }
            MLog.i(TAG, "[getOptimalPreviewSize] i = " + i + ", size = " + size.width + " * " + size.height + ", ratio = " + ratio + ", add to candidateList");
            candidateList.add(new IndexedSize(i, size));
        }
        return candidateList;
    }

    /**
     * Returns null for a null or empty list, for a non-positive ratio, or when the fallback's pick
     * misses.
     */
    private Camera.Size findOptimalSize(Activity activity, List<Camera.Size> supportedPreviewSizes, float targetRatio) {
        Camera.Size targetSize = null;
        MLog.w(TAG, "[getOptimalPreviewSize] + BEGIN");
        // In demo mode the first size with that pixel count is returned before the list is checked
        // or sorted.
        if (MediaConfig.isDemoMode) {
            for (Camera.Size size : supportedPreviewSizes) {
                // 1280*720
                if (size.width * size.height == 921600) {
                    targetSize = size;
                    return targetSize;
                }
            }
        }
        double ratio = targetRatio;
        // A requested ratio of exactly 1.0 is replaced by 0.75 before filtering.
        if (targetRatio == 1.0F) {
            ratio = 0.75;
        }
        if (supportedPreviewSizes == null || supportedPreviewSizes.isEmpty() || ratio <= 0.0d) {
            MLog.e(TAG, "[getOptimalPreviewSize] supported list is empty");
            return null;
        }

        Point screenPoint = CameraUtil.getScreenSize(activity, new Point());
        MLog.w(TAG, "[getOptimalPreviewSize] screen size = " + screenPoint);
        int screenLongSide = Math.max(screenPoint.x, screenPoint.y);
        int screenShortSide = Math.min(screenPoint.x, screenPoint.y);
        // Short over long side, for example 1080/2340 ≈ 0.4615; it replaces ratio only when ratio
        // equals the sentinel value checked below.
        double screenRatio = screenShortSide * 1.0F / screenLongSide;
        MLog.w(TAG, "[getOptimalPreviewSize] screenShortSide = " + screenShortSide + ", screenLongSide = " + screenLongSide + ", screenRatio = " + screenRatio);
        // 特殊值表示使用屏幕比例
        if (ratio == 2.147483648E9) {
            ratio = screenRatio;
        }

        // Sorts the caller's list in place, widest first. The stored indexes, the next-entry step
        // in pickBestCandidate and the last-element fallback all rely on this order.
        Collections.sort(supportedPreviewSizes, new Comparator<Camera.Size>() {

            @Override
            public int compare(Camera.Size o1, Camera.Size o2) {
                return byWidthDesc(o1, o2);
            }

            public int byWidthDesc(Camera.Size lSize, Camera.Size rSize) {
                return rSize.width - lSize.width;
            }
        });

        candidates = filterCandidates(supportedPreviewSizes, ratio, screenLongSide, screenShortSide);

        // A null from pickBestCandidate means the last size is not among the filtered sizes, so
        // the screen-bounded fallback is tried. With a lastFps of 0 it never returns null here.
        if (!candidates.isEmpty()) {
            IndexedSize best = pickBestCandidate(candidates, false);
            if (best == null) {
                targetSize = findFallbackSize(supportedPreviewSizes, screenShortSide, screenLongSide);
            } else {
                targetSize = best.size;
            }

            if (targetSize == null) {
                return null;
            }
            MLog.w(TAG, "[getOptimalPreviewSize] find match high candidate size = " + Math.max(targetSize.width, targetSize.height) + " * " + Math.min(targetSize.width, targetSize.height));
        } else {
            targetSize = findFallbackSize(supportedPreviewSizes, screenShortSide, screenLongSide);

            if (targetSize == null) {
                return null;
            }
            MLog.w(TAG, "[getOptimalPreviewSize] find match high candidate size = " + Math.max(targetSize.width, targetSize.height) + " * " + Math.min(targetSize.width, targetSize.height));
        }

        return targetSize;
    }

    /**
     * Works on the list as sorted by findOptimalSize. When no size fits within the screen it
     * returns the last, narrowest entry. Otherwise it defers to pickBestCandidate, so with a
     * nonzero lastFps and the last size absent from the fitting ones it returns null.
     */
    private Camera.Size findFallbackSize(List<Camera.Size> supportedPreviewSizes, int screenShortSide, int screenLongSide) {
        ArrayList<IndexedSize> candidateList = new ArrayList<>();
        MLog.w(TAG, "[getOptimalPreviewSize] cannot find high match size, try to find the first below screen size");

        for (int i = 0; i < supportedPreviewSizes.size(); i++) {
            Camera.Size size = supportedPreviewSizes.get(i);
            int shortSide = Math.min(size.width, size.height);
            int longSide = Math.max(size.width, size.height);
            // 找到小于等于屏幕的尺寸
            if (shortSide <= screenShortSide && longSide <= screenLongSide) {
                candidateList.add(new IndexedSize(i, size));
                MLog.w(TAG, "[getOptimalPreviewSize] i = " + i + ", over screen size = " + longSide + " * " + shortSide + ", add to candidateList");
            }
        }

        MLog.i(TAG, "[getOptimalPreviewSize] candidateList.size = " + candidateList.size());
        if (!candidateList.isEmpty()) {
            IndexedSize best = pickBestCandidate(candidateList, true);

            if (best == null) {
                return null;
            }

            MLog.i(TAG, "[getOptimalPreviewSize] + END, find first over screen size = " + Math.max(best.size.width, best.size.height) + " * " + Math.min(best.size.width, best.size.height));
            return best.size;
        } else {
            // 实在找不到，取最后一个
            Camera.Size size = supportedPreviewSizes.get(supportedPreviewSizes.size() - 1);
            MLog.i(TAG, "[getOptimalPreviewSize] + END, cannot find high match and over screen size, return first max size = " + Math.max(size.width, size.height) + " * " + Math.min(size.width, size.height));
            return size;
        }
    }

    /**
     * 根据上次的fps从候选列表中选择尺寸
     *
     * @param candidateList 候选列表
     * @return 没有与上次尺寸相同的候选时为null
     */
    public IndexedSize pickBestCandidate(ArrayList<IndexedSize> candidateList, boolean allowDrop) {
        // Without rate data the first entry is chosen, which after the width sort is the widest;
        // the list must not be empty.
        if (lastFps == 0) {
            MLog.w(TAG, "no sufficient fps data");
            return candidateList.get(0);
        }
        MLog.w(TAG, "last time fps:" + lastFps);
        MLog.w(TAG, "last time trtc fps:" + trtcFps);
        int min;
        int max;
        for (int index = 0; index < candidateList.size(); index++) {
            IndexedSize current = candidateList.get(index);
            if (current != null) {
                max = Math.max(current.size.width, current.size.height);
                min = Math.min(current.size.width, current.size.height);
                // fpsMax and fpsMin hold the last preview's long and short side, so this finds the
                // size used last time.
                if (max == fpsMax && min == fpsMin) {
                    // The size is kept when the preview rate exceeded 15 and the TRTC rate is 0 or
                    // above 12. Example: a lastFps of 20 with a trtcFps of 10 fails and steps
                    // down.
                    if (lastFps > FPS_THRESHOLD && (trtcFps == 0 || trtcFps > TRTC_FPS_THRESHOLD)) {
                        return current;
                    } else {
                        // When the slow size is last, there is nothing narrower and it stays.
                        if (candidateList.size() > index + 1) {
                            MLog.d(TAG, "last time fps not qualified, choose the smaller size");
                            IndexedSize smaller = candidateList.get(index + 1);
                            max = Math.max(smaller.size.width, smaller.size.height);
                            min = Math.min(smaller.size.width, smaller.size.height);
                            // The next entry is taken only if it is at least 480 on the short side
                            // and 640 on the long side. Example: after 1280x720, a 960x540 entry
                            // is taken but a 320x240 one is not, and the slow size stays.
                            if (min >= MIN_FPS_SHORT_SIDE && max >= MIN_FPS_LONG_SIDE) {// 如果小分辨率还满足最小分辨率要求
                                return candidateList.get(index + 1);
                            } else {
                                return current;
                            }
                        }
                        return current;
                    }
                }
            }
        }

        // No entry matches the last size; findOptimalSize then falls back, while findFallbackSize
        // returns null.
        return null;
    }

    /**
     * Passes a null result through without touching CameraSettings; only a found size is recorded,
     * as short and long side.
     */
    @Override
    public Camera.Size getOptimalPreviewSize(Activity activity, List<Camera.Size> candidates, float targetRatio) {
        Camera.Size targetSize = findOptimalSize(activity, candidates, targetRatio);
        if (targetSize == null) {
            return null;
        }
        MLog.w(TAG, "get optimized size:" + targetSize.width + "," + targetSize.height);

        int min = Math.min(targetSize.width, targetSize.height);
        int max = Math.max(targetSize.width, targetSize.height);
        // Records the chosen sides, kept for the next choice, and marks the preview size as set.
        CameraSettings.getInstance().setPreviewSize(min, max);

        return targetSize;
    }
}
