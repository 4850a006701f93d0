/*
 * Wraps a session-info-change system alert. The constructor keeps the alert's sessionInfoChange
 * part and puts a business buffer that the caller has already produced into a BusinessInfo.
 * getChangedFields decodes the alert's changedFields bit mask into ChangeField values.
 */
package hms.protocol;

import java.util.ArrayList;
import java.util.List;

/** The operator changed a session's name, avatar or business buffer. */
public final class HMSSessionInfoChangeElement extends HMSSystemAlertElement {
    /** The parts of a session that a change names; each is a bit of changedFields. */
    public enum ChangeField {
        /**
         * Each bit is a different power of two, so one mask can name any mix of them; for example,
         * 5 is NAME (1) plus BUSINESS_BUFFER (4).
         */
        NAME(1L),
        AVATAR(2L),
        BUSINESS_BUFFER(4L);

        private final long bit;

        ChangeField(long bit) {
            this.bit = bit;
        }

        public long getBit() {
            return bit;
        }
    }

    /** The session's business buffer after the change. */
    public static final class BusinessInfo {
        private final Object buffer;

        BusinessInfo(Object buffer) {
            this.buffer = buffer;
        }

        public Object getBuffer() {
            return buffer;
        }
    }

    private final ControlProtocol.SystemAlertElement.SessionInfoChangeAlert sessionInfoChange;
    private final BusinessInfo businessInfo;

    HMSSessionInfoChangeElement(ControlProtocol.SystemAlertElement alert, Object businessBuffer) {
        super(alert);
        this.sessionInfoChange = alert.sessionInfoChange;
        // The buffer is stored as given and is not read from the alert itself.
        this.businessInfo = new BusinessInfo(businessBuffer);
    }

    public SessionMember getOperator() {
        return SessionMember.of(sessionInfoChange.operator);
    }

    public BusinessInfo getBusinessInfo() {
        return businessInfo;
    }

    public List<ChangeField> getChangedFields() {
        List<ChangeField> fields = new ArrayList<>();
        // A missing mask counts as 0 and gives an empty list. Bits that no ChangeField owns, such
        // as 8, are ignored, and the list follows the enum's declaration order.
        long changed = sessionInfoChange.changedFields == null ? 0L : sessionInfoChange.changedFields;
        for (ChangeField f : ChangeField.values()) {
            if ((changed & f.getBit()) != 0) {
                fields.add(f);
            }
        }
        return fields;
    }
}
