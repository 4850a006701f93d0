// Stand-in for the vivo push SDK (com.vivo.push), which is not served: a clicked notification.
package com.vivo.push.model;

public class UPSNotificationMessage {
    public String title;
    public String content;

    @Override
    public String toString() {
        return "UPSNotificationMessage{" + title + "," + content + "}";
    }
}
