/*
 * Holds one process-wide framework context in a static field and looks modules up in it by alias.
 * Until setFrameworkContext is called, getModule returns null.
 */
package com.tencent.melonteam.raf.framework;

import com.tencent.melonteam.raf.framework.context.IFrameworkContext;

public class RAF {

    private static IFrameworkContext mFrameContext;

    public static void setFrameworkContext(IFrameworkContext frameworkContext) {
        mFrameContext = frameworkContext;
    }

    public static <T> T getModule(String aliasName) {
        if (mFrameContext != null) {
            // The cast is unchecked, so a wrong T surfaces as a ClassCastException where the
            // caller assigns the result.
            return (T) mFrameContext.getModule(aliasName);
        }
        return null;
    }
}
