/*
 * Declares read access to a two-level string configuration: a first key selects a map of second
 * keys to string values, which is the shape copy() returns. The typed getters take a default
 * value, and validity is read by isConfigValid and cleared by setConfigInvalid.
 */
package com.tencent.melonteam.idl.config;

import com.tencent.melonteam.idl.communication.IRACommunicationObserver;

import java.util.ArrayList;
import java.util.HashMap;

public interface IConfigModule {

    HashMap<String, String> copyOfKey(String key);

    HashMap<String, HashMap<String, String>> copy();

    String getConfig(String southKey, String secondKey, String defaultValue);

    double getConfigDouble(String southKey, String secondKey, double defaultValue);

    int getConfigInt(String southKey, String secondKey, int defaultValue);

    long getConfigLong(String southKey, String secondKey, long defaultValue);

    ArrayList<String> getKeyList();

    IRACommunicationObserver getObserver();

    ArrayList<String> getSecondaryKeyList(String firstKey);

    boolean isConfigValid();

    boolean isKeyExists(String firstKey);

    boolean isSecondaryKeyExists(String firstKey, String secondaryKey);

    void setConfigInvalid();
}
