/* Server stand-in (see WnsServer): one request as a command sees it. */
package server;

import com.tencent.wns.client.Frame;

import java.util.Map;

public class Call {
    public final WnsServer server;
    /** The command string, e.g. "BeautyVideoService.BizHeartbeat". */
    public final String cmd;
    /** The request body: decode it with the request message's ADAPTER. */
    public final byte[] body;
    /** The caller's account, known by its ticket; null for an anonymous call. */
    public final Accounts.Account account;
    final WnsServer.Connection connection;

    Call(WnsServer server, WnsServer.Connection connection, Frame request, Accounts.Account account) {
        this.server = server;
        this.connection = connection;
        this.cmd = request.cmd;
        this.body = request.body;
        this.account = account;
    }

    /** The caller's account; a call without one fails with the WNS "not logged in" error. */
    public Accounts.Account requireAccount() throws Fault {
        if (account == null) {
            throw Fault.notLoggedIn();
        }
        return account;
    }

    /** The body as name-value pairs, for the WNS-level commands. */
    public Map<String, String> fields() {
        return Frame.fields(body);
    }

    /** Another part's state, one instance per class for this server (see WnsServer.state). */
    public <T> T state(Class<T> type) {
        return server.state(type);
    }
}
