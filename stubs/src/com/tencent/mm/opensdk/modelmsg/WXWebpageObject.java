/* Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), the maker's own: a shared link. */
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
