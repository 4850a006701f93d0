/*
 * Supplies the callbacks that AppContextHolder.Host asks of the host app. Version name and code
 * come from a VersionInfo read once in the constructor, dialog and mail requests are only written
 * to the log, and the remaining hooks return null or 0 or do nothing.
 */
package com.tencent.melonteam.communication.wnsservice;

import android.content.Context;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.utils.PackageUtils;

import java.io.File;
import java.util.Map;

import hms.protocol.AppContextHolder;

public class GlobalHostInterface implements AppContextHolder.Host {
    private static final String TAG = "ra.communication.GlobalHostInterface";

    private PackageUtils.VersionInfo mVersionInfo;

    public GlobalHostInterface(Context context) {
        // Read only here, so both version getters keep returning what was found at construction
        // time.
        mVersionInfo = PackageUtils.getVersionInfo(context, null);
    }

    @Override
    public String getVersionName() {
        return mVersionInfo.mVersionName;
    }

    @Override
    public int getVersionCode() {
        return mVersionInfo.mVersionCode;
    }

    @Override
    public void showDialog(String title, String message) {
        MLog.d(TAG, "showDialog " + title + "|" + message);
    }

    @Override
    public void mailLog(String title, String content) {
        // A null title skips logging altogether, even when content is present.
        if (title != null) {
            MLog.d(TAG, title + "|" + content);
        }
    }

    @Override
    public File getWnsLogPath() {
        return null;
    }

    @Override
    public Map<String, String> getBusiDeviceinfos() {
        return null;
    }

    @Override
    public int getForegroundNotiIcon() {
        return 0;
    }

    @Override
    public void setCrashReportUserID(String uid) {

    }

    @Override
    public AppContextHolder.ZzReport getZZReport() {
        return null;
    }
}
