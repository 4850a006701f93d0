/*
 * Picks one of three transition filters for each movie part and forwards texture, time and render
 * calls to it, doing nothing when none is selected. applyPart chooses the filter from the part's
 * transition function and sets its duration and ease. applyMaterial, reset, setRenderMode and
 * clearShaders reach all three filters, whichever one is active.
 */
package hms.protocol;

import com.tencent.ttpic.openapi.filter.FabbyMvPart;

public class TransitionManager implements RenderFilter {
    private MaskTransitionFilter maskFilter;
    private CrossFadeFilter fadeFilter;
    private ShapeTransitionFilter shapeFilter;
    private RenderFilter activeFilter;

    public TransitionManager(){
        maskFilter = new MaskTransitionFilter();
        fadeFilter = new CrossFadeFilter();
        shapeFilter = new ShapeTransitionFilter();
    }

    public void setMaterialId(String materialId) {
        maskFilter.setMaterialId(materialId);
        shapeFilter.setMaterialId(materialId);
        fadeFilter.setMaterialId(materialId);
    }

    @Override
    public void setTextureId(int textureId) {
        if(activeFilter != null){
            activeFilter.setTextureId(textureId);
        }
    }

    @Override
    public void updateTime(long time) {
        if(activeFilter != null) {
            activeFilter.updateTime(time);
        }
    }

    @Override
    public void RenderProcess(int srcTextureId, int dstTextureId, int x, int y, double frameTime, ImageFrame overlay) {
        // With no active filter, nothing is drawn to dstTextureId.
        if(activeFilter != null) {
            activeFilter.RenderProcess(srcTextureId, dstTextureId, x, y, frameTime, overlay);
        }
    }

    public void applyMaterial(String materialId){
        maskFilter.apply();
        fadeFilter.apply();
        shapeFilter.apply();
        setMaterialId(materialId);
    }

    public void applyPart(FabbyMvPart part){
        switch (part.transitionFunction){
            case 0:// shader mask transition
                // Function 0 needs a transition item with a non-empty id; otherwise no filter is
                // active and renders do nothing.
                if (part.transitionItem != null && !part.transitionItem.id.isEmpty()) {
                    maskFilter.setTransitionItem(part.transitionItem);
                    maskFilter.setDuration(part.transitionDuration);
                    maskFilter.setEaseType(part.transitionEase);
                    maskFilter.setMaskType(part.transitionMaskType);
                    activeFilter = maskFilter;
                }else{
                    activeFilter = null;
                }

            break;
            case 1:
            case 2:
            case 3:
            case 4:// shape transition
                shapeFilter.setDuration(part.transitionDuration);
                shapeFilter.setEaseType(part.transitionEase);
                // Codes 1 to 4 share the shape filter, which receives the code itself.
                shapeFilter.setTransitionFunction(part.transitionFunction);
                activeFilter = shapeFilter;
                break;
            case 5://fade transition
                fadeFilter.setDuration(part.transitionDuration);
                fadeFilter.setEaseType(part.transitionEase);
                activeFilter = fadeFilter;
                break;
            // Any other code leaves no active filter.
            default:
                activeFilter = null;
                break;
        }

    }
    public void reset(){
        // Resets all three filters but keeps the current selection. For the fade filter this
        // clears its start time, so the next updateTime begins a new fade.
        maskFilter.reset();
        fadeFilter.reset();
        shapeFilter.reset();
    }

    public void setRenderMode(int mode){
        maskFilter.setRenderMode(mode);
        fadeFilter.setRenderMode(mode);
        shapeFilter.setRenderMode(mode);
    }

    public void clearShaders(){
        maskFilter.ClearGLSL();
        fadeFilter.ClearGLSL();
        shapeFilter.ClearGLSL();
    }

    public boolean isActive() {
        return activeFilter != null;
    }
}
