/*
 * Framework context backed by a DefaultModuleFactory: the constructor builds a factory from the
 * definition file at filePath, installs it and eagerly creates its "singleton"-scoped modules.
 * Lookups and definition changes are delegated to the factory under this object's lock. They
 * return null or false, or do nothing, once the context is inactive or the factory is gone.
 * Closing un-initializes the factory and drops it.
 */
package com.tencent.melonteam.raf.framework.context;

import com.tencent.melonteam.raf.framework.config.IModuleDefinition;
import com.tencent.melonteam.raf.framework.config.XmlModuleDefinitionReader;
import com.tencent.melonteam.raf.framework.factory.DefaultModuleFactory;

public class DefaultFrameworkContext extends AbstractFrameworkContext {

    private DefaultModuleFactory mModuleFactory;

    public DefaultFrameworkContext(String filePath){
        super();
        // Registered once here, so a JVM exit closes the context even if close() is never called.
        this.registerShutdownHook();
        synchronized (this) {
            loadModuleDefinitions(filePath);
        }
    }

    private void loadModuleDefinitions(String filePath){
        DefaultModuleFactory moduleFactory = new DefaultModuleFactory();
        moduleFactory.setAllowCircularReferences(true);

        XmlModuleDefinitionReader xmlReader = new XmlModuleDefinitionReader(moduleFactory);
        xmlReader.load(filePath);

        // The previous factory, if any, is un-initialized before the new one replaces it, and
        // singletons are created only after the swap.
        synchronized (this){
            if(mModuleFactory != null) {
                mModuleFactory.unInit();
            }
            mModuleFactory = moduleFactory;
            mModuleFactory.loadSingleton();
        }
    }

    @Override
    public <T> T getModule(String id) {
        synchronized (this) {
            if(!this.isActive()){
                return null;
            }
            Object module = null;
            if(mModuleFactory != null){
                module = mModuleFactory.getModule(id);
            }
            // The cast is unchecked: a caller that expects the wrong type gets a
            // ClassCastException at its own assignment, not here.
            return (T) module;
        }
    }

    @Override
    public boolean registerModuleDefinition(String id, IModuleDefinition moduleDefinition) {
        synchronized (this) {
            if(!this.isActive()){
                return false;
            }
            boolean isOk = false;
            if(mModuleFactory != null){
                isOk = mModuleFactory.registerModuleDefinition(id, moduleDefinition);
            }
            return isOk;
        }
    }

    @Override
    public void removeModuleDefinition(String id) {
        synchronized (this) {
            if(!this.isActive()){
                return ;
            }
            if(mModuleFactory != null){
                mModuleFactory.removeModuleDefinition(id);
            }
        }
    }

    @Override
    public void onClose() {
        super.onClose();
        // When reached through close() or the shutdown hook, startupShutdownMonitor is already
        // held, so that lock is taken before this one.
        synchronized (this) {
            if(mModuleFactory != null){
                mModuleFactory.unInit();
                mModuleFactory = null;
            }
        }
    }
}
