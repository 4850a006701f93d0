/*
 * Joins both panel listener interfaces so one object can receive events from both.
 */
package hms.protocol;

import com.tencent.videocall.beauty.BeautyPanel;
import com.tencent.videocall.beauty.MaterialPanel;

public interface BeautyCallback extends BeautyPanel.Listener,
        MaterialPanel.Listener {
}
