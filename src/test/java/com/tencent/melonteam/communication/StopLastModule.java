package com.tencent.melonteam.communication;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/** Robolectric calls it as each test's environment is set up: the last test's module stops. */
public class StopLastModule implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        CommTestEnv.stopLast();
    }
}
