/*
 * Maps module property names to string values. Adding an existing key replaces its value, and
 * HashMap also accepts null keys and values.
 */
package com.tencent.melonteam.raf.framework.config;

import java.util.HashMap;

public class PropertyValues {
    private HashMap<String, String> properties = new HashMap<String, String>();

    public void add(String key, String value){
        properties.put(key,value);
    }

    public String getPropertyValue(String key){
        return properties.get(key);
    }

    /**
     * Returns the live map, so any change made through it alters this object.
     */
    public HashMap<String, String> getProperties(){
        return properties;
    }
}
