package hms.protocol;

/**
 * A gift view effect whose start plays its animation.
 */
public abstract class AnimatedViewItem implements GiftViewAnim {

    public abstract void playAnimation();

    @Override
    public void start() {
        playAnimation();
    }
}
