package hms.protocol;

/** A device push token that the core may register through HmsNetworkDelegate.registerPushToken. */
public final class HmsPushToken {
}
