/*
 * Stand-in for the Midas payment SDK's com.tencent.midas.api.request.APMidasBaseRequest (the
 * maker's billing SDK, not rebuilt): the fields of one payment order.
 */
package com.tencent.midas.api.request;

public class APMidasBaseRequest {
    public String offerId;
    public String openId;
    public String openKey;
    public String sessionId;
    public String sessionType;
    public String pf;
    public String pfKey;
    public String zoneId;
    public String acctType;
    public boolean isCanChange;
    public String saveValue;
}
