/*
 * Describes one downloadable material with its name, id, value between 0 and 100, and package
 * info, and serves wherever a BeautyItem2 is expected. Instances come from MaterialItemRegistry,
 * which keeps one shared instance per id, whether built from a MetaMaterial or parsed from JSON,
 * plus a single none material marked by ID_NONE. Equality and hashing use only the id, so two
 * instances with the same id count as equal in sets and maps.
 */
package hms.protocol;

import android.arch.persistence.room.TypeConverters;
import android.text.TextUtils;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.JsonORM;
import com.tencent.ttpic.openapi.model.VideoMaterialMetaData;
import com.tencent.videocall.beauty.BeautyItem2;
import com.tencent.videocall.beauty.db.MaterialConverters;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class MaterialItem implements BeautyItem2 {
    private static final String TAG = "MaterialItem";
    public final static int MIN_VALUE = 0;
    public final static int MAX_VALUE = 100;

    @JsonORM.Column(key = "name")
    private String name;
    @JsonORM.Column(key = "pinyin")
    private String pinyin;
    @JsonORM.Column(key = "id")
    private String id;
    @JsonORM.Column(key = "value")
    private int value;
    @JsonORM.Column(key = "defaultValue")
    private int defaultValue;
    @JsonORM.Column(key = "data")
    @TypeConverters(MaterialConverters.class)
    private VideoMaterialMetaData data;
    @JsonORM.Column(key = "packageMd5")
    private String packageMd5;

    @JsonORM.Column(key = "resUrll")
    private String resUrll;
    @JsonORM.Column(key = "thumbUrl")
    private String thumbUrl;

    /**
     * Starts at 0 and changes only through setDownloadState.
     */
    private int downloadState = 0;

    public static final String ID_NONE = "none";

    /**
     * Takes name and pinyin from additionalFields under "name" and "report_name" and builds the
     * metadata from the id and URLs. value starts at the parsed default directly, not through the
     * clamp in setValue.
     */
    private MaterialItem(MetaMaterial json) {
        name = json.additionalFields.get("name");
        pinyin = json.additionalFields.get("report_name");
        id = json.id;

        thumbUrl = json.thumbUrl;
        resUrll = json.packageUrl;
        parseDefaultValue(json);
        data = new VideoMaterialMetaData(json.id, "", resUrll, thumbUrl);
        value = defaultValue;
        packageMd5 = json.packageMd5;
    }

    /**
     * Used for the none material: the URLs are empty, and value, defaultValue and packageMd5 stay
     * at their defaults of 0, 0 and null.
     */
    private MaterialItem(String id, String name, String pinyin) {
        this.id = id;
        this.name = name;
        this.pinyin = pinyin;

        thumbUrl = "";
        resUrll = "";
        data = new VideoMaterialMetaData(id, "", resUrll, thumbUrl);
    }

    /**
     * Reads default_value as a fraction and stores it times 100, cut toward zero by the int cast.
     * For example, "0.5" gives 50, and a missing or unparsable string leaves 0.7, giving 70. A
     * parse failure is printed and otherwise ignored.
     */
    private void parseDefaultValue(MetaMaterial json) {
        float defaultValueFloat = 0.7f;
        String defaultValueStr = json.additionalFields.get("default_value");
        if (defaultValueStr != null) {
            try {
                defaultValueFloat = Float.parseFloat(defaultValueStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        defaultValue = (int) (defaultValueFloat * 100);
        MLog.d(TAG, "defaultvalue is:" + defaultValue);
    }

    /**
     * Always returns the same instance, so callers can compare it by identity or check it with
     * isNone.
     */
    public static MaterialItem getNoneMaterial() {
        return MaterialItemRegistry.NONE_MATERIAL;
    }

    public boolean isNone() {
        return ID_NONE.equals(id);
    }

    @Override
    public int getDownloadState() {
        return downloadState;
    }

    @Override
    public void setDownloadState(final int downloadState) {
        this.downloadState = downloadState;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public VideoMaterialMetaData getData() {
        return data;
    }

    /**
     * Clamps to the range MIN_VALUE to MAX_VALUE, so 150 is stored as 100 and -5 as 0.
     */
    @Override
    public void setValue(int value) {
        if (value > MAX_VALUE) {
            value = MAX_VALUE;
        }

        if (value < MIN_VALUE) {
            value = MIN_VALUE;
        }

        this.value = value;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public String getPinyin() {
        return pinyin;
    }

    public String getPackageMd5() {
        return packageMd5;
    }

    @Override
    public String toString() {
        return "MaterialItem{" +
                "name='" + name + '\'' +
                ", pinyin='" + pinyin + '\'' +
                ", id='" + id + '\'' +
                ", value=" + value +
                ", data=" + data +
                ", thumbUrl='" + thumbUrl + '\'' +
                ", resUrll='" + resUrll + '\'' +
                ", downloadState=" + downloadState +
                '}';
    }

    public int getDefaultValue() {
        return defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MaterialItem)) {
            return false;
        }
        MaterialItem that = (MaterialItem) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    /**
     * Caches items by id in a ConcurrentHashMap so each id maps to one shared instance. Both
     * factories first check the map without a lock, then check again inside a lock on this class
     * before creating, so two threads asking for a new id at once still get the same object.
     */
    public static class MaterialItemRegistry {
        private static Map<String, MaterialItem> cache = new ConcurrentHashMap<>();

        private static MaterialItem NONE_MATERIAL = new MaterialItem(ID_NONE, "无", "nothing");

        /**
         * A cache hit returns the stored item as it is, so a later MetaMaterial with the same id
         * does not update its fields.
         */
        public static MaterialItem fromConfig(MetaMaterial json) {
            MaterialItem item = cache.get(json.id);
            if (item == null) {
                synchronized (MaterialItemRegistry.class) {
                    item = cache.get(json.id);
                    if (item == null) {
                        item = new MaterialItem(json);
                        cache.put(json.id, item);
                    }
                }
            }
            return item;
        }

        /**
         * Returns null when the id is missing or empty, or when Gson fails to parse. A failed
         * parse leaves nothing in the cache, so the next call for that id tries again.
         */
        public static MaterialItem fromJson(JSONObject json) {
            String id = json.optString("id");
            if (TextUtils.isEmpty(id)) {
                MLog.e(TAG,"empty id " + json.toString());
                return null;
            }
            MaterialItem item = cache.get(id);
            if (item == null) {
                synchronized (MaterialItemRegistry.class) {
                    item = cache.get(id);
                    if (item == null) {
                        try {
                            item = new Gson().fromJson(json.toString(), new TypeToken<MaterialItem>() {
                            }.getType());
                        } catch (Exception e) {
                            return null;
                        }
                        cache.put(id, item);
                    }
                }
            }
            return item;
        }
    }
}
