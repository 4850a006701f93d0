package com.tencent.videocall.business.debug;

/**
 * Settings changed from the debug screens: an override of the stranger entry switch, and what the
 * call dashboard last reported.
 */
public class DebugSettings {

    /** When set in debug mode, overrides the server's stranger entry switch. */
    public static Boolean strangerEntryFlag;

    /** The call dashboard's last status text. */
    static String dashboardStatus;

    public static void setDashboardStatus(String status) {
        dashboardStatus = status;
    }

    /** A log line of the call dashboard, posted on the event bus. */
    public static class LogEvent {
        public final String log;

        public LogEvent(String log) {
            this.log = log;
        }
    }
}
