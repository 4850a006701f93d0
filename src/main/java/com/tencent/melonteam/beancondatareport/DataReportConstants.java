/*
 * Shared constants for data reporting: a log tag and the two param keys that report() reads.
 */
package com.tencent.melonteam.beancondatareport;

public class DataReportConstants {
    public static final String LOG_TAG = "dataReport.beacon.";
    public static final String PARAM_KEY_ELAPSE_TIME = "param_key_elapse_time";
    public static final String PARAM_KEY_NET_SIZE = "param_key_net_size";
}
