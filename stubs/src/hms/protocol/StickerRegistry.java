// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// counts the frames a sticker was drawn on.
package hms.protocol;

public class StickerRegistry {
    private static final StickerRegistry INSTANCE = new StickerRegistry();
    private long renderedFrames;

    public static StickerRegistry getInstance() {
        return INSTANCE;
    }

    public void onStickerRender() {
        renderedFrames++;
    }
}
