/*
 * Builds a processor from a type code: 1 gives the no-op processor, 3 the pre-crop AEkit
 * processor, and any other value, including 2, the standard AEkit processor.
 */
package hms.protocol;

public class FilterProcessorFactory {
    public static final int TYPE_NOOP = 1;
    public static final int TYPE_AEKIT = 2;
    public static final int TYPE_AEKIT_PRE_CROP = 3;

    public static VideoFilterProcessor createProcessor( int type ) {
        if( type == TYPE_NOOP ) {
            return new NoOpFilterProcessor();
        }
        else if( type == TYPE_AEKIT_PRE_CROP) {
            return new AEkitPreCropFilterProcessor();
        }
        else {
            return new AEkitFilterProcessor();
        }
    }
}
