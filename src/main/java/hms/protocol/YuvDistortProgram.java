/*
 * Builds a shader program that draws a YUV frame as RGB, can squeeze the image along one axis, and
 * can take alpha from a separate mask texture. The vertex shader passes one coordinate through
 * uTextureMatrix for the frame planes and one untransformed coordinate for the mask. Luma comes
 * from uTextureSampler0; yuvFormat 1 and 2 read the two chroma values from the red and alpha of
 * uTextureSampler1, 3 reads them swapped, and any other value reads them from uTextureSampler1 and
 * uTextureSampler2. colorMat turns the triple into RGB, and the result, alpha included, is scaled
 * by uAlpha.
 */
package hms.protocol;

public class YuvDistortProgram extends ShaderProgram {
	public static final int MODE_12 = 12;
	public static final int MODE_13 = 13;
	public static final int MODE_14 = 14;
	public static final int MODE_15 = 15;
	public static final int MODE_16 = 16;
	public static final int MODE_17 = 17;
	public static final int MODE_18 = 18;
	/**
	 * Adding 0.5 turns a position in -0.5..0.5 into 0..1, so a vertex at (-0.5, 0.5) gets a mask
	 * coordinate of (0, 1). The same shifted point, taken as a vec4 with w of 1, goes through
	 * uTextureMatrix to give the frame coordinate, while uMatrix alone places the vertex on
	 * screen.
	 */
	static final String VERTEX_SHADER = "uniform mat4 uMatrix;"
			+ "uniform mat4 uTextureMatrix;"
			+ "attribute vec2 aPosition;"
			+ "varying vec2 vTextureCoord;"
	        + "varying vec2 vTextureCoordModel;"
			+ "void main() {"
			+ "vec4 pos = vec4(aPosition, 0.0, 1.0);"
			+ "gl_Position = uMatrix * pos;"
			+ "vTextureCoord  = (uTextureMatrix * (pos+vec4(0.5,0.5,0.0,0.0))).xy;  "
	        + "vTextureCoordModel = aPosition + vec2(0.5,0.5);"
			+ "}";
	/**
	 * With range 0, coordinates pass through unchanged. Angle 1 or 3 squeezes y by an amount set
	 * from x; any other angle squeezes x by an amount set from y. distortType 0 gives real_range =
	 * 4*range*(t-0.5)^2, largest at the edges; other values give 4*range*t*(1-t), largest at the
	 * centre. Example: range 0.2, distortType 1, x 0.5 and stride_y 0 give real_range 0.2. When
	 * distortOri equals distortType, y from 0 to 0.8 samples y/0.8 and y above 0.8 is transparent;
	 * otherwise y from 0.2 to 1 samples (y-0.2)/0.8. The isModel alpha step also runs for
	 * transparent pixels.
	 */
	static final String FRAGMENT_SHADER = ""
			+"precision mediump float;"
			+"varying vec2 vTextureCoord ;"
	        +"varying vec2 vTextureCoordModel;"
			+"uniform float uAlpha;"

			+"uniform float stride_x;"
	        +"uniform float stride_y;"
	        +"uniform float range;"
	        +"uniform int   distortType;"
	        +"uniform int   distortOri;"
	        +"uniform int   angle;"

			+"uniform int yuvFormat;"
	        +"uniform int isModel;"

			+"uniform sampler2D uTextureSampler0;"
			+"uniform sampler2D uTextureSampler1;"
			+"uniform sampler2D uTextureSampler2;"
	        +"uniform sampler2D uTextureSampler3;"
			+"uniform mat4 colorMat;"

			+"void main() {"
			+ "  vec3 yuvData;"
			+"float x1 = vTextureCoord.x;"
			+"float y1 = vTextureCoord.y;"

			+"vec2 distortCoord = vec2(x1,y1);"

