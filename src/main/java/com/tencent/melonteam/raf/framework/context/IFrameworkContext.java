package com.tencent.melonteam.raf.framework.context;

import com.tencent.melonteam.raf.framework.config.IModuleDefinition;

/**
 * Module container API. Once DefaultFrameworkContext is closed, getModule returns null,
 * registerModuleDefinition returns false and removeModuleDefinition does nothing. Definitions are
 * keyed by id, and a duplicate id is rejected rather than replacing the earlier one.
 */
public interface IFrameworkContext {

    /**
     * Register a shutdown hook with the JVM runtime, closing this context
     * on JVM shutdown unless it has already been closed at that time.
     * @see Runtime#addShutdownHook
     * @see #close()
     */
    void registerShutdownHook();

    /**
     * Close this application context, releasing all resources that the
     * implementation might hold. This includes dropping all cached singleton modules.
     * Does nothing if the context has already been closed.
     * @see #registerShutdownHook()
     */
    void close();

    /**
     * Return whether this application context is currently active,
     * that is, whether it has been refreshed at least once and has not been closed yet.
     */
    boolean isActive();

    /**
     * Return the module instance for the given name.
     * @param id the name of the module to retrieve
     * @return an instance of the module, or {@code null} if none is available
     */
    <T> T getModule(String id);

    /**
     * register the module in the FrameworkContext;
     * @param id the id of the module which you want to register in the FrameworkContext
     * @param moduleDefinition the module's definition
     * @return  {@code true} register successfully, {@code false} otherwise
     */
    boolean registerModuleDefinition(String id, IModuleDefinition moduleDefinition);

    /**
     * Remove the module in the FrameworkContext
     * @param id the id of the module which you want to remove from the FrameworkContext
     */
    void removeModuleDefinition(String id);
}
