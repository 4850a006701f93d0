/*
 * Checks the app as started from its manifest under Robolectric, with no application override. A
 * WnsServer is started once for the class, and its address is published through the "wns.server"
 * system property. Before each test the splash flag is reset, so every run behaves as a first
 * launch. The test checks the Application, Global, the RAF communication module, the launch
 * intent, the resumed splash and its binding, and then that a server config push reaches the
 * config module.
 */
package com.tencent.videocall;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.communication.RACommunicationModule;
import com.tencent.melonteam.idl.config.IConfigModule;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.application.VideoCallAppInterface;
import com.tencent.videocall.application.VideoCallApplication;
import com.tencent.videocall.business.splash.SplashActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import hms.protocol.SplashBinding;
import server.WnsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The app starts from its manifest: the Application fills Global and sets up RAF from the
 * assets module list, and the launcher activity, SplashActivity, is resumed with activity_splash
 * bound through SplashBinding; the server's config pushes reach the config module.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Static, so a single server serves every test of the class and is stopped in AfterClass.
     */
    private static WnsServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new WnsServer();
        // The server starts on port 0, and the published address uses port(), not the 0 passed in.
        server.start(0);
        System.setProperty("wns.server", "127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void firstLaunch() {
        // splashShown is static, so without this reset it carries over between tests in the same
        // JVM.
        SplashActivity.splashShown = false;
    }

    @Test
    public void appStartsFromItsManifestToTheSplashScreen() {
        // With no @Config application here, Robolectric builds the Application declared in the
        // manifest.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof VideoCallApplication);
        assertSame(app, Global.getApp());
        assertSame(app, Global.getContext());
        assertTrue(Global.getAppInterface() instanceof VideoCallAppInterface);
        assertTrue(RAF.getModule("IRACommunicationModule") instanceof RACommunicationModule);

        // The launch intent is resolved from the manifest's launcher entry, which must be
        // SplashActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives the activity through create, start and resume.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();

        assertEquals(Lifecycle.State.RESUMED, splash.get().getLifecycle().getCurrentState());
        assertSame(splash.get(), Global.getTopActivity());
        ViewGroup content = splash.get().findViewById(android.R.id.content);
        // getBinding returns null unless the content's first child was inflated through data
        // binding.
        SplashBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        assertNotNull(binding);
        assertNotNull(binding.getViewModel());

        // The server's config pushes reach the config module.
        server.setConfig("StrangerConfig", "EntryFlag", "0");
        IConfigModule config = (IConfigModule) RAF.getModule("IConfigModule");
        // The default passed is 1, so reading 0 shows that the pushed value has arrived.
        CommTestEnv.waitFor(() -> config.getConfigInt("StrangerConfig", "EntryFlag", 1) == 0);
    }
}
