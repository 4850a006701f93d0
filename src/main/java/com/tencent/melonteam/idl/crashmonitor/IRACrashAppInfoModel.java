/*
 * Holds the app details given to a crash monitor's init: channel, version, package name and a map
 * of extra user data. The constructor sets the public fields once, and the getters and toString
 * only read them.
 */
package com.tencent.melonteam.idl.crashmonitor;

import java.util.HashMap;

public class IRACrashAppInfoModel {

    public String mAppChannel;

    public String mAppVersion;

    public String mAppPkgName;

    public HashMap<String,String> mUserExtraData;

    /**
     * Keeps the caller's map itself, not a copy, so later changes to that map show through
     * getUserExtraData and toString.
     */
    public IRACrashAppInfoModel(String appChannel,
                                String appVersion,
                                String appPkgName,
                                HashMap<String,String> userExtraData){
        mAppChannel     = appChannel;
        mAppVersion     = appVersion;
        mAppPkgName     = appPkgName;
        mUserExtraData  = userExtraData;

    }

    public String getAppChannel() {
        return mAppChannel;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public String getAppPkgName() {
        return mAppPkgName;
    }

    public HashMap<String, String> getUserExtraData() {
        return mUserExtraData;
    }



    @Override
    public String toString(){
        // The map prints through HashMap's own toString, and any null field prints as "null".
        return "IRACrashAppInfoModel{"      +
                "mAppChannel="              + mAppChannel       +
                ",mAppVersion="             + mAppVersion       +
                ",mAppPkgName="             + mAppPkgName       +
                ",mUserExtraData="          + mUserExtraData    +
                "}";
    }

}
