/*
 * Converts a value to JSON according to a mode fixed at construction and pushes it to a Flutter
 * EventChannel sink. It reuses the TYPE_ constants of MethodResultSender. The first constructor
 * selects object or list mode with one model class, and the second selects map or map-elements
 * mode with separate key and value classes. onStart and onError are empty hooks.
 */
package com.tencent.videocall.flutter;

import android.support.annotation.Nullable;

import com.tencent.videocall.utils.JsonConverter;

import io.flutter.plugin.common.EventChannel;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FlutterEventSender<T> {
    EventChannel.EventSink eventSink;
    Class modelClass;
    int sendMode;
    Class elementClass;

    public FlutterEventSender(EventChannel.EventSink eventSink, Class modelClass, boolean isList) {
        this.eventSink = eventSink;
        this.modelClass = modelClass;
        if (isList) {
            sendMode = MethodResultSender.TYPE_LIST;
        } else {
            sendMode = MethodResultSender.TYPE_OBJECT;
        }
    }

    /**
     * The key class is stored in modelClass, which the map modes pass to JsonConverter as the key
     * type.
     */
    public FlutterEventSender(EventChannel.EventSink eventSink, Class keyClass, Class valueClass, boolean isMapElements) {
        this.eventSink = eventSink;
        this.modelClass = keyClass;
        elementClass = valueClass;
        if (isMapElements) {
            sendMode = MethodResultSender.TYPE_MAP_ELEMENTS;
        } else {
            sendMode = MethodResultSender.TYPE_MAP;
        }
    }

    /**
     * A null sink sends nothing. Data that does not match the mode fails at the Map or List cast,
     * for example a single object sent in list mode. Example: list mode with a List of models
     * emits one JSONArray through success.
     */
    public void send(T data){
        if (eventSink != null) {
            if (sendMode == MethodResultSender.TYPE_OBJECT) {
                JSONObject resultJson = JsonConverter.toJsonObject(data, modelClass);
                eventSink.success(resultJson);
            }else if (sendMode == MethodResultSender.TYPE_MAP){
                JSONObject resultJson = JsonConverter.mapToJsonObject((Map) data, modelClass, elementClass);
                eventSink.success(resultJson);
            }else if (sendMode == MethodResultSender.TYPE_MAP_ELEMENTS){
                JSONObject resultJson = JsonConverter.mapElementsToJsonObject((Map) data, modelClass, elementClass);
                eventSink.success(resultJson);
            }else if (sendMode == MethodResultSender.TYPE_LIST){
                JSONArray resultJson = JsonConverter.listToJsonArray((List) data, modelClass);
                eventSink.success(resultJson);
            }
        }
    }

    public void onStart() {
    }

    public void onError(String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {

    }
}
