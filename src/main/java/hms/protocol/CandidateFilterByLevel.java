/*
 * Chooses a camera preview size from the device's performance class and the last session's frame
 * rate. getOptimalPreviewSize sets the target size and size range, then selectCandidate narrows
 * the supported sizes in stages: exact target match, then ratio near the screen, then ratio near
 * the best gap seen. The last preview's sides, read from CameraSettings at construction, decide
 * whether that size is kept or the next pick is taken. The result is written back to
 * CameraSettings as short and long side.
 */
package hms.protocol;

import android.app.Activity;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.Log;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.ttpic.camera.CameraSettings;
import com.tencent.videocall.ttpic.camera.CameraUtil;
import com.tencent.videocall.ttpic.camera.CameraUtil.IndexedSize;
import com.tencent.videocall.ttpic.camera.CameraUtil.SizeRange;

import java.util.ArrayList;
import java.util.List;

public class CandidateFilterByLevel implements PreviewSizeSelector {

    private static final String TAG = "CandidateFilterByLevel";
    /**
     * Largest ratio gap allowed in stage three; with a screenRatio of 0.5625 it admits short/long
     * ratios between 0.4625 and 0.6625.
     */
    public static final double RATIO_TOLERANCE = 0.1;

    private int targetWidth;
    private int targetHeight;
    private SizeRange sizeRange;
    private double screenRatio;

    private float lastFps;
    private int fpsMin;
    private int fpsMax;

    public CandidateFilterByLevel(int targetWidth, int targetHeight, SizeRange sizeRange, int screenWidth, int screenHeight) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.sizeRange = sizeRange;
        this.screenRatio = (double)screenWidth/screenHeight;

