/*
 * Checked exception whose message describes an unexpected HTTP response status.
 */
package hms.protocol;

public class HttpStatusException extends Exception {
    public HttpStatusException(String detailMessage) {
        super(detailMessage);
    }
}
