/*
 * Shared float aspect-ratio constants, each the first named number divided by the second.
 */
package hms.protocol;

public class AspectRatios {
    public static final float RATIO_UNLIMITED  = 2147483644.0f;
    public static final float RATIO_9_16 = 9.0f / 16.0f;
    public static final float RATIO_3_4 = 3.0f / 4.0f;
    public static final float RATIO_1_1 = 1.0f;
}
