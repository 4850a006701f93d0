package com.tencent.melonteam.idl.lbs;

import com.tencent.melonteam.idl.permission.IRAPermissionModule;

/**
 \c 地址位置模块接口
 */
public interface IRALbsModule {
    /**
    * 判断是否具有定位权限，该方法会触发权限申请流程
    * @return 是否有定位权限
    */
    boolean isAuthorized();
    /**
    * 请求GPS信息,如timeout毫秒内还未得到结果，会触发超时,在超时未回调情况下，参数iarequestid可以用来再次查询结果
    * @param iarequestid 请求ID
    * @param ialbsparam 定位请求参数
    * @param ialistener 定位监听器
    * @return 请求参数是否正确, 0: 正确, 否则错误
    */
    int requestGPSInfo(String iarequestid, RAGPSParam ialbsparam, ILocationListener ialistener);
    /**
    * 请求地址信息
    * @param iarequestid 请求ID
    * @param ialbsparam 定位请求参数
    * @param ialistener 定位监听器
    */
    void requestAddressInfo(String iarequestid, RAAddressParam ialbsparam, ILocationListener ialistener);
    /**
    * 请求POI列表
    * @param iarequestid 请求ID
    * @param iapagesize 分页大小
    * @param ialbsparam 定位请求参数
    * @param ialistener 定位监听器
    */
    void requestPOIList(String iarequestid, int iapagesize, RAPOIListParam ialbsparam, ILocationListener ialistener);
    /**
    * 配置APIKEY，只能配置一次，不能再次配置
    * @param ialbsapikey LBS配置APIKEY
    */
    void configureAPIKey(String ialbsapikey);
    /**
    * 设置权限管理模块，在使用其他接口前设置有效
    * @param iapermissionmodule 权限管理模块
    */
    void setPermissionModule(IRAPermissionModule iapermissionmodule);
}
