package com.tencent.melonteam.idl.lbs;

/**
 \c 定位监听器
 */
public interface ILocationListener {
    /**
    * 获取GPS信息,timeout毫秒内还未得到结果，会触发超时
    * @param iagpsinforesult 获取GPS信息结果
    */
    void onGPSInfoFinished(RAGPSInfo iagpsinforesult);
    /**
    * 获取地址信息
    * @param iaaddressinforesult 获取地址信息结果
    */
    void onAddressInfoRsp(RAAddressInfoResult iaaddressinforesult);
    /**
    * 获取POI列表
    * @param iapoilistresult 获取POI列表结果
    */
    void onPOIListRsp(RAPOIListResult iapoilistresult);
}
