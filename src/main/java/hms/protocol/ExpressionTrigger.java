/*
 * Decides, frame by frame, whether an effect tied to a face or hand expression, or to a time
 * window, is active. While it holds a FaceFrameState, that state's stored attributes replace the
 * live ones. onFrame must run on each frame first, because it records the first timestamp and the
 * relative current time that every other check uses. Time-window triggers go through beginTrigger
 * and evaluateTrigger; expression triggers go through processFaces or processHands, then
 * matchExpression, triggerNow and finishTrigger. When debounceMs is positive and startDetection
 * has made a handler, starting a trigger is deferred to ExpressionRunnable on that thread.
 */
package hms.protocol;

import android.os.Handler;
import android.os.HandlerThread;

import com.tencent.ttpic.model.TriggerTimeUpdater;
import com.tencent.ttpic.openapi.PTFaceAttr;
import com.tencent.ttpic.openapi.PTSegAttr;
import com.tencent.ttpic.openapi.manager.TriggerStateManager;
import com.tencent.ttpic.openapi.model.FaceActionCounter;
import com.tencent.ttpic.openapi.model.StickerItem;
import com.tencent.ttpic.openapi.model.TriggerStateItem;
import com.tencent.ttpic.openapi.util.VideoMaterialUtil;

import java.util.Map;
import java.util.Set;

public class ExpressionTrigger {
    private FaceFrameState frameContext;
    private Handler handler;
    private final int mode = 0;
    private boolean tracking = false;
    private boolean triggered = false;

    private int expression = -1;
    /**
     * Relative time (ms since the first frame) from which the trigger counts as started; a
     * timeUpdater may rewrite it after each evaluation.
     */
    private long triggerTime = -1;
    /**
     * Length of the active window after triggerTime, not an absolute time; 0 or less means no
     * upper bound.
     */
    private long endTime = -1;
    private boolean continuous = false;
    private long delayTime = 0;
    private int maxCount = 0;
    private long debounceMs = 0;
    private int countOffset = 0;
    private int countStep = 1;
    /**
     * -1 until onFrame runs. currentTime is measured from it, so the first frame gives 0 and is
     * skipped by checks that need currentTime > 0.
     */
    private long firstTimeStamp = -1;
    private long currentTime = -1;
    private int triggerCount = 0;
    private boolean scheduled = false;
    private boolean stateGated = false;
    private double rangeMin;
    private double rangeMax;
    private int triggerStateId;
    private String triggerStateName;
    private ExpressionRunnable task;
    private TriggerTimeUpdater timeUpdater;

    public ExpressionTrigger(){

    }

    public void setFrameContext(FaceFrameState frameContext){
        this.frameContext = frameContext;
    }

    public FaceFrameState getFrameContext(){
        return this.frameContext;
    }

    public boolean isTriggered() {
        return triggered;
    }

    public boolean isTracking() {
        return tracking;
    }

