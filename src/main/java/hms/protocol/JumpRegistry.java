/*
 * Builds one shared JumpRouter when the class loads and registers seven handlers. Two handlers
 * with the same lowercased host would make register throw during static initialization.
 */
package hms.protocol;

public class JumpRegistry {
    private static JumpRouter router;

    static {
        router = new JumpRouter();
        router.register(new StrangerMatchJumpHandler());
        router.register(new OfflinePushJumpHandler());
        router.register(new QrCodeJumpHandler());
        router.register(new FriendRequestJump());
        router.register(new FriendRequestPassJump());
        router.register(new MsgListJumpHandler());
        router.register(new IMRequestJumpHandler());
    }

    public final static JumpRouter getRouter() {
        return router;
    }
}
