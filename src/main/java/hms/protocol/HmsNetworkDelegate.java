package hms.protocol;

import kotlin.Unit;

/**
 * The app's network as the messaging core uses it: requests out, and pushes and connectivity in.
 * The app subclasses it; the core listens to what the subclass reports through the notify methods.
 */
public abstract class HmsNetworkDelegate {
    /** What the core hears from the network. */
    interface Listener {
        void onPushData(byte[] data);

        void onNetworkChange(boolean connected);
    }

    private volatile Listener listener;

    void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Sends one request; the callback gets the reply body or the error. */
    public abstract void sendRequest(HmsCommand command, byte[] requestData, long timeout,
                                     HMSDisposableCallback<HMSResult<byte[]>> callback);

    public abstract void registerPushToken(HmsPushToken pushToken, HMSDisposableCallback<HMSResult<Unit>> callback);

    /** Hands a push for the core (an encoded PushData2) to it. */
    public final void notifyPushData(byte[] data) {
        Listener l = listener;
        if (l != null) {
            l.onPushData(data);
        }
    }

    public final void notifyNetworkChange(boolean connected) {
        Listener l = listener;
        if (l != null) {
            l.onNetworkChange(connected);
        }
    }
}