    public void configure(int expression, boolean continuous, int offset, int step) {
        tracking = false;
        // ALWAYS starts at once, or after debounceMs via the handler when one exists and nothing
        // is triggered yet. offset is clamped to 0 or more and step to 1 or more, so a step of 0
        // counts every action.
        if(expression == PTFaceAttr.PTExpression.ALWAYS.value){
            if (!triggered && (debounceMs > 0) && handler != null) {
                scheduleTask();
            } else {
                triggerTime = 0;
                triggered = true;
                triggerCount = 1;
            }
        }
        this.expression = expression;
        this.continuous = continuous;
        countOffset = offset<=0?0:offset;
        countStep = step<=1?1:step;
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void startDetection(long debounceMs) {
        this.debounceMs = debounceMs;
        // Only a non-negative triggerTime is shifted by the new debounce; -1 stays as the unset
        // marker.
        if (tracking) {
            triggerTime = triggerTime >= 0 ? triggerTime + this.debounceMs : triggerTime;
        }
        // Quitting the old looper drops its pending post, so scheduled is cleared to let
        // scheduleTask post again on the new thread.
        if (handler != null) {
            handler.getLooper().quit();
            scheduled = false;
        }
        HandlerThread thread = new HandlerThread("ExpressionDetectThread");
        thread.start();
        handler = new Handler(thread.getLooper());
        task =  new ExpressionRunnable();
    }

    public void setTimeUpdater(TriggerTimeUpdater timeUpdater){
        this.timeUpdater = timeUpdater;
    }

    private class ExpressionRunnable implements Runnable{
        @Override
        public void run() {
            // Runs on the handler thread after debounceMs and starts the trigger at the latest
            // relative frame time.
            resetTriggerTime();
            triggered = true;
            triggerCount = triggerCount + 1;
            scheduled = false;
        }
    }

    private void scheduleTask() {
        // Blocks a second post while one is pending; the runnable, stop, release and
        // startDetection clear the flag.
        if (scheduled) {
            return;
        }
        scheduled = true;
        handler.postDelayed(task, debounceMs);
    }

    public void beginTrigger(long startTime,long endTime, boolean continuous) {
        tracking = true;
        this.triggerTime = startTime;
        this.endTime = endTime;
        this.continuous = continuous;
        if (debounceMs >= 0) {
            this.triggerTime += debounceMs;
        }
        // firstTimeStamp + currentTime rebuilds the latest frame's absolute timestamp so the
        // window is checked at once; before any frame, currentTime is not positive and nothing
        // happens.
        evaluateTrigger(firstTimeStamp + currentTime);
    }

    private void evaluateTrigger(long timeStamp) {
        // Skipped until a second frame arrives. It is also skipped while idle once maxCount (when
        // positive) triggers have been counted.
        if (currentTime > 0 && (triggered || maxCount <= 0 || triggerCount < maxCount)) {
            if(frameContext != null){
                frameContext.setTimeStamp(timeStamp);
            }
            long curTime = relativeTime(timeStamp);
            // Example: triggerTime 1000, endTime 500, delayTime 800, not continuous. At 1600 the
            // window has closed, but 1600 <= 1800 keeps the trigger on; at 1900 it turns off and
            // the frame state is released. Each change from off to on adds one to triggerCount.
            boolean match = (curTime >= triggerTime) && (curTime >= 0);
            if (!triggered && match) {
                triggerCount = triggerCount + 1;
            }
            triggered = match;
            if (triggered) {
                triggered = endTime > 0 ? (curTime < triggerTime + endTime) : triggered;
                if (!triggered && !continuous) {
                    triggered = curTime <= ((triggerTime + delayTime)) ? true : false;
                }
                if(!triggered && frameContext != null){
                    frameContext.release();
                    frameContext = null;
                }
            }
            updateTriggerTime(curTime, triggered);
        }
    }

    private void updateTriggerTime(long curTime, boolean triggered){
        if(timeUpdater != null){
            triggerTime = timeUpdater.updateCurTriggerTimeAddDelayTime(curTime, triggerTime, triggered);
        }
    }

    public void processHands(Map<Integer, FaceActionCounter> handActionCounter, Set<Integer> triggeredExpressions, DetectorRegistry registry) {
        if ( currentTime <= 0 || (!triggered && maxCount > 0 && triggerCount >= maxCount) ) {
            return;
        }
        if(frameContext != null){
            frameContext.setTriggeredSet(triggeredExpressions);
        }
        HandDetector handDetector = (HandDetector)registry.getDetector("PTHandDetector");
        // If the detected hand type is this trigger's own expression, only that expression is
        // tested; otherwise any expression in the triggered set may match.
        boolean singleHand = handDetector != null && handDetector.getHandType() == expression;
        if (singleHand ? matchExpression(expression, handActionCounter) : (triggeredExpressions != null && matchAnyExpression(triggeredExpressions, handActionCounter))) {
            return;
        }
        if (triggered) {
            triggered = false;
            finishTrigger();
        }
    }

    private boolean matchAnyExpression(Set<Integer> triggeredExpressions, Map<Integer, FaceActionCounter> actionCounterMap){
        for(Integer exp:triggeredExpressions){
            if(matchExpression(exp, actionCounterMap)){
                return true;
            }
        }
        return false;
    }

    public void processFaces(Map<Integer, FaceActionCounter> actionCounterMap, Set<Integer> triggeredExpressions) {
        if ( currentTime <= 0 || (!triggered && maxCount > 0 && triggerCount >= maxCount) ) {
            return;
        }
        if(frameContext != null){
            frameContext.setTriggeredSet(triggeredExpressions);
        }
        // Without state gating no match is tried here, so an active trigger goes to finishTrigger.
        // With gating, the named trigger state must be current and, when rangeMin < rangeMax, its
        // random value must lie in [rangeMin, rangeMax).
        if (stateGated) {
            TriggerStateItem stateItem = TriggerStateManager.getInstance().getTriggerStateItem(triggerStateId);
            boolean inState = (stateItem != null) && stateItem.isTriggerState(triggerStateName);
            if (inState && (rangeMin < rangeMax)) {
                double randomValue = stateItem.getRandomValue();
                inState = (randomValue >= rangeMin && randomValue < rangeMax);
            }
            if (inState && matchExpression(expression, actionCounterMap)) {
                return;
            }
        }
        if (triggered) {
            triggered = false;
            finishTrigger();
        }
    }

    // Returns true when the expression is the configured one and this frame has been handled.
    private boolean matchExpression(int expression, Map<Integer, FaceActionCounter> actionCounterMap) {
        if (expression == this.expression) {
            // With a count step, only counts where count % countStep equals countOffset fire;
            // other frames end an active trigger or do nothing.
            if(countStep > 1){
                if(checkCount(actionCounterMap)){
                    triggerNow();
                }else if (triggered) {
                    triggered = false;
                    finishTrigger();
                } else {
                    return true;
                }
            }else{
                triggerNow();
            }
            return true;
        }
        return false;
    }

    private void finishTrigger() {
        // A non-continuous trigger stays on until triggerTime + delayTime, as judged by
        // isStillActive.
        if (!continuous) {
            triggered = isStillActive();
        }
        if (!triggered && frameContext != null) {
            frameContext.release();
            frameContext = null;
        }
    }

    private void triggerNow() {
        if (currentTime <= 0) {
            return;
        }
        if (!triggered) {
            // A fresh start waits debounceMs when a handler exists; otherwise it starts now and is
            // counted.
            if (debounceMs > 0 && handler != null) {
                scheduleTask();
            } else {
                resetTriggerTime();
                triggerCount++;
                triggered = true;
            }
        } else {
            triggered = true;
        }
    }

    private boolean checkCount(Map<Integer, FaceActionCounter> faceActionCounterMap){
        if(countStep <=1){
            return true;
        }
        int count = -1;
        // Face expressions read the counter map passed in; others read the global hand counter
        // map. A missing counter leaves -1, and -1 % countStep is -1, which never equals the
        // non-negative offset. Example: step 3, offset 1 fires at counts 1, 4 and 7.
        if(VideoMaterialUtil.isFaceTriggerType(expression)){
            FaceActionCounter counterData = faceActionCounterMap.get(expression);
            if(counterData != null){
                count = counterData.count;
            }
        }else{
            Map<Integer, Integer> handActionCounterMap = DetectionMaps.getCounterMap(DetectionMaps.MapType.HAND);
            if(handActionCounterMap != null && handActionCounterMap.get(expression)!=null){
                count = handActionCounterMap.get(expression);
            }
        }
        return (count % countStep)==countOffset;
    }

    private void resetTriggerTime() {
        triggerTime = currentTime;
    }

    /**
     * 是否有触发效果项在激活状态
     *
     * @return boolean
     */
    private boolean isStillActive() {
        // Without a face attribute, now is the relative time of the last frame.
        long now = currentTime;
        PTFaceAttr faceAttr;
        if (frameContext != null && (faceAttr = frameContext.getFaceAttr()) != null) {
            now = relativeTime(faceAttr.getTimeStamp());
        }
        return (delayTime + triggerTime) > now;
    }

    public PTFaceAttr filterFaceAttr(PTFaceAttr faceAttr) {
        // While a frame state is held, callers get its stored attributes instead of the live ones
        // passed in.
        return frameContext != null ? frameContext.getFaceAttr() : faceAttr;
    }

    /**
     * 分割信息过滤, 用于传给filter
     */
    public PTSegAttr filterSegAttr(PTSegAttr segAttr) {
        return frameContext != null ? frameContext.getSegAttr() : segAttr;
    }

    public void onFrame(long frameTimestamp) {
        if (frameContext != null) {
            frameContext.setTimeStamp(frameTimestamp);
        }
        firstTimeStamp = (firstTimeStamp < 0) ? frameTimestamp : firstTimeStamp;
        currentTime = relativeTime(frameTimestamp);
        // Expression-driven and state-gated triggers are evaluated by processFaces or
        // processHands, not here.
        if(!tracking || stateGated){
            return;
        }
        evaluateTrigger(frameTimestamp);
    }

    public void release(){
        if(frameContext != null){
            frameContext.release();
            frameContext = null;
        }
        triggered = false;
        triggerCount = 0;
        scheduled = false;
        // Unlike stop, this ends the handler thread, so startDetection must run again before
        // debounced starts work.
        if(handler != null){
            handler.getLooper().quit();
            handler = null;
        }
        if(timeUpdater != null){
            timeUpdater = null;
        }
    }

    public void stop(){
        triggered = false;
        if(frameContext != null){
            frameContext.release();
            frameContext = null;
        }
        triggerCount = 0;
        scheduled = false;
        // Folding elapsed time into firstTimeStamp restarts relative time at 0: first 1000 and
        // current 500 become first 1500 and current 0.
        if(firstTimeStamp > 0){
            firstTimeStamp += currentTime;
            currentTime = 0;
        }
        if(handler != null) {
            handler.removeCallbacks(task);
        }
        // Tells the time updater the trigger is off, passing -1 as the current time.
        updateTriggerTime(-1, false);
    }

    private long relativeTime(long timestamp) {
        return (firstTimeStamp >= 0) ? (timestamp - firstTimeStamp) : timestamp;
    }

    public void setStateGated(boolean stateGated) {
        this.stateGated = stateGated;
    }

    public boolean isStateGated() {
        return stateGated;
    }

    public void setTriggerState(int id, String name, StickerItem.ValueRange range) {
        triggerStateId = id;
        triggerStateName = name;
        // A null range keeps the previous bounds. The default 0 and 0 fail rangeMin < rangeMax, so
        // no random check is made.
        if (range != null) {
            rangeMin = range.min;
            rangeMax = range.max;
        }
    }
}
