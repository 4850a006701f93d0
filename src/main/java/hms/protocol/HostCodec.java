package hms.protocol;

/** Turns an IPv4 address held in an int (first octet in the low byte) into dotted text. */
public class HostCodec {
    public static String convert(int ip) {
        return (ip & 0xff) + "." + ((ip >> 8) & 0xff) + "." + ((ip >> 16) & 0xff) + "." + ((ip >>> 24) & 0xff);
    }
}
