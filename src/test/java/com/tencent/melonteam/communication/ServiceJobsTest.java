/*
 * Checks two background jobs of the communication module against the server: config values the
 * server sends reach the config module, and a log upload carries its text and file to the server.
 * Config changes arrive asynchronously, so each setConfig is followed by a wait on the config
 * module's value. Uploads report through a callback, and the server's recorded logs are read after
 * both uploads have answered.
 */
package com.tencent.melonteam.communication;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;

import com.tencent.melonteam.config.WnsConfigModule;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.config.IConfigModule;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.util.app.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.LoginCommands;

/** The server's config reaches WnsConfigModule, and a log upload reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ServiceJobsTest {
    private IRACommunicationModule module;

    @Before
    public void setUp() throws Exception {
        module = CommTestEnv.start();
    }

    @Test
    public void serverConfigReachesTheConfigModule() {
        IConfigModule config = (IConfigModule) RAF.getModule("IConfigModule");
        // The config module only hears server config once its observer is added to the
        // communication module.
        module.addCommunicationClientObserver(((WnsConfigModule) config).getObserver());
        CommTestEnv.server.setConfig("Debug", "WhiteList", "100001;100002");
        waitFor(() -> "100001;100002".equals(config.getConfig("Debug", "WhiteList", null)));
        // A second change to another key leaves the first value in place, as the last assert
        // checks.
        CommTestEnv.server.setConfig("Call", "MaxSeconds", "600");
        waitFor(() -> config.getConfigInt("Call", "MaxSeconds", 0) == 600);
        assertEquals("100001;100002", config.getConfig("Debug", "WhiteList", null));
    }

    @Test
    public void uploadedLogReachesTheServer() throws Exception {
        File zip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "logs.zip");
        Files.write(zip.toPath(), "zipped log".getBytes(StandardCharsets.UTF_8));
        module.getLoginLogic();
        List<Integer> done = new ArrayList<>();
        ((RACommunicationModule) module).uploadLog("feedback", "it froze", zip.getPath(), "build 55",
                (code, msg) -> done.add(code));
        ((RACommunicationModule) module).uploadLog("feedback", "no zip", "notes.txt", "build 55",
                (code, msg) -> done.add(code));
        waitFor(() -> done.size() == 2);
        assertEquals("[-1, 0]", done.toString());
        LoginCommands.Logs logs = CommTestEnv.server.state(LoginCommands.Logs.class);
        // The newest record and file belong to the zipped upload.
        Map<String, String> record = logs.records.get(logs.records.size() - 1);
        assertEquals("it froze", record.get("content"));
        assertArrayEquals("zipped log".getBytes(StandardCharsets.UTF_8), logs.files.get(logs.files.size() - 1));
    }
}
