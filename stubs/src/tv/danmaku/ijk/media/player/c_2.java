/*
 * Stand-in for ijkplayer's media player interface (tv.danmaku.ijk.media.player, names as the app's
 * code has them): the listener types of the video player and the error that start and pause may
 * throw. ijkplayer is not served by a registry.
 */
package tv.danmaku.ijk.media.player;

public interface c_2 {

    /** Thrown by start and pause when the native player fails. */
    class b extends RuntimeException {
        public b(String message) {
            super(message);
        }
    }

    /** Buffering progress. */
    interface c_3 {
        void onBufferingUpdate(c_2 mp, int percent);
    }

    /** Playback completed. */
    interface d {
        void onCompletion(c_2 mp);
    }

    /** An error; true when handled. */
    interface e {
        boolean onError(c_2 mp, int what, int extra);
    }

    /** An info event; true when handled. */
    interface f {
        boolean onInfo(c_2 mp, int what, int extra);
    }

    /** Prepared. */
    interface g {
        void onPrepared(c_2 mp);
    }

    /** A seek finished. */
    interface h {
        void onSeekComplete(c_2 mp);
    }

    /** The video size changed. */
    interface j {
        void onVideoSizeChanged(c_2 mp, int width, int height);
    }
}
