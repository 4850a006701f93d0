// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// the kinds of face beauty adjustment.
package com.tencent.ttpic.openapi.config;

public class BeautyRealConfig {
    public enum TYPE {
        BEAUTY(1),
        BASIC3(2),
        COLOR_TONE(3),
        FACE_V(4),
        FACE_THIN(5),
        FACE_SHORTEN(6),
        CHIN(7),
        EYE(8),
        EYE_LIGHTEN(9),
        NOSE(10),
        MOUTH_SHAPE(11),
        TOOTH_WHITEN(12);

        public final int value;

        TYPE(int value) {
            this.value = value;
        }
    }
}
