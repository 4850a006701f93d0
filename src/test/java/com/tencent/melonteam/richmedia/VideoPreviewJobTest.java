/*
 * Tests the video preview screen and fragment with Robolectric's shadowed MediaPlayer.
 * mediaPlayer() reaches through private fields to the MediaPlayer behind the screen's OskPlayer2,
 * so the tests can check its shadow's data source, state and playing flag. No display creates a
 * surface, so the tests fire the TextureView's surface callback by hand. They then check that a
 * refused address is swapped for the one the command server holds for the video id, and that
 * playback waits for resume. They also check that leaving releases the player and the fragment's
 * surface, that a fragment without a path finishes its host, and that a portrait video's view gets
 * the right size.
 */
package com.tencent.melonteam.richmedia;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.TextureView;

import com.sun.net.httpserver.HttpServer;
import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.framework.chat.pb.url_adapt.VideoReso;
import com.tencent.melonteam.richmedia.video.basic.view.RAPreviewActivity;
import com.tencent.melonteam.richmedia.video.basic.view.RAPreviewFragment;
import com.tencent.melonteam.richmedia.video.oskplayer.OskPlayer2;
import com.tencent.melonteam.util.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;

import server.MediaCommands;

/** A chat video whose address the file server refuses is played from a fresh address asked for by id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VideoPreviewJobTest {

    /**
     * Reads the private raVideoPlayer field of the given activity or fragment as an OskPlayer2,
     * then the private "player" field of its mPlayer. Renaming either field makes getDeclaredField
     * throw NoSuchFieldException.
     */
    private static MediaPlayer mediaPlayer(Object screen) throws Exception {
        Field field = screen.getClass().getDeclaredField("raVideoPlayer");
        field.setAccessible(true);
        Object osk = ((OskPlayer2) field.get(screen)).mPlayer;
        Field player = osk.getClass().getDeclaredField("player");
        player.setAccessible(true);
        return (MediaPlayer) player.get(osk);
    }

    @Test
    public void expiredAddressIsReplacedByTheServersFreshOne() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress().
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", exchange -> {
            // Only paths under /fresh/ get 200; the original /video/ address gets 403. A length of
            // -1 sends the headers with no response body.
            int code = exchange.getRequestURI().getPath().startsWith("/fresh/") ? 200 : 403;
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
        });
        files.start();
        try {
            String base = "http://127.0.0.1:" + files.getAddress().getPort();
            // Starts the in-process command server that the screen asks for a fresh address.
            CommTestEnv.start();
            String fresh = base + "/fresh/vid123.mp4";
            // Stores the fresh address under id vid123 and VIDEO_ORIG's value.
            CommTestEnv.server.state(MediaCommands.Media.class).put("vid123", VideoReso.VIDEO_ORIG.getValue(), fresh);
            // ShadowMediaPlayer reports a 5000 ms duration and a preparation delay of 0 for every
            // source.
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));

            Intent intent = new Intent().putExtra(RAPreviewActivity.KEY_FILE_PATH, base + "/video/vid123.mp4");
            RAPreviewActivity activity = Robolectric.buildActivity(RAPreviewActivity.class, intent).setup().get();
            // The screen's surface becomes available, as the display would make it.
            TextureView view = activity.findViewById(R.id.video_view);
            view.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);

            MediaPlayer player = mediaPlayer(activity);
            // Waits while the screen is refused and fetches the replacement; the player's shadow
            // holds the data source it was given.
            waitFor(() -> DataSource.toDataSource(fresh).equals(shadowOf(player).getDataSource()));
            assertEquals(DataSource.toDataSource(fresh), shadowOf(player).getDataSource());
        } finally {
            // Stopped in finally, so the port is freed even when an assertion fails.
            files.stop(0);
        }
    }

    @Test
    public void fragmentWithoutAVideoPathClosesTheScreen() {
        // The host's intent carries no KEY_FILE_PATH extra.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class, new Intent()).setup().get();
        RAPreviewFragment fragment = new RAPreviewFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // commitNow runs the fragment's creation synchronously, so the finish request and the
        // missing view are visible right away.
        assertTrue(activity.isFinishing());
        assertNull(fragment.getView());
    }

    /** The screen is left while the video prepares: it plays only once the screen is back. */
    @Test
    public void videoPreparedWhileAwayPlaysOnReturn() throws Exception {
        // A preparation delay of 100 ms means prepare completes only after the looper's clock
        // advances that far.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 100));
        Intent intent = new Intent().putExtra(RAPreviewActivity.KEY_FILE_PATH, "/sdcard/clip.mp4");

        ActivityController<RAPreviewActivity> screen = Robolectric.buildActivity(RAPreviewActivity.class, intent).setup();
        TextureView view = screen.get().findViewById(R.id.video_view);
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        assertPlaysOnlyAfterResume(screen, mediaPlayer(screen.get()));

        // The fragment gets no arguments and is hosted by an activity built from the same intent
        // as the screen above.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class, intent).setup();
        RAPreviewFragment fragment = new RAPreviewFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        view = fragment.getView().findViewById(R.id.video_view);
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        assertPlaysOnlyAfterResume(host, mediaPlayer(fragment));
    }

    /** The preview screen closed releases its player. */
    @Test
    public void activityClosedReleasesItsPlayer() throws Exception {
        // Preparation completes with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        Intent intent = new Intent().putExtra(RAPreviewActivity.KEY_FILE_PATH, "/sdcard/clip.mp4");
        ActivityController<RAPreviewActivity> screen =
                Robolectric.buildActivity(RAPreviewActivity.class, intent).setup();
        TextureView view = screen.get().findViewById(R.id.video_view);
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        MediaPlayer player = mediaPlayer(screen.get());

        // Driving the lifecycle to destroy should release the player, which leaves its shadow in
        // State.END.
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    /** A preview left releases its player and the surface texture that it drew on. */
    @Test
    public void fragmentLeftReleasesItsPlayerAndSurface() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        Intent intent = new Intent().putExtra(RAPreviewActivity.KEY_FILE_PATH, "/sdcard/clip.mp4");
        FragmentActivity host =
                Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        RAPreviewFragment fragment = new RAPreviewFragment();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        boolean[] released = {false};
        // Overrides release to record the call, so the test can check that the fragment releases
        // the texture it was given.
        SurfaceTexture texture = new SurfaceTexture(0) {
            @Override
            public void release() {
                released[0] = true;
            }
        };
        // The display gives the shown view its surface.
        TextureView view = fragment.getView().findViewById(R.id.video_view);
        // Sets TextureView's private mSurface, so the view holds this texture as its own, as it
        // would once attached to a display.
        ReflectionHelpers.setField(TextureView.class, view, "mSurface", texture);
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, 320, 240);
        MediaPlayer player = mediaPlayer(fragment);

        // Removing the fragment destroys its view and the fragment, which must release both the
        // player and the texture.
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertTrue(released[0]);
    }

    /** A 3:4 video, wider for its height than the tall screen, fits within the screen's width. */
    @Test
    public void portraitVideoWiderThanTheScreenFitsItsWidth() {
        // A 3:4 portrait video, 720 wide and 960 high, passed through the host intent.
        Intent intent = new Intent().putExtra(RAPreviewActivity.KEY_FILE_PATH, "/sdcard/clip.mp4")
                .putExtra(RAPreviewFragment.KEY_VIDEO_WIDTH, 720)
                .putExtra(RAPreviewFragment.KEY_VIDEO_HEIGHT, 960);
        FragmentActivity host =
                Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        RAPreviewFragment fragment = new RAPreviewFragment();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        TextureView view = fragment.getView().findViewById(R.id.video_view);
        int screenWidth = host.getResources().getDisplayMetrics().widthPixels;
        assertEquals(screenWidth, view.getLayoutParams().width);
        // For a screen 1080 wide, the height is 1080 * 960 / 720 = 1440.
        assertEquals(screenWidth * 960 / 720, view.getLayoutParams().height);
    }

    /**
     * Pausing first and then advancing the looper 200 ms, past the 100 ms preparation, makes
     * preparation complete while the screen is away. The player must not be playing then, and
     * resume alone, with no more idling, must start it.
     */
    private static void assertPlaysOnlyAfterResume(ActivityController<?> screen, MediaPlayer player) {
        screen.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(player.isPlaying());
        screen.resume();
        assertTrue(player.isPlaying());
    }
}
