/* Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), the maker's own: a shared mini program page. */
package com.tencent.mm.opensdk.modelmsg;

public class WXMiniProgramObject implements WXMediaMessage.IMediaObject {
    public static final int MINIPROGRAM_TYPE_RELEASE = 0;
    public static final int MINIPROGRAM_TYPE_PREVIEW = 2;

    /** Page opened where WeChat cannot show mini programs. */
    public String webpageUrl;
    /** Page path inside the mini program. */
    public String path;
    public int miniprogramType;
}
