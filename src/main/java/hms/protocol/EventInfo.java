/*
 * Process-wide holder of the app, user and device fields sent with events, plus a flag bit set and
 * an extras map. init fills the fields and takes the version and device values from DeviceInfo.
 * toJson builds a JSONObject from the fields once and caches it. After that, each setter updates
 * both its field and the cached object through putJson. init and the extras helpers change only
 * the fields and the map, so their changes made after the first toJson do not reach the cached
 * JSON.
 */
package hms.protocol;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventInfo {

    private static final String KEY_APP_ID   = "app_id";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_VERSION = "version";
    private static final String KEY_BUILD_ID    = "build_id";

    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_MODEL     = "model";
    private static final String KEY_OS        = "os";
    private static final String KEY_DISPLAY   = "display";

    private static final String KEY_BUCKET = "bucket";

    private static final String KEY_FLAG = "flag";

    private static final String KEY_APP  = "app";
    private static final String KEY_SDK_VERSION  = "sdk_version";

    private static final String FLAG_PREFIX  = "flag_";
    private static final String LABEL_PREFIX = "label_";

    /**
     * Fields start as "unknown" so toJson has a value for each key even before init.
     */
    private String appId     = "unknown";
    private String userId    = "unknown";
    private String version   = "unknown";
    private String buildId   = "unknown";

    private String deviceId = "unknown";
    private String model    = "unknown";
    private String os       = "unknown";
    private String display  = "unknown";

    private String bucket = "unknown";

    private int flag = 0;

    /**
     * This map is shared: getAppExtras returns this same map, and setAppExtras stores the caller's
     * map as given.
     */
    private Map<String, String> appExtras = new HashMap();

    private String sdkVersion = "";

    /**
     * A lazily built cache that stays null until the first toJson; putJson skips updates while it
     * is null.
     */
    private JSONObject json = null;

    private static class InstanceHolder {
        private static final EventInfo INSTANCE = new EventInfo();
    }

    public static EventInfo getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private EventInfo() {
    }

    public void init(String appId, String userId, String version, String buildId) {
        this.appId = appId == null ? "unknown" : appId;
        this.userId = userId == null ? "unknown" : userId;
        // A null version falls back to DeviceInfo's app version rather than "unknown". The context
        // comes from EventConfig, so EventConfig.init must have stored it first.
        this.version = version == null ? DeviceInfo.getAppVersion(EventConfig.getAppContext()) : version;
        this.buildId = buildId == null ? "unknown" : buildId;

        // Device fields are read again on every init; after that only deviceId has a setter.
        deviceId = DeviceInfo.getDeviceId(EventConfig.getAppContext());
        model = DeviceInfo.getModel();
        os = DeviceInfo.getOsVersion();
        display = DeviceInfo.getDisplay(EventConfig.getAppContext());
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
        putJson(KEY_APP_ID, appId);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        putJson(KEY_USER_ID, userId);
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
        putJson(KEY_VERSION, version);
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
        putJson(KEY_BUILD_ID, buildId);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        putJson(KEY_DEVICE_ID, deviceId);
    }

    public String getModel() {
        return model;
    }

    public String getOs() {
        return os;
    }

    public String getDisplay() {
        return display;
    }

    public String getBucket() {
        return this.bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
        putJson(KEY_BUCKET, bucket);
    }

    public int getFlag() {
        return this.flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
        putJson(KEY_FLAG, flag);
    }

    public Map<String, String> getAppExtras() {
        return appExtras;
    }

    public void setAppExtras(Map<String, String> appExtras) {
        this.appExtras = appExtras;
        putJson(KEY_APP, appExtras);
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
        putJson(KEY_SDK_VERSION, sdkVersion);
    }

    public JSONObject toJson() {
        // The object is built once. Later calls return the same object, kept current only by
        // putJson calls from the setters.
        if (json == null) {
            json = new JSONObject();
            try {
                json.put(KEY_APP_ID,    appId);
                json.put(KEY_USER_ID,  userId);
                json.put(KEY_VERSION, version);
                json.put(KEY_BUILD_ID,  buildId);

                json.put(KEY_DEVICE_ID, deviceId);
                json.put(KEY_MODEL,     model);
                json.put(KEY_OS,        os);
                json.put(KEY_DISPLAY,   display);

                json.put(KEY_BUCKET, bucket);
                json.put(KEY_FLAG, flag);
                json.put(KEY_APP, toJsonObject(appExtras));

                json.put(KEY_SDK_VERSION, sdkVersion);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    @SuppressWarnings("unchecked")
    void addFlagExtra(HashMap returnValue){
        // Expects String entries "name" and "value"; for example, name "dark" and value "on" store
        // "flag_dark" -> "on". A missing entry returns early, and a non-String value throws
        // ClassCastException, which is swallowed.
        if (appExtras != null && returnValue != null) {
            try {
                String name = (String) returnValue.get("name");
                String value = (String) returnValue.get("value");
                if (name == null || value == null) {
                    return;
                }
                appExtras.put(FLAG_PREFIX + name, value);
            } catch (Exception e) {
                // do nothing
            }
        }
    }

    /**
     * Same rules as addFlagExtra, with the "label_" prefix.
     */
    @SuppressWarnings("unchecked")
    void addLabelExtra(HashMap returnValue){
        if (appExtras != null && returnValue != null) {
            try {
                String name = (String) returnValue.get("name");
                String value = (String) returnValue.get("value");
                if (name == null || value == null) {
                    return;
                }
                appExtras.put(LABEL_PREFIX + name, value);
            } catch (Exception e) {
                // do nothing
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void putJson(String key, Object value) {
        if (json == null) {
            return;
        }
        try {
            // Maps are converted so the cached JSON holds a nested object; other values go in
            // unchanged, and a null value removes the key as JSONObject.put does.
            json.put(key, value instanceof Map ? toJsonObject((Map) value) : value);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unchecked")
    private JSONObject toJsonObject(Map content) {
        // A null map becomes an empty object, so the "app" key is always present.
        if (content == null) {
            return new JSONObject();
        }
        // A null key is removed from the caller's own map before the map is copied into a
        // JSONObject.
        content.remove(null);
        return new JSONObject(content);
    }
}