	        +"bool isEmpty = false;"
	        +"if (range != 0.0){"
	        +"\tfloat real_range;"
	        +"\tif (angle == 1 || angle == 3) {"
	        +"\t\tif (distortType == 0)"
	        +"\t\t{"
	        + "\t\t\treal_range = 4.0 * range * (x1 - 0.5) * (x1 - 0.5);"
	        +"\t\t}"
	        +"\t\telse"
	        +"\t\t{"
	        + "\t\t\treal_range = 4.0 * range * x1 * (1.0 - x1);"
	        +"\t\t}"
	        +"\t\tif ((distortOri == distortType))"
	        +"\t\t{"
	        +"\t\t\tif (y1 > 1.0 - real_range - stride_y + 2.0 * stride_y * real_range || y1 < stride_y)"
	        +"\t\t\t{"
	        +"\t\t\t\tisEmpty = true;"
	        +"\t\t\t}"
	        +"\t\t\telse"
	        +"\t\t\t{"
	        + "\t\t\t\tfloat y2 = (y1 - stride_y * real_range) / (1.0 - real_range);"
	        +"\t\t\t\tdistortCoord = vec2(x1,y2);"
	        +"\t\t\t}"
	        +"\t\t}"
	        +"\t\telse"
	        +"\t\t{"
	        +"\t\t\tif (y1 <  real_range + stride_y - 2.0 * stride_y * real_range || y1 > 1.0 - stride_y)"
	        +"\t\t\t{"
	        +"\t\t\t\tisEmpty = true;"
	        +"\t\t\t}"
	        +"\t\t\telse"
	        +"\t\t\t{"
	        + "\t\t\t\tfloat y2 = (y1 - real_range + stride_y * real_range) / (1.0 - real_range);"
	        +"\t\t\t\tdistortCoord = vec2(x1,y2);"
	        +"\t\t\t}"
	        +"\t\t}"
	        +"\t }"
	        +"  else {"
	        +"\t\tif (distortType == 0)"
	        +"\t\t{"
	        + "\t\t\treal_range = 4.0 * range * (y1 - 0.5) * (y1 - 0.5);"
	        +"\t\t}"
	        +"\t\telse"
	        +"\t\t{"
	        + "\t\t\treal_range = 4.0 * range * y1 * (1.0 - y1);"
	        +"\t\t}"
	        +"\t\tif ((distortOri == distortType))"
	        +"\t\t{"
	        +"\t\t\tif (x1 > 1.0 - real_range - stride_x + 2.0 * stride_x * real_range || x1 < stride_x)"
	        +"\t\t\t{"
	        +"\t\t\t\tisEmpty = true;"
	        +"\t\t\t}"
	        +"\t\t\telse"
	        +"\t\t\t{"
	        + "\t\t\t\tfloat x2 = (x1 - stride_x * real_range) / (1.0 - real_range);"
	        +"\t\t\t\tdistortCoord = vec2(x2,y1);"
	        +"\t\t\t}"
	        +"\t\t}"
	        +"\t\telse"
	        +"\t\t{"
	        +"\t\t\tif (x1 <  real_range + stride_x - 2.0 * stride_x * real_range || x1 > 1.0 - stride_x)"
	        +"\t\t\t{"
	        +"\t\t\t\tisEmpty = true;"
	        +"\t\t\t}"
	        +"\t\t\telse"
	        +"\t\t\t{"
	        + "\t\t\t\tfloat x2 = (x1 - real_range + stride_x * real_range) / (1.0 - real_range);"
	        +"\t\t\t\tdistortCoord = vec2(x2,y1);"
	        +"\t\t\t}"
	        +"\t\t}"
	        +"  }"
	        +"}"
	        +" if (isEmpty){"
	        +"\tgl_FragColor = vec4(0,0,0,0);"
	        +"}"
	        +"else{"
			+ "  yuvData.x = texture2D(uTextureSampler0, distortCoord).x;"

			+ "\tif(yuvFormat==1||yuvFormat==2){"
			+ "  \tvec2 uv = texture2D(uTextureSampler1, distortCoord).ra;"
			+ "  \tyuvData.y = uv.x;"
			+ "  \tyuvData.z = uv.y;"
			+"}else if(yuvFormat==3){"
			+ "  \tvec2 uv = texture2D(uTextureSampler1, distortCoord).ra;"
			+ "  \tyuvData.z = uv.x;"
			+ "  \tyuvData.y = uv.y;"
			+"}else{"
			+" \tyuvData.y = texture2D(uTextureSampler1, distortCoord).x;"
			+ "  \tyuvData.z = texture2D(uTextureSampler2, distortCoord).x;"
			+"}"
			+ "  vec4 rgbData =  colorMat * vec4(yuvData,1.0);"
			+ "gl_FragColor = vec4 (rgbData.xyz, 1.0) * uAlpha;}"
	        +"if(isModel==1){"
	        +"\t\tgl_FragColor.a=texture2D(uTextureSampler3, vTextureCoordModel).a;"
	        +"}"+"}";


	/**
	 * Names of the distortion and mask uniforms; each must match its identifier in FRAGMENT_SHADER
	 * exactly, because locations are looked up by name.
	 */
	private static final String UNIFORM_IS_MODEL = "isModel";
	private static final String UNIFORM_STRIDE_X = "stride_x";
	private static final String UNIFORM_STRIDE_Y = "stride_y";
	private static final String UNIFORM_RANGE = "range";
	private static final String UNIFORM_DISTORT_TYPE = "distortType";
	private static final String UNIFORM_DISTORT_ORI = "distortOri";
	private static final String UNIFORM_ANGLE = "angle";
	/**
	 * Lists every attribute and uniform to be located. A name that is not active in the linked
	 * program gets location -1, and GL silently ignores uniform writes to -1.
	 */
	public YuvDistortProgram() {
		super(VERTEX_SHADER, FRAGMENT_SHADER,new ShaderVariable[]{
			new AttributeVariable("aPosition"), new UniformVariable("uMatrix"),new UniformVariable("uAlpha"),new  UniformVariable("uTextureMatrix"),
			new UniformVariable("uTextureSampler0"),new UniformVariable("uTextureSampler1"),new UniformVariable("uTextureSampler2"),
			new UniformVariable("fWidth"),new UniformVariable("fHeight"),new UniformVariable("colorMat"),new UniformVariable("yuvFormat"),
			new UniformVariable("uTextureSampler3"), new UniformVariable(UNIFORM_IS_MODEL),
			new UniformVariable(UNIFORM_STRIDE_X), new UniformVariable(UNIFORM_STRIDE_Y),
			new UniformVariable(UNIFORM_RANGE), new UniformVariable(UNIFORM_DISTORT_TYPE),
			new UniformVariable(UNIFORM_DISTORT_ORI), new UniformVariable(UNIFORM_ANGLE),
			},true);
	}
}
