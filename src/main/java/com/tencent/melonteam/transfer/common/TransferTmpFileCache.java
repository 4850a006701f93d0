package com.tencent.melonteam.transfer.common;

import com.tencent.melonteam.util.app.Global;

import java.io.File;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Temporary files of transfers: makes fresh paths for downloads and remembers which file holds
 * the content of which id or URL, for this run of the app.
 */
public class TransferTmpFileCache {
    private static final TransferTmpFileCache INSTANCE = new TransferTmpFileCache();
    private final Map<String, String> cache = new ConcurrentHashMap<>();

    public static TransferTmpFileCache getInstance() {
        return INSTANCE;
    }

    /** A new file path under the cache folder of the type, ending in extension (e.g. ".silk"). */
    public String generateTransferCachePath(String type, String extension) {
        File dir = new File(Global.getContext().getCacheDir(), "transfer" + File.separator + type);
        dir.mkdirs();
        return new File(dir, UUID.randomUUID().toString() + extension).getAbsolutePath();
    }

    public void addCache(String id, String path) {
        if (id != null && path != null) {
            cache.put(id, path);
        }
    }

    public boolean isContainCache(String id) {
        return id != null && cache.containsKey(id);
    }

    public String getCachedPath(String id) {
        return id == null ? null : cache.get(id);
    }
}
