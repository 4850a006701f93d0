/*
 * Implements the location module by forwarding GPS, address and POI list requests to the
 * TencentLbsManager singleton, passing each listener through unchanged. Loading the class first
 * loads the native library and sets a default API key, so a later configureAPIKey call replaces
 * that key. Location authorization depends on a permission module, which must be injected with
 * setPermissionModule.
 */
package com.tencent.melonteam.lbs;

import com.tencent.melonteam.idl.lbs.ILocationListener;
import com.tencent.melonteam.idl.lbs.IRALbsModule;
import com.tencent.melonteam.idl.lbs.RAAddressParam;
import com.tencent.melonteam.idl.lbs.RAGPSParam;
import com.tencent.melonteam.idl.lbs.RAPOIListParam;
import com.tencent.melonteam.idl.permission.IRAPermissionModule;
import com.tencent.melonteam.idl.permission.RAPermissionType;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.utils.SoLoadUtil;

public class LbsModule implements IRALbsModule
{
    public static final String TAG = "LbsModule";

    private IRAPermissionModule mPermissionModule;

    static {
        // A failure to load the native library is only logged at debug level, so class
        // initialization still completes.
        try {
            SoLoadUtil.loadNativeLibrary("tencentloc");
        }catch (Throwable e){
            MLog.d(TAG,"load so error :"+ e);
        }
        TencentLbsManager.getInstance().configureAPIKey("YOUR_LBS_API_KEY");
    }

    @Override
    public void setPermissionModule(IRAPermissionModule module)
    {
        mPermissionModule = module;
    }

    @Override
    public int requestGPSInfo(String coorType, RAGPSParam param, ILocationListener listener)
    {
        return TencentLbsManager.getInstance().requestGPSInfo(coorType, param, listener);
    }

    @Override
    public void requestAddressInfo(String coorType, RAAddressParam param, ILocationListener listener)
    {
        TencentLbsManager.getInstance().requestAddressInfo(coorType, param, listener);
    }

    @Override
    public void requestPOIList(String coorType, int startIndex, RAPOIListParam param, ILocationListener listener)
    {
        TencentLbsManager.getInstance().requestPOIList(coorType, startIndex, param, listener);
    }

    @Override
    public boolean isAuthorized()
    {
        // Without an injected permission module, location is always reported as not authorized.
        if (mPermissionModule == null)
            return false;

        boolean hasCoarse = mPermissionModule.hasPermission(RAPermissionType.AND_ACCESS_COARSE_LOCATION);
        boolean hasFine = mPermissionModule.hasPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION);

        MLog.d(TAG, "hasCoarsePermission : " + hasCoarse + " hasFinePermission : " + hasFine);

        // Either coarse or fine permission alone counts as authorized. For example, coarse true
        // and fine false returns true.
        return hasCoarse || hasFine;
    }

    @Override
    public void configureAPIKey(String key)
    {
        TencentLbsManager.getInstance().configureAPIKey(key);
    }
}
