/*
 * Logs a user in against the test server, then registers for push after setting the device maker
 * through ShadowBuild. It polls the server's per-user map of maker tokens until the expected key
 * appears. registerOn fetches the module from the registry, applies the shared config map, then
 * calls init and register in that order. The config is filled before any registration, so every
 * registration in a test sees the same keys.
 */
package com.tencent.melonteam.push;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.idl.push.IRARemotePushModule;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.util.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import java.util.HashMap;
import java.util.Map;

import server.LoginCommands;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PushModuleTest {
    private String uid;
    private final HashMap<String, String> config = new HashMap<>();


    private Map<String, String> tokens() {
        // Falls back to an empty map when the server has no entry for this user, so the waitFor
        // conditions never call methods on null.
        Map<String, String> tokens = CommTestEnv.server.state(LoginCommands.VendorTokens.class).byUid.get(uid);
        return tokens == null ? new HashMap<String, String>() : tokens;
    }

    /** What the app does on login: registers with the push service of the device's maker. */
    private IRARemotePushModule registerOn(String manufacturer) {
        // The maker is set before init and registration so that they see it.
        ShadowBuild.setManufacturer(manufacturer);
        IRARemotePushModule push = RAF.getModule("IRARemotePushModule");
        push.setConfig(config);
        push.init();
        push.registerForRemoteNotifications(0);
        return push;
    }

    @Test
    public void eachMakersTokenIsBoundToTheUser() throws Exception {
        // App keys are supplied for the two makers that need them; the second test leaves the
        // config empty.
        config.put(PushConstant.CONFIG_KEY_OPPO_PUSH_APP_KEY, "oppo-key");
        config.put(PushConstant.CONFIG_KEY_OPPO_PUSH_APP_SECRET, "oppo-secret");
        config.put(PushConstant.CONFIG_KEY_XIAOMI_PUSH_APP_ID, "xiaomi-id");
        config.put(PushConstant.CONFIG_KEY_XIAOMI_PUSH_APP_KEY, "xiaomi-key");
        uid = ModulesTestEnv.loginWithQQ("push-user");
        IRARemotePushModule push = registerOn("HUAWEI");
        waitFor(() -> tokens().containsKey("huawei"));
        // Each maker's token is recognised by its own prefix.
        assertTrue(tokens().get("huawei").startsWith("hw-"));

        registerOn("vivo");
        waitFor(() -> tokens().containsKey("vivo"));
        registerOn("OPPO");
        waitFor(() -> tokens().containsKey("oppo"));
        assertTrue(tokens().get("oppo").startsWith("oppo-"));
        registerOn("Xiaomi");
        waitFor(() -> tokens().containsKey("xiaomi"));
        assertTrue(tokens().get("xiaomi").startsWith("mi-"));

        // The maker is switched back before the push state is set to 0 with null, which is
        // expected to empty that maker's stored token.
        ShadowBuild.setManufacturer("HUAWEI");
        push.setPushState(0, null);
        waitFor(() -> tokens().get("huawei").isEmpty());
    }

    @Test
    public void xiaomiNeedsItsKeysAndOtherMakersGetNothing() throws Exception {
        uid = ModulesTestEnv.loginWithQQ("push-other-user");
        registerOn("Xiaomi");
        registerOn("robolectric");
        CommTestEnv.waitFor(() -> true);
        assertNull(tokens().get("xiaomi"));
        // With no keys configured and a maker the module does not handle, no token is stored for
        // this user at all.
        assertEquals(0, tokens().size());
    }
}
