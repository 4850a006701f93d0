package hms.protocol;

import android.text.TextUtils;

/**
 * The animation files of one downloaded gift. Without a config file the gift has a single PAG
 * file; with one, each line of the config is the relative path of the PAG file for one combo
 * (line 0 for the first), and larger combos use the last line.
 */
public class GiftResource {
    public final String giftId;
    public final String animationUrl;
    private final String[] comboPaths;

    public GiftResource(String giftId, String animationUrl, String config) {
        this.giftId = giftId;
        this.animationUrl = animationUrl;
        this.comboPaths = TextUtils.isEmpty(config) ? new String[0] : config.trim().split("\\s*\\n\\s*");
    }

    /** The PAG path for the combo relative to the gift's folder, or null when there is one file. */
    public String getPath(int combo) {
        if (comboPaths.length == 0) {
            return null;
        }
        return comboPaths[Math.max(0, Math.min(combo, comboPaths.length - 1))];
    }
}
