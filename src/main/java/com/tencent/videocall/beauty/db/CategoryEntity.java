package com.tencent.videocall.beauty.db;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.MaterialItem;
import hms.protocol.MetaCategory;
import hms.protocol.MetaMaterial;

/**
 * One material category as the server sent it and the database keeps it: its id ("makeup",
 * "mianju", ...) and its materials in their given order.
 */
@Entity
public class CategoryEntity {
    @PrimaryKey
    @NonNull
    public String id = "";

    @TypeConverters(MaterialConverters.class)
    public List<MaterialItem> materials = new ArrayList<>();

    public void populateFrom(MetaCategory category) {
        id = category.id;
        materials = new ArrayList<>();
        for (MetaMaterial material : category.materials) {
            materials.add(MaterialItem.MaterialItemRegistry.fromConfig(material));
        }
    }

    @Override
    public String toString() {
        return "CategoryEntity{id='" + id + "', materials=" + materials + '}';
    }
}
