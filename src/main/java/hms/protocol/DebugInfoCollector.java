/*
 * Shell for a local debug-info collector: InfoListener receives report events and warning
 * messages, and InfoProvider supplies a view size as a Point and a label.
 */
package hms.protocol;

import android.graphics.Point;
import android.os.Debug;

/**
 * 本地调试信息采集
 */
public class DebugInfoCollector {
    private StringBuilder report = new StringBuilder();

    private InfoListener listener;
    private int width;
    private int height;
    private InfoProvider infoProvider;

    String appVersion;
    String cpuModel;
    String osVersion;
    String deviceModel;

    Debug.MemoryInfo memoryInfo = null;

    public DebugInfoCollector(InfoProvider infoProvider) {

    }
    public interface InfoListener {
        /* 收到上报结果 */
        void onInfo(String event);
        /* 有错误或异常事件 */
        void onWarning(String waring);
    }

    public interface InfoProvider {
        Point getSize();
        String getLabel();
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setListener(InfoListener listener) {
        this.listener = listener;
    }

    public void start() {

    }

    public void stop() {

    }
}
