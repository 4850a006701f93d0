/*
 * Supplies the list of live-card tags as LiveData, parsing a JSON array from the remote config
 * module or from the built-in defaults. One shared instance caches the parsed result, and a new
 * parse happens only on the first call or when a refresh is asked for.
 */
package com.tencent.videocall.base.config;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.tencent.melonteam.idl.config.IConfigModule;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.videocall.live.profile.model.LiveTagInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The live-card tags, read from the remote config ("TagConfig", "Tags": a JSON array of
 * {tagType, tagText}); the six standard tags when the config has none.
 */
public class TagConfigManager {
    private static final String TAG = "TagConfigManager";
    /**
     * Used both when the config module is missing and as the default passed to getConfig.
     */
    private static final String DEFAULT_TAGS = "[{\"tagType\":1,\"tagText\":\"随便聊聊\"},"
            + "{\"tagType\":2,\"tagText\":\"单身交友\"},{\"tagType\":3,\"tagText\":\"情感倾诉\"},"
            + "{\"tagType\":4,\"tagText\":\"睡前连麦\"},{\"tagType\":5,\"tagText\":\"抱团陪伴\"},"
            + "{\"tagType\":6,\"tagText\":\"兴趣共鸣\"}]";

    private static final TagConfigManager instance = new TagConfigManager();

    /**
     * Stays null until the first getTagConfig call. Every caller gets this same LiveData object.
     */
    private final MutableLiveData<TagConfigResult> tagConfig = new MutableLiveData<>();

    public static TagConfigManager getInstance() {
        return instance;
    }

    /** The tags; read from the config the first time, or again when refresh. */
    public LiveData<TagConfigResult> getTagConfig(boolean refresh) {
        if (refresh || tagConfig.getValue() == null) {
            // setValue is the LiveData call meant for the main thread, so getTagConfig has to be
            // called there. Observers are notified at once.
            tagConfig.setValue(new TagConfigResult(readTags()));
        }
        return tagConfig;
    }

    private static List<LiveTagInfo> readTags() {
        IConfigModule config = (IConfigModule) RAF.getModule("IConfigModule");
        // With no config module registered, the defaults are parsed without any lookup.
        String json = config == null ? DEFAULT_TAGS : config.getConfig("TagConfig", "Tags", DEFAULT_TAGS);
        List<LiveTagInfo> tags = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                LiveTagInfo tag = new LiveTagInfo();
                // An item without tagType gets 0 from optInt, and one without tagText gets an
                // empty string from optString.
                tag.tagType = item.optInt("tagType");
                tag.tagText = item.optString("tagText");
                tags.add(tag);
            }
        } catch (JSONException e) {
            // The tags parsed before the bad item are kept. For example, if the third element is
            // not an object, the first two are returned without falling back to the defaults.
            MLog.printErrStackTrace(TAG, "bad tag config", e);
        }
        return tags;
    }
}
