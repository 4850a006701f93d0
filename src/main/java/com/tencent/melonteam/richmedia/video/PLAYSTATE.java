/*
 * Playback states: initial, playing, paused, stopped, error and end.
 */
package com.tencent.melonteam.richmedia.video;

public enum  PLAYSTATE {
    INIT,
    PLAYING,
    PAUSED,
    STOP,
    ERROR,
    END,
}