        this.lastFps = CameraSettings.getInstance().getLastFps();
        // fpsMin and fpsMax hold the last recorded preview's short and long side;
        // getOptimalPreviewSize passes them to selectCandidate as rangeMin and rangeMax.
        this.fpsMin = CameraSettings.getInstance().getLastPreviewShortSide();
        this.fpsMax = CameraSettings.getInstance().getLastPreviewLongSide();
    }

    /**
     * Stops at the first stage that picks anything. Among the picks, the one whose sides equal
     * rangeMin by rangeMax is returned if lastFpsQualified, else the pick after it. Without such a
     * match the first pick is returned, and no picks gives null.
     */
    public Camera.Size selectCandidate(List<Camera.Size> candidates, boolean lastFpsQualified, int rangeMin, int rangeMax){

        ArrayList<IndexedSize> selectFirst = new ArrayList<>();
        ArrayList<IndexedSize> candidatesList = new ArrayList<>();

        int maxLimit = Math.max( targetHeight,targetWidth);
        int minLimit = Math.min(targetHeight,targetWidth);
        // Starts above any real gap, so the first in-range candidate replaces it; with no
        // candidate in range it stays 10000 and stage three adds nothing.
        double curDistance = 10000;
        double myRatio = screenRatio;
        for (int i = 0; i < candidates.size(); i++) {
            Camera.Size size = candidates.get(i);
            int min = Math.min(size.width, size.height);
            int max = Math.max(size.width, size.height);
            // Sides are compared regardless of orientation, and exact matches are not checked
            // against sizeRange.
            if(max == maxLimit && min == minLimit )
            {
                selectFirst.add(new IndexedSize(i, size));
                MLog.d(TAG, "[@] getHighVersionPreviewSizeV3 find exactly: width=" + min + "  height=" + max);
            }
            if (min >= sizeRange.minShortSide && min <= sizeRange.maxShortSide && max >= sizeRange.minLongSide && max <= sizeRange.maxLongSide) {
                candidatesList.add(new IndexedSize(i, size));
            }
        }

        if(selectFirst.size() == 0){
            for (IndexedSize candidate : candidatesList) {
                if (candidate != null) {
                    int max;
                    int min;
                    max = Math.max(candidate.size.width, candidate.size.height);
                    min = Math.min(candidate.size.width, candidate.size.height);
                    // Example: a screenRatio of 0.5625 and a 720x1280 candidate give a gap of 0,
                    // so that size is picked; 960x1280 gives -0.1875 and only feeds curDistance.
                    double distance = myRatio - (double) min / max;
                    if(Math.abs(distance) < 0.02)
                    {
                        selectFirst.add(candidate);
                        MLog.d(TAG,"[@] getHighVersionPreviewSizeV3 third: width="+min+" height="+max+" w/h="+(float)min/max +", screen ratio:"+myRatio);
                    }
                    if (Math.abs(distance) < curDistance) {
                        curDistance = Math.abs(distance);
                    }
                }
            }
        }

        //二次选中
        if(selectFirst.size() == 0)
        {
            for (IndexedSize candidate : candidatesList) {
                if (candidate != null) {
                    double distance;
                    int max;
                    int min;

                    max = Math.max(candidate.size.width, candidate.size.height);
                    min = Math.min(candidate.size.width, candidate.size.height);
                    distance = myRatio - (double) min / max;
                    // Stage two found nothing, so every gap here is at least 0.02. Example: a
                    // smallest gap of 0.05 admits a gap of 0.06, since their difference of 0.01 is
                    // under 0.02 and 0.06 is under 0.1.
                    if(Math.abs(Math.abs(distance)-curDistance) < 0.02 && Math.abs(Math.abs(distance)) < RATIO_TOLERANCE){
                        selectFirst.add(candidate);
                    }
                }
            }
            for (int i=0;i<selectFirst.size();i++) {
                int min = Math.min(selectFirst.get(i).size.width, selectFirst.get(i).size.height);
                int max = Math.max(selectFirst.get(i).size.width, selectFirst.get(i).size.height);
                MLog.d(TAG,"[@] getHighVersionPreviewSizeV3 third: width="+selectFirst.get(i).size.width+" height="+selectFirst.get(i).size.height+" w/h="+(float)min/max + ", near ratio:"+ curDistance + ", screen ratio:"+myRatio);
            }
        }

        if (selectFirst.size() > 0) {
            int min;
            int max;
            for(int index=0;index <selectFirst.size();index++){
                IndexedSize candidate = selectFirst.get(index);
                if(candidate != null){
                    max = Math.max(candidate.size.width, candidate.size.height);
                    min = Math.min(candidate.size.width, candidate.size.height);
                    if (max == rangeMax && min == rangeMin) {
                        if(lastFpsQualified){
                            MLog.d(TAG, "last time fps is qualified, choose current");
                            return candidate.size;
                        }else{
                            // Picks keep the input list's order, so the next one is smaller only
                            // if the caller ordered the list that way. If the match is the last
                            // pick, the loop continues and the first pick is returned.
                            if(selectFirst.size() > index + 1){
                                MLog.d(TAG, "last time fps not qualified, choose the smaller size");
                                candidate = selectFirst.get(index + 1);
                                return candidate.size;
                            }
                        }
                    }
                }

            }
            return selectFirst.get(0).size;
        } else {
            return null;
        }
    }

    @Override
    public Camera.Size getOptimalPreviewSize(Activity activity, List<Camera.Size> candidates, float targetRatio) {
        float lastFps = CameraSettings.getInstance().getLastFps();
        // A lastFps of exactly 15, or 0 when nothing was stored, counts as not qualified.
        boolean lastFpsQualified = lastFps != 0 && lastFps > 15;
        Point mScreenPoint = CameraUtil.getScreenSize(activity, new Point());
        Camera.Size targetSize = null;
        Log.d(TAG, "[getOptimalPreviewSize] screen size = " + mScreenPoint);

        int curWidth = Math.max(mScreenPoint.x, mScreenPoint.y);
        int curHeight = Math.min(mScreenPoint.x, mScreenPoint.y);

        // Example: a lastFps of 35 on a non-low-end device gives targets of 1020 and 1380, and the
        // second and fourth SizeRange arguments grow by 300.
        int increaseBound = 0 ;
        if(lastFps > 30){
            increaseBound = 300;
            MLog.d(TAG, "increase the candidate bound");
        }
        SizeRange sizeRange;
        if (!PerformanceUtil.isLowEndDevice()) {
            targetWidth = 720 + increaseBound;
            targetHeight = 1080 + increaseBound;
            MLog.d(TAG, "select as high performance");
            //分辨率范围
            sizeRange = new SizeRange(720, 1000 + increaseBound, 1080,  1280 + increaseBound);
        }else {
            targetWidth = 540;
            targetHeight = 960;
            MLog.d(TAG, "selelct as low performance");
            //分辨率范围
            sizeRange = new SizeRange(500, 720,900, 1080);
        }

        //first round, select according to fps
        this.sizeRange = sizeRange;
        // selectCandidate reads the target fields and sizeRange from the instance, so both must be
        // set, as above, before this call.
        targetSize = selectCandidate(candidates, lastFpsQualified, fpsMin, fpsMax);

        // Only here is the caller's targetRatio used; it is passed on to DefaultCandidateFilter
        // with the original list.
        if (targetSize == null) {
            MLog.d(TAG, "find optimal failed");
            //兜底
            targetSize = new DefaultCandidateFilter().getOptimalPreviewSize(activity, candidates, targetRatio);
        }
        MLog.d(TAG, "get optimized size:" + targetSize.width + "," + targetSize.height);

        int min = Math.min(targetSize.width, targetSize.height);
        int max = Math.max(targetSize.width, targetSize.height);
        CameraSettings.getInstance().setPreviewSize(min,max);

        return targetSize;
    }
}
