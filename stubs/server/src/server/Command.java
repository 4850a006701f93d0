/* Server stand-in (see WnsServer): one command's handler. */
package server;

public interface Command {
    /**
     * Computes the reply body (usually the encoded XxxRsp) from the call's request and the
     * server's state. A Fault ends the call with its error code instead; a body that does not
     * decode ends it with error -1.
     */
    byte[] handle(Call call) throws Fault, java.io.IOException;
}
