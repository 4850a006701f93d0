package com.tencent.melonteam.util.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** The version of an installed package, read from the package manager. */
public class PackageUtils {

    public static class VersionInfo {
        public String mVersionName = "";
        public int mVersionCode;
        /** The build part of the version name: what follows its last dot, e.g. "123" for "1.2.123". */
        public String mBuildVersion = "";
    }

    /** The version of packageName, or of the context's own package when packageName is null. */
    public static VersionInfo getVersionInfo(Context context, String packageName) {
        VersionInfo info = new VersionInfo();
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(
                    packageName != null ? packageName : context.getPackageName(), 0);
            info.mVersionName = pi.versionName == null ? "" : pi.versionName;
            info.mVersionCode = pi.versionCode;
            info.mBuildVersion = info.mVersionName.substring(info.mVersionName.lastIndexOf('.') + 1);
        } catch (PackageManager.NameNotFoundException e) {
            // not installed: an empty version
        }
        return info;
    }
}
