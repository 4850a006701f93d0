/*
 * Lets a Flutter page hand its result map to the activity hosting it.
 */
package com.tencent.videocall.flutter.stackmanager.hybridstackmanager;

import java.util.HashMap;

public interface ResultListener {
    public void onResult(HashMap result);
}
