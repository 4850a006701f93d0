/* Stand-in for the WNS client SDK: a server's request to upload the logs of a time range. */
package com.tencent.wns.jce.QMF_LOG;

public class WnsCmdLogUploadReq {
    /** A file to upload; empty for the logs of starttime..endtime (seconds). */
    public String file_path = "";
    /** Where to upload: IPv4 address as an int (first octet in the low byte) and port. */
    public int report_ip;
    public int report_port;
    public String attach_info = "";
    public long batchid;
    public int starttime;
    public int endtime;
}
