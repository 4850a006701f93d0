/*
 * Converts a value to JSON according to a mode fixed at construction and answers one
 * MethodChannel.Result with it. The TYPE_ constants defined here also drive FlutterEventSender.
 * The first constructor selects object or list mode, and the second selects map or map-elements
 * mode with key and value classes. onStart and onError are empty hooks.
 */
package com.tencent.videocall.flutter;

import android.support.annotation.Nullable;

import com.tencent.videocall.utils.JsonConverter;

import io.flutter.plugin.common.MethodChannel;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MethodResultSender<T> {
    public static final int TYPE_OBJECT = 0;
    public static final int TYPE_LIST = 1;
    public static final int TYPE_MAP = 2;
    public static final int TYPE_MAP_ELEMENTS = 3;
    MethodChannel.Result result;
    Class modelClass;
    int resultType;
    Class elementClass;

    public MethodResultSender(MethodChannel.Result result, Class modelClass, boolean isList) {
        this.result = result;
        this.modelClass = modelClass;
        if (isList) {
            resultType = TYPE_LIST;
        } else {
            resultType = TYPE_OBJECT;
        }
    }

    public MethodResultSender(MethodChannel.Result result, Class keyClass, Class valueClass, boolean isMapElements) {
        this.result = result;
        // The key class is stored in modelClass, which the map modes pass to JsonConverter as the
        // key type.
        this.modelClass = keyClass;
        elementClass = valueClass;
        if (isMapElements) {
            resultType = TYPE_MAP_ELEMENTS;
        } else {
            resultType = TYPE_MAP;
        }
    }

    /**
     * A null Result sends nothing. Each branch names its local JSON value result, which shadows
     * the field, so the reply goes through this.result. Example: TYPE_MAP with a Map of keys to
     * models calls mapToJsonObject with both classes and replies with one JSONObject.
     */
    public void sendResult(T data){
        if (result != null) {
            if (resultType == TYPE_OBJECT) {
                JSONObject result = JsonConverter.toJsonObject(data, modelClass);
                this.result.success(result);
            }else if (resultType == TYPE_MAP){
                JSONObject result = JsonConverter.mapToJsonObject((Map) data, modelClass, elementClass);
                this.result.success(result);
            }else if (resultType == TYPE_MAP_ELEMENTS){
                JSONObject result = JsonConverter.mapElementsToJsonObject((Map) data, modelClass, elementClass);
                this.result.success(result);
            }else if (resultType == TYPE_LIST){
                JSONArray result = JsonConverter.listToJsonArray((List) data, modelClass);
                this.result.success(result);
            }
        }
    }

    public void onStart() {
    }

    public void onError(String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {

    }
}
