/*
 * Jce-serializable record of twelve fields, each bound to a numbered tag from 0 to 11. writeTo and
 * readFrom must use the same tag for each field. Tags 0, 1, 3 and 4 are required when reading; the
 * rest are optional. The static default instances at the bottom tell the reader which type to
 * expect for the byte array and the map.
 */
package hms.protocol;

import java.util.HashMap;
import java.util.Map;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class EventPayload extends JceStruct{
    public EventPayload() {
    }

    /**
     * The array and map are stored as given, without copying.
     */
    public EventPayload(int resultType, int resultCode, String message, int retryCount, int priority, byte[] payload, String tag, long timestamp, String source, String target, String category, Map<String, String> extras) {
        this.resultType = resultType;
        this.resultCode = resultCode;
        this.message = message;
        this.retryCount = retryCount;
        this.priority = priority;
        this.payload = payload;
        this.tag = tag;
        this.timestamp = timestamp;
        this.source = source;
        this.target = target;
        this.category = category;
        this.extras = extras;
    }

    public int resultType = 0;
    public int resultCode = 0;
    public String message = "";
    public int retryCount = 0;
    public int priority = 0;
    public byte[] payload = null;
    public String tag = "";
    public long timestamp = 0;
    public String source = "";
    public String target = "";
    public String category = "";
    public Map<String, String> extras = null;

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(resultType, 0);
        _os.write(resultCode, 1);
        // A null reference field is left out of the stream entirely, and the reader then treats
        // that tag as absent.
        if (null != message) {
            _os.write(message, 2);
        }
        _os.write(retryCount, 3);
        _os.write(priority, 4);
        if (null != payload) {
            _os.write(payload, 5);
        }
        if (null != tag) {
            _os.write(tag, 6);
        }
        _os.write(timestamp, 7);
        if (null != source) {
            _os.write(source, 8);
        }
        if (null != target) {
            _os.write(target, 9);
        }
        if (null != category) {
            _os.write(category, 10);
        }
        if (null != extras) {
            _os.write(extras, 11);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The current field values act as defaults. Tags 0, 1, 3 and 4 are read as required, so a
        // stream missing any of them fails to read.
        this.resultType = _is.read(this.resultType, 0, true);
        this.resultCode = _is.read(this.resultCode, 1, true);
        this.message = _is.readString(2, false);
        this.retryCount = _is.read(this.retryCount, 3, true);
        this.priority = _is.read(this.priority, 4, true);

        // EMPTY_BYTES and DEFAULT_EXTRAS are the defaults passed for tags 5 and 11; the tag 11 result
        // is cast back.
        this.payload = _is.read(EMPTY_BYTES, 5, false);

        this.tag = _is.readString(6, false);
        // The timestamp is optional on read even though writeTo always writes it.
        this.timestamp = _is.read(this.timestamp, 7, false);
        this.source = _is.readString(8, false);
        this.target = _is.readString(9, false);
        this.category = _is.readString(10, false);
        this.extras = (Map) _is.read((Object) DEFAULT_EXTRAS, 11, false);
    }

    /**
     * Default instances for the optional payload and extras reads. Jce takes the expected value
     * type from them, which is why each holds one element.
     */
    static byte[] EMPTY_BYTES;
    static int reservedCount;
    static int reservedFlags;
    static Map<String, String> DEFAULT_EXTRAS;
    static{
        EMPTY_BYTES = new byte[1];
        EMPTY_BYTES[0] = 0;
        DEFAULT_EXTRAS = new HashMap<String, String>();
        DEFAULT_EXTRAS.put("", "");
    }
}
