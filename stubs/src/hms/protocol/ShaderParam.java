// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// a named shader uniform and its value.
package hms.protocol;

public class ShaderParam {
    public final String name;

    public ShaderParam(String name) {
        this.name = name;
    }

    public static class FloatParam extends ShaderParam {
        public final float value;

        public FloatParam(String name, float value) {
            super(name);
            this.value = value;
        }
    }

    public static class TextureParam extends ShaderParam {
        public final int textureId;
        public final int textureUnit;

        public TextureParam(String name, int textureId, int textureUnit) {
            super(name);
            this.textureId = textureId;
            this.textureUnit = textureUnit;
        }
    }
}
