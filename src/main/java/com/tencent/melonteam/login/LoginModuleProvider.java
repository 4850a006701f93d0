/*
 * Lazily builds one ILoginModule per provider by wrapping the login logic of the RAF communication
 * module. It uses double-checked locking on a volatile field, so concurrent first calls create
 * only one wrapper.
 */
package com.tencent.melonteam.login;

import android.support.annotation.NonNull;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.raf.framework.RAF;

public class LoginModuleProvider {
    private volatile ILoginModule instance;

    @NonNull
    public ILoginModule get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    IRACommunicationModule loginModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
                    if (loginModule != null) {
                        IRALoginLogic logic = loginModule.getLoginLogic();
                        if (logic != null) {
                            instance = new LoginModuleWrapper(logic);
                        }
                    }
                }
            }
        }

        // If RAF has no communication module, or that module gives no login logic, nothing is
        // cached, so every call retries the lookup and then throws.
        if (instance == null) throw new RuntimeException("can not get login module, do you has initialized RAF ?");
        return instance;
    }
}
