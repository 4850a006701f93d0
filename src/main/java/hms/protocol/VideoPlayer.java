/*
 * Contract for a video player driven by lifecycle calls, exposing its playback state, data source
 * and output Surface.
 */
package hms.protocol;

import android.view.Surface;

public interface VideoPlayer {

    void start();

    void pause();

    void stop();

    void release();

    boolean isPlaying();

    boolean isReady();

    String getDataSource();

    Surface getSurface();
}
