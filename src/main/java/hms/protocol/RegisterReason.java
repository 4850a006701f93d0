/*
 * Names the reasons a registration can be triggered; ordinals follow declaration order, from
 * msfBoot at 0 to setAppQuit at 8.
 */
package hms.protocol;

public enum RegisterReason {
    msfBoot,
    appRegister,
    unknown,
    msfHeartTimeTooLong,
    msfByNetChange,
    serverPush,
    fillRegProxy,
    createDefaultRegInfo,
    setAppQuit;

    static {
        RegisterReason[] registerReasonArr = new RegisterReason[]{msfBoot, appRegister, unknown, msfHeartTimeTooLong, msfByNetChange, serverPush, fillRegProxy, createDefaultRegInfo, setAppQuit};
    }
}
