/*
 * Checks the log writer end to end: it initializes once, writes at three levels, flushes, then
 * finds that day's file by a time window and reads its text, and tearDown closes the log so that
 * the next init can succeed.
 */
package com.tencent.melonteam.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.melonteam.util.app.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MLogTest {
    @After
    public void tearDown() {
        MLog.close();
    }

    @Test
    public void writesLinesAtOrAboveTheLevelToTheDaysFile() throws Exception {
        // Closes first because an init that is still open makes init return false, as the second
        // call shows.
        MLog.close();
        assertTrue(MLog.init(MLog.MODE_RELEASE, "app", RuntimeEnvironment.getApplication()));
        assertFalse(MLog.init(MLog.MODE_RELEASE, "app", RuntimeEnvironment.getApplication()));
        // In release mode the debug line is dropped, while the info line appears with "[I]" and
        // "[Tag]" markers.
        MLog.d("Tag", "hidden %d", 1);
        MLog.i("Tag", "shown %d", 2);
        // security masks the 13-digit value as its first digit, the count of hidden digits and its
        // last two: 1 + 10 + 2 = 13 gives "1****(10)****23".
        MLog.e("Tag", "uid " + MLog.security("1234567890123"));
        assertTrue(MLog.flush(true));

        // getFileList takes seconds. The last hour holds exactly one file, and a window four to
        // five days back holds none.
        int now = (int) (System.currentTimeMillis() / 1000);
        ArrayList<String> files = MLog.getFileList(now - 3600, now);
        assertEquals(1, files.size());
        String text = new String(Files.readAllBytes(new File(files.get(0)).toPath()), StandardCharsets.UTF_8);
        assertFalse(text.contains("hidden"));
        assertTrue(text.contains("[I]"));
        assertTrue(text.contains("[Tag] shown 2"));
        assertTrue(text.contains("uid 1****(10)****23"));
        assertEquals(0, MLog.getFileList(now - 5 * 86400, now - 4 * 86400).size());
    }
}
