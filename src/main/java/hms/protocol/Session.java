package hms.protocol;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.raf.framework.RAF;

/**
 * The IM session of the account that is logged in.
 */
public class Session {
    private final String identifier;

    private Session(String identifier) {
        this.identifier = identifier;
    }

    /**
     * The session of the login logic's active account; its identifier is null when nobody is
     * logged in.
     */
    public static Session current() {
        IRACommunicationModule module = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        IRALoginLogic loginLogic = module == null ? null : module.getLoginLogic();
        return new Session(loginLogic == null ? null : loginLogic.getActiveAccountId());
    }

    public String getIdentifier() {
        return identifier;
    }
}
