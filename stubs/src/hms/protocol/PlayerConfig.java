/*
 * Stand-in for the OSK media player SDK's settings: holds what the app sets; the stand-in player
 * (OskMediaPlayer over android.media.MediaPlayer) has no decoder, cache or plugins to apply them to.
 */
package hms.protocol;

import java.util.ArrayList;
import java.util.List;

public class PlayerConfig {
    boolean enableDecoder;
    boolean enableCache;
    boolean enableSeek;
    boolean fastStart;
    final List<Object> plugins = new ArrayList<>();

    public void setEnableDecoder(boolean enable) {
        enableDecoder = enable;
    }

    public void setEnableCache(boolean enable) {
        enableCache = enable;
    }

    public void setEnableSeek(boolean enable) {
        enableSeek = enable;
    }

    public void setFastStart(boolean fastStart) {
        this.fastStart = fastStart;
    }

    public void addPlugin(Object plugin) {
        plugins.add(plugin);
    }
}
