package hms.protocol;

/**
 * Turns the app's own parts of sessions, users and messages (business buffers, extensions and
 * message payloads) into bytes for the database and the wire, and back.
 */
public abstract class HmsSerializer {
    public abstract Object deserializeSessionBusinessBuffer(byte[] bytes);

    public abstract Object deserializeUserBusinessBuffer(byte[] bytes);

    public abstract Object deserializeUserInSessionBusinessBuffer(byte[] bytes);

    public abstract Object deserializeMessageExtension(byte[] bytes);

    public abstract Object deserializeMessagePayload(int payloadType, byte[] bytes);

    public abstract Object deserializeSessionExtension(byte[] bytes);

    public abstract byte[] serializeSessionBusinessBuffer(Object obj);

    public abstract byte[] serializeUserBusinessBuffer(Object obj);

    public abstract byte[] serializeUserInSessionBusinessBuffer(Object obj);

    public abstract byte[] serializeMessageExtension(Object ext);

    public abstract byte[] serializeMessagePayload(int payloadType, Object payload);

    public abstract byte[] serializeSessionExtension(Object sessionExt);
}
