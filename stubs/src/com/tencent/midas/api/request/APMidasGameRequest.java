/*
 * Stand-in for the Midas payment SDK's com.tencent.midas.api.request.APMidasGameRequest: an order
 * for game currency.
 */
package com.tencent.midas.api.request;

public class APMidasGameRequest extends APMidasBaseRequest {
}
