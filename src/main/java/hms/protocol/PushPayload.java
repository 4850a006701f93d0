package hms.protocol;

/**
 * A server push's payload: named values such as "appid" (the app id that WnsPushCenter routes
 * by), "title", "content" and "busibuff" (a Base64 message), or "hms.push.appid" and
 * "hms.push.data" for the messaging core.
 */
public class PushPayload extends WupCodingBase {
}
