package hms.protocol;

import java.net.Socket;

/**
 * Accessors only. b() returns the Socket itself.
 */
public interface fwa {
        fwx a();
        Socket b();
        @eol fwk c();
        fwr d();
}
