/*
 * Creates and caches one instance per module class. getModule checks the map without the lock,
 * then checks again while holding the lock before creating, so concurrent first calls build one
 * instance. Creation uses the no-argument constructor and runs init before caching. A failure is
 * logged, returns null and caches nothing, so later calls retry.
 */
package com.tencent.videocall.flutter;

import com.tencent.melonteam.log.MLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ModuleFactory {

    final static String TAG = "Flutter.moduleFactory";

    /**
     * Collections.synchronizedMap locks on the map itself, so the synchronized block in getModule
     * uses the same monitor as the map's own operations.
     */
    private final Map<Class<? extends FlutterModule>, FlutterModule> moduleCache =
            Collections.synchronizedMap(new HashMap<>());

    public ModuleFactory() {

    }

    public <T extends FlutterModule> T getModule(Class<T> clazz, boolean add) {
        FlutterModule module = this.moduleCache.get(clazz);
        // With add false, a missing module gives null and nothing is created, which is what
        // onCancel relies on.
        if (module == null && add) {
            synchronized (moduleCache) {
                module = this.moduleCache.get(clazz);
                if (module == null) {
                    module = createModule(clazz);
                }
            }
        }
        return (T) module;
    }

    private <T extends FlutterModule> T createModule(Class<T> clazz) {
        T obj = null;
        try {
            // This needs an accessible no-argument constructor. Exceptions from construction or
            // init are caught, and a module whose init throws is never cached.
            obj = clazz.newInstance();
            obj.init();
            moduleCache.put(clazz, obj);
        } catch (Exception e) {
            MLog.printErrStackTrace(TAG, "newInstance error module=" + clazz, e);
        }
        return obj;
    }

}
