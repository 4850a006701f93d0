package com.tencent.videocall.beauty.db;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.tencent.melonteam.log.MLog;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.MaterialItem;

/**
 * Stores a category's materials as one JSON array. Reading goes through the item registry, so an
 * id already known in this process gives back the same item.
 */
public class MaterialConverters {
    private static final String TAG = "MaterialConverters";

    @TypeConverter
    public static String fromMaterials(List<MaterialItem> materials) {
        return new Gson().toJson(materials);
    }

    @TypeConverter
    public static List<MaterialItem> toMaterials(String json) {
        List<MaterialItem> materials = new ArrayList<>();
        if (json == null) {
            return materials;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                MaterialItem item = MaterialItem.MaterialItemRegistry.fromJson(array.getJSONObject(i));
                if (item != null) {
                    materials.add(item);
                }
            }
        } catch (JSONException e) {
            MLog.e(TAG, "bad materials " + e.getMessage());
        }
        return materials;
    }
}
