package com.tencent.videocall.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import server.FileServer;
import server.WnsServer;

/**
 * The start command: runs the app in Robolectric, its host here, from its manifest (the
 * Application, then the launcher activity, with the main looper running), and plays a short
 * script of steps on it, as a user would.
 * <p>
 * The server stand-ins (stubs/server) start first, on free ports of this machine, and the app's
 * settings "wns.server" and "upload.server" point at them; where those are given, the servers
 * there are used, and each user's app data stays between its starts on them (as on a device) under
 * target/appdata/&lt;servers&gt;/&lt;user&gt;. "servers" in place of the steps starts only the
 * servers, for other starts.
 * <p>
 * Usage: Start (steps-file | step; step; ... | - | servers), "-" for the steps as typed
 * <pre>
 *   click &lt;view-id-name|text&gt;       type &lt;view-id-name&gt; &lt;text&gt;
 *   press &lt;view-id-name|text&gt;       back
 *   open &lt;activity class&gt; [data=&lt;uri&gt;] [extra=value ...]
 *   wait &lt;ms&gt;                       deny
 *   dart &lt;channel&gt; &lt;method&gt; [json arguments]
 *   dart listen &lt;channel&gt;            action &lt;view-id-name&gt;   (the keyboard's action key)
 *   screen     prints the resumed activity and the texts on screen, writes a PNG under target/screens
 * </pre>
 */
public class Start {

    public static void main(String[] args) throws Exception {
        String arg = args.length == 0 ? "screen" : String.join(" ", args);
        String script = Files.isRegularFile(Paths.get(arg))
                ? new String(Files.readAllBytes(Paths.get(arg)), StandardCharsets.UTF_8)
                : arg.replace(';', '\n');
        for (String setting : new String[] {"wns.server", "upload.server", "qq.account", "wx.account", "device.maker", "camera.picture"}) {
            if (System.getProperty(setting, "").isEmpty()) {
                System.clearProperty(setting); // not given: the default
            }
        }
        WnsServer server = null;
        if (System.getProperty("wns.server") == null || arg.equals("servers")) {
            server = new WnsServer();
            server.start(0);
            System.setProperty("wns.server", "127.0.0.1:" + server.port());
            FileServer files = new FileServer();
            System.setProperty("upload.server", "127.0.0.1:" + files.start(0));
        }
        if (arg.equals("servers")) {
            System.out.println("servers: -Dwns.server=" + System.getProperty("wns.server")
                    + " -Dupload.server=" + System.getProperty("upload.server"));
            server.console(System.in); // config <primary> <secondary> <value>: pushed to the starts
            Thread.currentThread().join();
        }
        if (server == null) {
            // On servers given (started on their own), each user's app data stays between its starts.
            String user = System.getProperty("qq.account") != null ? "qq-" + System.getProperty("qq.account")
                    : System.getProperty("wx.account") != null ? "wx-" + System.getProperty("wx.account") : "guest";
            System.setProperty(Host.DATA_PROPERTY, Paths.get("target/appdata", System.getProperty("wns.server").replace(':', '-'), user).toAbsolutePath().toString());
        }
        System.setProperty(Host.SCRIPT_PROPERTY, script);
        Result result = new JUnitCore().run(Host.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("FAILED: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
