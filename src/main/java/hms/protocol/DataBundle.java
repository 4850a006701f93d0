/*
 * Holds one report record as a JCE struct with thirty-four public fields that callers fill
 * directly or through the all-argument constructor, then serialize with writeTo and rebuild with
 * readFrom. writeTo emits each field under a fixed numeric tag from 0 to 33, and readFrom reads
 * the same tags back, so the tag numbers in the two methods must stay paired when a field is added
 * or moved. Every field is read as optional, so a stream lacking a tag does not make readFrom
 * fail. Nested structs, maps and the byte array are read by handing the stream static sample
 * objects built once in the static initializer and shared by all instances.
 */
package hms.protocol;

import java.util.HashMap;
import java.util.Map;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class DataBundle extends JceStruct
{

    /**
     * Strings start as empty rather than null, so a default object still writes tags 0 to 3, 11,
     * 15 to 21 and 28 as empty strings. Nested structs, maps and the payload start null and are
     * left out by writeTo.
     */
    public DataBundle()
    {
        appName = "";
        appVersion = "";
        deviceId = "";
        osVersion = "";
        platform = 0;
        channel = 0;
        sdkVersion = 0;
        network = 0;
        timestamp = 0L;
        sourceInfo = null;
        extraInfo = null;
        extraJson = "";
        errorCode = 0;
        retryCount = 0;
        statusCode = 0;
        reportKey = "";
        reportValue = "";
        reportType = "";
        reportTag = "";
        reportSource = "";
        reportTarget = "";
        reportNote = "";
        flags = 0;
        sequence = 0L;
        attributes = null;
        priority = 0;
        entryInfo = null;
        blobInfo = null;
        sessionTag = "";
        sessionFlags = 0;
        payload = null;
        headers = null;
        blobHeaders = null;
        resultCode = 0;
    }

    /**
     * Takes one argument per field in tag order: appName is tag 0 and resultCode is tag 33.
     */
    public DataBundle(String appName, String appVersion, String deviceId, String osVersion, int platform, int channel, int sdkVersion, int network, long timestamp, SourceInfo sourceInfo, 
            ExtraInfo extraInfo, String extraJson, int errorCode, int retryCount, int statusCode, String reportKey, String reportValue, String reportType, String reportTag, 
            String reportSource, String reportTarget, String reportNote, int flags, long sequence, Map<String, String> attributes, int priority, ReportEntry entryInfo, 
            ReportBlob blobInfo, String sessionTag, int sessionFlags, byte payload[], Map<String, String> headers, Map<String, byte[]> blobHeaders, int resultCode)
    {
        this.appName = "";
        this.appVersion = "";
        this.deviceId = "";
        this.osVersion = "";
        this.platform = 0;
        this.channel = 0;
        this.sdkVersion = 0;
        this.network = 0;
        this.timestamp = 0L;
        this.sourceInfo = null;
        this.extraInfo = null;
        this.extraJson = "";
        this.errorCode = 0;
        this.retryCount = 0;
        this.statusCode = 0;
        this.reportKey = "";
        this.reportValue = "";
        this.reportType = "";
        this.reportTag = "";
        this.reportSource = "";
        this.reportTarget = "";
        this.reportNote = "";
        this.flags = 0;
        this.sequence = 0L;
        this.attributes = null;
        this.priority = 0;
        this.entryInfo = null;
        this.blobInfo = null;
        this.sessionTag = "";
        this.sessionFlags = 0;
        this.payload = null;
        this.headers = null;
        this.blobHeaders = null;
        this.resultCode = 0;
        // Every default set above is replaced here. A null argument therefore leaves its field
        // null, and writeTo then omits that tag instead of writing an empty string.
        this.appName = appName;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.osVersion = osVersion;
        this.platform = platform;
        this.channel = channel;
        this.sdkVersion = sdkVersion;
        this.network = network;
        this.timestamp = timestamp;
        this.sourceInfo = sourceInfo;
        this.extraInfo = extraInfo;
        this.extraJson = extraJson;
        this.errorCode = errorCode;
        this.retryCount = retryCount;
        this.statusCode = statusCode;
        this.reportKey = reportKey;
        this.reportValue = reportValue;
        this.reportType = reportType;
        this.reportTag = reportTag;
        this.reportSource = reportSource;
        this.reportTarget = reportTarget;
        this.reportNote = reportNote;
        this.flags = flags;
        this.sequence = sequence;
        this.attributes = attributes;
        this.priority = priority;
        this.entryInfo = entryInfo;
        this.blobInfo = blobInfo;
        this.sessionTag = sessionTag;
        this.sessionFlags = sessionFlags;
        this.payload = payload;
        this.headers = headers;
        this.blobHeaders = blobHeaders;
        this.resultCode = resultCode;
    }

    /**
     * Tags are written in ascending order from 0 to 33. For a default-constructed object the
     * skipped tags are 9, 10, 24, 26, 27, 30, 31 and 32, because those are the only fields that
     * start null.
     */
    public void writeTo(JceOutputStream jceoutputstream)
    {
        // Reference fields are guarded so that a null is never passed to the stream; a skipped tag
        // is simply absent from the output.
        if(appName != null)
            jceoutputstream.write(appName, 0);
        if(appVersion != null)
            jceoutputstream.write(appVersion, 1);
        if(deviceId != null)
            jceoutputstream.write(deviceId, 2);
        if(osVersion != null)
            jceoutputstream.write(osVersion, 3);
        // Primitive fields have no null state, so they are always written, zero included.
        jceoutputstream.write(platform, 4);
        jceoutputstream.write(channel, 5);
        jceoutputstream.write(sdkVersion, 6);
        jceoutputstream.write(network, 7);
        jceoutputstream.write(timestamp, 8);
        if(sourceInfo != null)
            jceoutputstream.write(sourceInfo, 9);
        if(extraInfo != null)
            jceoutputstream.write(extraInfo, 10);
        if(extraJson != null)
            jceoutputstream.write(extraJson, 11);
        jceoutputstream.write(errorCode, 12);
        jceoutputstream.write(retryCount, 13);
        jceoutputstream.write(statusCode, 14);
        if(reportKey != null)
            jceoutputstream.write(reportKey, 15);
        if(reportValue != null)
            jceoutputstream.write(reportValue, 16);
        if(reportType != null)
            jceoutputstream.write(reportType, 17);
        if(reportTag != null)
            jceoutputstream.write(reportTag, 18);
        if(reportSource != null)
            jceoutputstream.write(reportSource, 19);
        if(reportTarget != null)
            jceoutputstream.write(reportTarget, 20);
        if(reportNote != null)
            jceoutputstream.write(reportNote, 21);
        jceoutputstream.write(flags, 22);
        jceoutputstream.write(sequence, 23);
        if(attributes != null)
            jceoutputstream.write(attributes, 24);
        jceoutputstream.write(priority, 25);
        if(entryInfo != null)
            jceoutputstream.write(entryInfo, 26);
        if(blobInfo != null)
            jceoutputstream.write(blobInfo, 27);
        if(sessionTag != null)
            jceoutputstream.write(sessionTag, 28);
        jceoutputstream.write(sessionFlags, 29);
        if(payload != null)
            jceoutputstream.write(payload, 30);
        if(headers != null)
            jceoutputstream.write(headers, 31);
        if(blobHeaders != null)
            jceoutputstream.write(blobHeaders, 32);
        jceoutputstream.write(resultCode, 33);
    }

    /**
     * Overwrites every field from the stream in the same tag order that writeTo uses, each with
     * the required flag false.
     */
    public void readFrom(JceInputStream jceinputstream)
    {
        appName = jceinputstream.readString(0, false);
        appVersion = jceinputstream.readString(1, false);
        deviceId = jceinputstream.readString(2, false);
        osVersion = jceinputstream.readString(3, false);
        // The field's current value is passed to the stream along with the tag, so the stream has
        // a value to return when tag 4 is absent.
        platform = jceinputstream.read(platform, 4, false);
        channel = jceinputstream.read(channel, 5, false);
        sdkVersion = jceinputstream.read(sdkVersion, 6, false);
        network = jceinputstream.read(network, 7, false);
        timestamp = jceinputstream.read(timestamp, 8, false);
        // cacheSourceInfo is a shared sample that tells the stream which struct type to build for
        // tag 9; the result is cast back to SourceInfo.
        sourceInfo = (SourceInfo)jceinputstream.read(cacheSourceInfo, 9, false);
        extraInfo = (ExtraInfo)jceinputstream.read(cacheExtraInfo, 10, false);
        extraJson = jceinputstream.readString(11, false);
        errorCode = jceinputstream.read(errorCode, 12, false);
        retryCount = jceinputstream.read(retryCount, 13, false);
        statusCode = jceinputstream.read(statusCode, 14, false);
        reportKey = jceinputstream.readString(15, false);
        reportValue = jceinputstream.readString(16, false);
        reportType = jceinputstream.readString(17, false);
        reportTag = jceinputstream.readString(18, false);
        reportSource = jceinputstream.readString(19, false);
        reportTarget = jceinputstream.readString(20, false);
        reportNote = jceinputstream.readString(21, false);
        flags = jceinputstream.read(flags, 22, false);
        sequence = jceinputstream.read(sequence, 23, false);
        // The map is read through the Object overload. stringMap, with its single String-to-String
        // entry, shows the stream the key and value types expected under tag 24.
        attributes = (Map)jceinputstream.read((Object)stringMap, 24, false);
        priority = jceinputstream.read(priority, 25, false);
        entryInfo = (ReportEntry)jceinputstream.read(cacheEntryInfo, 26, false);
        blobInfo = (ReportBlob)jceinputstream.read(cacheBlobInfo, 27, false);
        sessionTag = jceinputstream.readString(28, false);
        sessionFlags = jceinputstream.read(sessionFlags, 29, false);
        // emptyBytes marks tag 30 as a byte array, and the cast relies on the stream returning
        // that type.
        payload = (byte[])jceinputstream.read(emptyBytes, 30, false);
        headers = (Map)jceinputstream.read((Object)emptyStringMap, 31, false);
        // emptyBytesMap's single entry pairs a String key with a byte array, which sets tag 32
        // apart from the String-valued maps at tags 24 and 31.
        blobHeaders = (Map)jceinputstream.read((Object)emptyBytesMap, 32, false);
        resultCode = jceinputstream.read(resultCode, 33, false);
    }

    /**
     * These public mutable fields are set by callers before writeTo and read by them after
     * readFrom. Nothing in this class checks their values.
     */
    public String appName;
    public String appVersion;
    public String deviceId;
    public String osVersion;
    public int platform;
    public int channel;
    public int sdkVersion;
    public int network;
    public long timestamp;
    public SourceInfo sourceInfo;
    public ExtraInfo extraInfo;
    public String extraJson;
    public int errorCode;
    public int retryCount;
    public int statusCode;
    public String reportKey;
    public String reportValue;
    public String reportType;
    public String reportTag;
    public String reportSource;
    public String reportTarget;
    public String reportNote;
    public int flags;
    public long sequence;
    public Map<String, String> attributes;
    public int priority;
    public ReportEntry entryInfo;
    public ReportBlob blobInfo;
    public String sessionTag;
    public int sessionFlags;
    public byte payload[];
    public Map<String, String> headers;
    public Map<String, byte[]> blobHeaders;
    public int resultCode;
    /**
     * The static samples below are created once per class load and shared by every instance;
     * readFrom passes them to the stream as type examples.
     */
    static SourceInfo cacheSourceInfo;
    static ExtraInfo cacheExtraInfo;
    static Map<String, String> stringMap = new HashMap<>();
    static ReportEntry cacheEntryInfo;
    static ReportBlob cacheBlobInfo;
    static byte emptyBytes[];
    static Map<String, String> emptyStringMap;
    static Map<String, byte[]> emptyBytesMap;
    static int reserved;

    /**
     * Fills the samples once, when the class loads. Each sample map holds exactly one entry whose
     * key is an empty string and whose value matches the map's declared value type.
     */
    static 
    {
        cacheSourceInfo = new SourceInfo();
        cacheExtraInfo = new ExtraInfo();
        stringMap.put("", "");
        cacheEntryInfo = new ReportEntry();
        cacheBlobInfo = new ReportBlob();
        emptyBytes = (new byte[] {
            0
        });
        emptyStringMap = new HashMap<>();
        emptyStringMap.put("", "");
        emptyBytesMap = new HashMap<>();
        // This one-byte array is a separate object from emptyBytes, though both hold a single
        // zero.
        byte zeroByte[] = new byte[1];
        zeroByte[0] = 0;
        emptyBytesMap.put("", zeroByte);
        reserved = 0;
    }
}
