/*
 * Builds and sends a login request command. The constructor fixes the command id, sub-command id
 * and service name, and resets the shared context state. buildBody gathers five tagged parts into
 * a body, and sendWithRetry sends that body and reads the reply. The body is rebuilt on every
 * attempt, and a result of 0xB4 triggers one resend.
 */
package hms.protocol;

public class LoginRequest2 extends LoginCommand
{
    public LoginRequest2(LoginContext context)
    {
        commandId = 2103;
        subCommandId = 0x12;
        serviceName = "wtlogin64.login";
        this.context = context;
        this.context.state = 0;
    }

    /**
     * Builds the login TLV body. Assembles a TLV collector with tags
     * 260, 8, 295, 388, 278. Tag values:
     *   260 = config packet,
     *   8   = three-field packet,
     *   295 = cipher encoder,
     *   388 = digest packet,
     *   278 = packet encoder.
     */
    public byte[] buildBody(final byte[] data, final int offset, final int length, final long[] values)
    {
        // One config is built per call and shared by tags 260, 295 and 388, so the token, app id
        // and key all come from the same config.
        final LoginConfig config = LoginContext.createConfig(context.appInfo);
        // buildPart supplies the bytes for each listed tag; a tag with no matching case would
        // yield an empty array.
        TlvCollector collector = new TlvCollector(new int[] { 260, 8, 295, 388, 278 })
        {
            @Override
            protected byte[] buildPart(int tag)
            {
                byte[] content = new byte[0];
                switch (tag)
                {
                    case 260:
                        content = config.packet.toBytes();
                        break;
                    case 8:
                        ThreeFieldPacket packet8 = new ThreeFieldPacket();
                        content = packet8.encodeHeader(0, LoginContext.seqId, 0);
                        break;
                    case 295:
                        CipherEncoder encoder = new CipherEncoder();
                        content = encoder.encode(data, config.tokenPacket.getToken());
                        break;
                    case 388:
                        DigestPacket digest = new DigestPacket();
                        content = digest.encodeHashed(config.appId, config.appKey);
                        break;
                    case 278:
                        PacketEncoder encoder2 = new PacketEncoder();
                        content = encoder2.encode(offset, length, values);
                        break;
                }
                return content;
            }
        };
        byte[] tlvData = collector.collect();
        return pack(tlvData, subCommandId, collector.tail());
    }

    /** Sends the login request with retry on error 0xB4. */
    public int sendWithRetry(String uin, int offset, int length, long[] values, ResultCallback callback)
    {
        int result = 0;
        int retryCount = 0;
        // The version is read once before the loop, so both attempts send the same value.
        int version = LoginContext.version;
        while (true)
        {
            // The uin string's bytes are taken in the platform default charset and reach only the
            // tag 295 part.
            byte[] body = buildBody(uin.getBytes(), offset, length, values);
            sendPacket(sessionId, commandId, channel, context.connection, key, iv, version, token, body);
            // A nonzero checkResult ends the call at once with that code, before readResult is
            // consulted.
            result = checkResult();
            if (result != 0)
                return result;
            result = readResult();
            Logger4.log("retry num:"+retryCount+" ret:"+result, context.connection);
            if (result != 0xB4)
                return result;
            // After the first 0xB4, retryCount becomes 1 and the loop resends. A second 0xB4 makes
            // it 2, and that code is returned, so at most two sends happen.
            retryCount++;
            if (retryCount > 1)
                return result;
        }
    }
}
