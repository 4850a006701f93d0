package com.tencent.melonteam;

import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.raf.framework.context.DefaultFrameworkContext;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.melonteam.util.app.Global;

import org.robolectric.RuntimeEnvironment;

/**
 * What the app's start does for the framework modules, for tests that run without it: Global holds
 * this test's application and RAF reads the app's module list afresh.
 */
public class ModulesTestEnv {
    public static void start() {
        if (Global.getContext() != RuntimeEnvironment.getApplication()) {
            Global.init((BaseApplication) RuntimeEnvironment.getApplication(), null);
        }
        RAF.setFrameworkContext(new DefaultFrameworkContext("raf_modules.xml"));
    }
}
