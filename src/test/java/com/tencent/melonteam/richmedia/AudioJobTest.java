/*
 * Records a voice note by sending press and release touches at the record button of the demo
 * screen. During recording, Robolectric's AudioRecord is fed a synthetic tone. The test then
 * checks the written file's header and length, and plays the file through RAAudioPlayer against a
 * ShadowMediaPlayer entry. Recording runs off the test thread, so waitFor pumps the main looper
 * and yields until its condition holds or 10 s pass. listen gathers start, error, the finish path
 * and duration, and info codes into one list, and the tests read them by position.
 */
package com.tencent.melonteam.richmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.melonteam.richmedia.audio.AudioPlayer;
import com.tencent.melonteam.richmedia.audio.player.RAAudioPlayer;
import com.tencent.melonteam.richmedia.audio.view.AudioRecordView;
import com.tencent.melonteam.richmedia.audio.view.DemoActivity;
import com.tencent.melonteam.util.app.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** A voice note is recorded by press-and-hold on the demo screen and played back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AudioJobTest {

    /** The microphone: a 440 Hz tone, delivered at the real rate. */
    private static void speak() {
        // The source keeps its sample count across reads, so the sine wave continues smoothly from
        // one buffer to the next.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            long samples;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    // 16 kHz 16-bit mono is 32000 bytes a second, or 32 bytes a millisecond. A
                    // read of 3200 bytes therefore sleeps 100 ms, matching real time.
                    Thread.sleep(size / 32);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // Each sample is written little-endian, low byte first. An odd trailing byte is
                // left unwritten and not counted, so a request of 3201 bytes returns 3200.
                for (int i = 0; i + 1 < size; i += 2) {
                    // The amplitude is 8000 out of the 16-bit range of 32767; the phase advances
                    // by 440 cycles per 16000 samples.
                    short s = (short) (8000 * Math.sin(2 * Math.PI * 440 * samples++ / 16000.0));
                    data[offset + i] = (byte) s;
                    data[offset + i + 1] = (byte) (s >> 8);
                }
                return size - size % 2;
            }
        });
    }

    @After
    public void tearDown() {
        // The source is cleared so that a later test does not read this tone.
        ShadowAudioRecord.clearSource();
    }

    private static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            // Fails instead of hanging when the condition never holds within 10 s.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    private static void touch(View view, View button, int action) {
        // The event goes to the record view itself, not the button, at the button's centre
        // computed from the button's position in its parent.
        float x = button.getLeft() + button.getWidth() / 2f;
        float y = button.getTop() + button.getHeight() / 2f;
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private static String record(AudioRecordView view, long holdMs, List<Object> events) {
        View button = view.findViewById(R.id.record);
        touch(view, button, MotionEvent.ACTION_DOWN);
        long until = System.currentTimeMillis() + holdMs;
        // The press is held for holdMs of wall time while the looper keeps running.
        waitFor(() -> System.currentTimeMillis() >= until);
        touch(view, button, MotionEvent.ACTION_UP);
        waitFor(() -> events.size() >= 2);
        // Entry 1 is the file path only if the recording started and finished. If an error was
        // added instead, the whole list is shown in the failure.
        assertTrue(String.valueOf(events), events.get(1) instanceof String);
        return (String) events.get(1);
    }

    private static List<Object> listen(AudioRecordView view) {
        List<Object> events = new ArrayList<>();
        view.setOnRecordStateChangeListener(new AudioRecordView.OnRecordStateChangeListener() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onError(Throwable exception) {
                events.add(exception);
            }

            @Override
            public void onFinish(String audioFilePath, long millisecond) {
                events.add(audioFilePath);
                events.add(millisecond);
            }

            @Override
            public void onReady() {
            }
        });
        // Info codes are added as integers to the same list; the short-take test waits for code 2
        // among them.
        view.setOnRecordInfoListener((what, extra) -> events.add(what));
        return events;
    }

    @Test
    public void recordThenPlay() throws Exception {
        speak();
        DemoActivity activity = Robolectric.buildActivity(DemoActivity.class).setup().get();
        AudioRecordView view = (AudioRecordView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // A minimum of 1 s, so the 1.5 s hold below is long enough to be kept.
        view.setDurationLimitation(1, 30);
        List<Object> events = listen(view);

        String path = record(view, 1500, events);
        assertEquals("start", events.get(0));
        File file = new File(path);
        // The file is named with a .silk extension but holds a RIFF header.
        assertTrue(file.getName().startsWith("record_") && file.getName().endsWith(".silk"));
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            byte[] riff = new byte[4];
            raf.readFully(riff);
            assertEquals("RIFF", new String(riff));
            // The 4-byte data size sits at offset 40 of the 44-byte header, little-endian, while
            // readInt is big-endian, hence reverseBytes. 1.5 s of audio is about 48000 bytes, and
            // the check only asks for more than one second, 32000.
            raf.seek(40);
            int dataBytes = Integer.reverseBytes(raf.readInt());
            assertEquals(file.length() - 44, dataBytes);
            assertTrue("about 1.5 s of 16 kHz audio", dataBytes > 16000 * 2);
        }

        // ShadowMediaPlayer needs media info registered for the path: 1500 ms long, with no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1500, 0));
        List<String> played = new ArrayList<>();
        RAAudioPlayer player = new RAAudioPlayer();
        player.setPlayListener(new AudioPlayer.PlayStatusListener() {
            @Override
            public void onStartPlay(String p) {
                played.add("start " + p);
            }

            @Override
            public void onStopPlay(String p) {
                played.add("stop " + p);
            }

            @Override
            public void onFramePlay(byte[] pcm) {
            }

            @Override
            public void onPlayError(int errorCode) {
                played.add("error " + errorCode);
            }
        });
        player.play(path);
        // The start callback must have fired by the time play returns.
        assertEquals("start " + path, played.get(0));
        // Idling for 2 s runs past the 1500 ms length, so completion reports the stop last.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("stop " + path, played.get(played.size() - 1));
    }

    @Test
    public void aTakeShorterThanTheMinimumIsDropped() {
        speak();
        DemoActivity activity = Robolectric.buildActivity(DemoActivity.class).setup().get();
        AudioRecordView view = (AudioRecordView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // With a 2 s minimum, releasing right after the start makes the take too short.
        view.setDurationLimitation(2, 30);
        List<Object> events = listen(view);
        View button = view.findViewById(R.id.record);
        touch(view, button, MotionEvent.ACTION_DOWN);
        waitFor(() -> events.contains("start"));
        touch(view, button, MotionEvent.ACTION_UP);
        waitFor(() -> events.contains(2));
        // Exactly the start and code 2 arrive: no finish path and no error, so the short take is
        // dropped.
        assertEquals(2, events.size());
    }
}
