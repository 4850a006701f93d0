/*
 * Stand-in for the OSK media player SDK's video cache: load(key) fetches the head of the URL that
 * the key names on a worker thread and reports an HTTP status of 400 or more to the listener; the
 * bytes are not kept.
 */
package hms.protocol;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class VideoCacheManager {
    private static final VideoCacheManager INSTANCE = new VideoCacheManager();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, Future<?>> loads = new HashMap<>();

    public static VideoCacheManager instance() {
        return INSTANCE;
    }

    public synchronized void cancel(String key) {
        Future<?> load = loads.remove(key);
        if (load != null) {
            load.cancel(true);
        }
    }

    public synchronized void load(String key, VideoCacheCallbacks.HttpErrorListener listener) {
        if (key == null || key.isEmpty()) {
            return;
        }
        loads.put(key, executor.submit(() -> {
            long start = System.currentTimeMillis();
            int code;
            Map<String, java.util.List<String>> headers = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(key).openConnection();
                connection.setRequestProperty("Range", "bytes=0-1023");
                code = connection.getResponseCode();
                headers = connection.getHeaderFields();
                connection.disconnect();
            } catch (IOException e) {
                code = -1;
            }
            synchronized (this) {
                loads.remove(key);
            }
            if ((code >= 400 || code == -1) && listener != null && !Thread.currentThread().isInterrupted()) {
                listener.onHttpError(key, key, code, new HashMap<>(), headers, code, start,
                        System.currentTimeMillis() - start);
            }
        }));
    }
}
