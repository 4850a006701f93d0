package hms.protocol;

/**
 * Posted on the event bus when the camera tab is to show the beauty guide.
 */
public class BeautyGuideEvent {

    public final boolean show;

    public BeautyGuideEvent(boolean show) {
        this.show = show;
    }
}
