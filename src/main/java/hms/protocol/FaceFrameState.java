/*
 * Holds a snapshot of one frame's face and segmentation attributes, the hand counter values and an
 * owned image frame, so a trigger can keep using that frame after the live data moves on. The
 * constructor takes a frame from FrameFactory and marks it non-recyclable. updateAttrs fills the
 * snapshot, and the timestamp and frozen-expression methods edit it. release returns both frames
 * to the pool and detaches the data.
 */
package hms.protocol;

import com.tencent.ttpic.openapi.PTFaceAttr;
import com.tencent.ttpic.openapi.PTSegAttr;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class FaceFrameState {
    private ImageFrame frame;
    private ImageFrame maskImage;
    private PTFaceAttr faceAttr;
    private PTSegAttr segAttr;
    private Map<Integer, Integer> valueMap;
    private Set<Integer> triggeredSet;
    private int handType = -1;

    public FaceFrameState(int width, int height){
        valueMap = new HashMap<>();
        frame = FrameFactory.getInstance().obtainFrame(width, height);
        // Non-recyclable so the pool does not reuse the frame while this state holds it; release
        // turns recycling back on.
        frame.setRecyclable(false);
    }

    public void copyValues(Map<Integer, Integer> values){
        // Entries with null values are skipped, so the copy holds only keys that had a value.
        if(valueMap != null){
            valueMap.clear();
        }
        for(int key:values.keySet()){
            Integer value = values.get(key);
            if(value != null){
                valueMap.put(key, value);
            }
        }
    }

    public void updateAttrs(PTFaceAttr pfAttr, PTSegAttr psAttr, DetectorRegistry detector){
        if(pfAttr != null) {
            // Only the raw data array is copied into a new array here; the other fields go to the
            // builder as the getters return them.
            byte[] arr = pfAttr.getData();
            byte[] newArr = new byte[arr.length];
            System.arraycopy(arr, 0, newArr, 0, newArr.length);
            PTFaceAttr.Builder builder = new PTFaceAttr.Builder()
                    .facePoints(pfAttr.getAllFacePoints())
                    .faceDetectScale(pfAttr.getFaceDetectScale())
                    .timeStamp(pfAttr.getTimeStamp())
                    .faceAngles(pfAttr.getAllFaceAngles())
                    .triggeredExpression(pfAttr.getTriggeredExpression())
                    .faceActionCounter(pfAttr.getFaceActionCounter())
                    .rotation(pfAttr.getRotation())
                    .faceStatusList(pfAttr.getFaceStatusList())
                    .data(newArr)
                    .bodyPoints(pfAttr.getBodyPoints())
                    .faceKitVerticesArray(pfAttr.getFaceKitVerticesArray())
                    .featureIndicesArray(pfAttr.getFeatureIndicesArray())
                    .facePiont2DCenter(pfAttr.getFacePiont2DCenter())
                    .pointsVis(pfAttr.getPointsVis())
                    .recordFaceInfo(pfAttr.getRecordFaceInfo())
                    .faceDetector(pfAttr.getFaceDetector());

            this.faceAttr = new PTFaceAttr(builder);
        }
        if(psAttr != null) {
            segAttr = new PTSegAttr();
            ImageFrame mask = psAttr.getMaskFrame();
            if(mask != null){
                // The previous mask frame is made recyclable, unlocked and cleared before a new
                // frame sized like the incoming mask is taken; no pixels are copied in this
                // method. If the incoming attribute has no mask, the old mask frame is kept, but
                // the new segAttr has none.
                if(maskImage != null){
                    maskImage.setRecyclable(true);
                    maskImage.unlock();
                    maskImage.clear();
                }
                maskImage = FrameFactory.getInstance().obtainFrame(mask.width, mask.height);
                segAttr.setMaskFrame(maskImage);
                maskImage.setRecyclable(false);
            }
        }
        if(detector != null) {
            // Hand counters and hand type are captured only when the registry has a hand detector.
            HandDetector hd = (HandDetector)detector.getDetector("PTHandDetector");
            if(hd != null){
                copyValues(DetectionMaps.getCounterMap(DetectionMaps.MapType.HAND));
                handType = hd.getHandType();
            }
        }
    }


    public PTFaceAttr getFaceAttr(){
        return faceAttr;
    }

    public PTSegAttr getSegAttr(){
        return segAttr;
    }

    public ImageFrame getFrame() {
        return frame;
    }

    public ImageFrame getMaskImage() {
        return maskImage;
    }

    public void setTimeStamp(long time){
        // Requires a face attribute set by updateAttrs; there is no null check.
        faceAttr.setTimeStamp(time);
    }

    public void setTriggeredSet(Set<Integer> triggered){
        this.triggeredSet = triggered;
    }

    public void addFrozenExpression(){
        if(faceAttr != null){
            Set<Integer> expressions = faceAttr.getTriggeredExpression();
            if(expressions != null){
                // Marks the stored attributes as frozen by adding the frame-frozen expression to
                // their triggered set; removeFrozenExpression takes it out again.
                expressions.add(PTFaceAttr.PTExpression.ALL_VIEWER_ITEM_FRAME_FROZEN.value);
            }
        }
    }

    public void removeFrozenExpression(){
        if(faceAttr != null){
            Set<Integer> expressions = faceAttr.getTriggeredExpression();
            if(expressions != null){
                expressions.remove(PTFaceAttr.PTExpression.ALL_VIEWER_ITEM_FRAME_FROZEN.value);
            }
        }
    }

    public void release(){
        if(frame != null){
            frame.setRecyclable(true);
            frame.unlock();
            frame.clear();
            frame = null;
        }
        if(maskImage != null){
            maskImage.setRecyclable(true);
            maskImage.unlock();
            maskImage.clear();
            maskImage = null;
        }
        if(faceAttr != null){
            // The attribute objects stay, but their data and mask are detached so they hold no
            // released frame.
            faceAttr.setData(null);
        }
        if(segAttr != null){
            segAttr.setMaskFrame(null);
        }
        if(valueMap != null){
            valueMap.clear();
        }
    }
}
