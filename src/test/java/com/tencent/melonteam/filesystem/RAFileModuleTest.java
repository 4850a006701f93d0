/*
 * Tests the local file system from the file module against the app's files directory. setUp starts
 * the module environment, makes a local file system and roots it at that directory. The tests open
 * files by paths relative to the root and check these operations: creating files, whole-file and
 * streamed reads and writes, seeking, copying, moving, listing and deleting. They also check what
 * comes back for missing and empty files.
 */
package com.tencent.melonteam.filesystem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.idl.file.IRAFile;
import com.tencent.melonteam.idl.file.IRAFileModule;
import com.tencent.melonteam.idl.file.IRAFileStream;
import com.tencent.melonteam.idl.file.IRAFileSystem;
import com.tencent.melonteam.idl.file.RASysType;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.melonteam.util.app.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RAFileModuleTest {
    private IRAFileSystem fs;
    private String base;

    @Before
    public void setUp() {
        ModulesTestEnv.start();
        IRAFileModule module = RAF.getModule("IRAFileModule");
        fs = module.createFileSystem(RASysType.SYS_TYPE_LOCAL);
        base = Global.getContext().getFilesDir().getAbsolutePath();
        // The root is given with a doubled trailing slash, and files are opened with a leading
        // doubled slash. The later getPath check still expects base + "/notes/a.txt", so the two
        // are joined with single separators.
        assertTrue(fs.init(base + "//"));
    }

    @Test
    public void createsWritesSeeksCopiesMovesListsAndDeletes() {
        IRAFile file = fs.openFile("//notes/a.txt");
        // A file handle has no path until create succeeds; after that it reports the absolute path
        // under the root.
        assertNull(file.getPath());
        assertTrue(file.create());
        assertEquals(base + "/notes/a.txt", file.getPath());
        assertTrue(file.writeAllBytes("hello world".getBytes()));
        assertEquals(11, file.size());

        IRAFileStream stream = file.openFileStream();
        // seek answers the new position. Reading up to 20 bytes from offset 6 of the 11-byte
        // "hello world" yields only the 5 remaining bytes, "world".
        assertEquals(6, stream.seek(6));
        byte[] buffer = new byte[20];
        assertEquals(5, stream.read(buffer, 20));
        assertEquals("world", new String(buffer, 0, 5));
        // A seek past the end is clamped to the size, 11, so the next write appends. The length
        // asked for is 10 but the array holds 3, and write answers 3, leaving tell at 11 + 3 = 14.
        assertEquals(11, stream.seek(50));
        assertEquals(3, stream.write("!!!".getBytes(), 10));
        assertEquals(14, stream.tell());
        stream.close();
        assertEquals("hello world!!!", new String(file.readAllBytes()));

        // A copy target ending in a slash is taken as a directory, and the file keeps its name, so
        // the copy is read back from copies/a.txt.
        assertTrue(file.copy(base + "/copies/"));
        assertEquals("hello world!!!", new String(fs.openFile("copies/a.txt").readAllBytes()));
        // A move to a full path renames the file, and the old handle then reports that it no
        // longer exists.
        assertTrue(file.move(base + "/moved/b.txt"));
        assertFalse(file.exists());
        IRAFile moved = fs.openFile("moved/b.txt");
        assertEquals(14, moved.size());

        IRAFile dir = fs.openFile("moved");
        assertTrue(dir.isDirectory());
        assertEquals(1, dir.listFiles().size());
        assertEquals("b.txt", dir.listFiles().get(0).getName());
        // Moving a directory to a path ending in a slash nests it, giving archive/moved/b.txt. The
        // size of the archive directory is 14, the size of the one file inside it.
        assertTrue(dir.move(base + "/archive/"));
        assertTrue(new File(base + "/archive/moved/b.txt").exists());
        assertEquals(14, fs.openFile("archive").size());

        assertTrue(fs.openFile("archive").delete());
        assertFalse(new File(base + "/archive").exists());
        // Deleting the file system removes its whole root directory, files directory included.
        fs.delete();
        assertFalse(new File(base).exists());
    }

    @Test
    public void edgeCasesOfPathsAndStreams() {
        // normalize collapses doubled separators and drops a trailing slash, but the lone root "/"
        // is kept as it is.
        assertEquals("/a/b", new LocalFileSystem().normalize("/a//b/"));
        assertEquals("/", new LocalFileSystem().normalize("/"));
        IRAFile missing = fs.openFile("none.txt");
        // On a file that does not exist, copy answers false, and openFileStream and listFiles
        // answer null; none of them throws.
        assertFalse(missing.copy(base + "/x"));
        assertNull(missing.openFileStream());
        assertNull(missing.listFiles());

        IRAFile empty = fs.openFile("empty.bin");
        assertTrue(empty.create());
        IRAFileStream stream = empty.openFileStream();
        assertEquals(0, stream.read(new byte[4], 4));
        // A negative seek is clamped to 0.
        assertEquals(0, stream.seek(-5));
        stream.close();
        // Copying a file onto its own path still answers true.
        assertTrue(empty.copy(base + "/empty.bin"));
        assertTrue(fs.openFile("dir").makedir());
        // An existing empty directory lists as an empty list, where a missing one answered null.
        assertEquals(0, fs.openFile("dir").listFiles().size());
    }
}
