package hms.protocol;

public final class HMSMessageNotFoundException extends HMSException {
    public HMSMessageNotFoundException(@gds String message) {
        super(-1, message, null, false, 8, null);
    }

}
