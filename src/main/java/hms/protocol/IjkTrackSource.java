/*
 * Adapts a player track-info object, held in info, to the MediaTrackSource interface, adding a
 * track type that callers set separately. createTrack wraps whatever info currently holds in an
 * IjkMediaTrackInfo, and describe builds a text label from the type and parts of info, which
 * toString puts inside the class name.
 */
package hms.protocol;

import android.text.TextUtils;

public class IjkTrackSource implements MediaTrackSource {

    private tv.danmaku.ijk.media.player.h.a info;

    /**
     * Stays 0 until setTrackType is called, and describe reports 0 as UNKNOWN.
     */
    private int trackType = 0;

    public IjkTrackSource(tv.danmaku.ijk.media.player.h.a info) {
        this.info = info;
    }

    @Override
    public MediaTrackInfo createTrack() {
        return new IjkMediaTrackInfo(info);
    }

    @Override
    public String getLanguage() {
        String lang = info != null ? info.d : null;
        // Returns "und" when info is null or its d value is null or empty.
        if (TextUtils.isEmpty(lang)) {
            return "und";
        }
        return lang;
    }

    @Override
    public int getTrackType() {
        return trackType;
    }

    public void setTrackType(int trackType) {
        this.trackType = trackType;
    }

    public void setInfo(tv.danmaku.ijk.media.player.h.a info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + describe() + "}";
    }

    @Override
    public String describe() {
        StringBuilder out = new StringBuilder(128);
        // Types 1 to 4 choose the label and which parts of info follow it, each after a ", "
        // separator; any other value gives UNKNOWN on its own.
        switch (trackType) {
            case 1:
                out.append("VIDEO");
                out.append(", ").append(info.b());
                out.append(", ").append(info.e());
                out.append(", ").append(info.c());
                out.append(", ").append(info.d());
                break;
            case 2:
                out.append("AUDIO");
                out.append(", ").append(info.b());
                out.append(", ").append(info.e());
                out.append(", ").append(info.f());
                break;
            case 3:
                out.append("TIMEDTEXT");
                out.append(", ").append(info.d);
                break;
            case 4:
                out.append("SUBTITLE");
                break;
            default:
                out.append("UNKNOWN");
                break;
        }
        return out.toString();
    }

}
