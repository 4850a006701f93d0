/*
 * Exposes a connection's route, socket, nullable handshake and protocol.
 */
package hms.protocol;

import java.net.Socket;
import javax.annotation.Nullable;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Route;

public interface fwa {
        Route a();
        Socket b();
        @Nullable Handshake c();
        Protocol d();
}
