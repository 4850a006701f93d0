/*
 * Describes how one module is declared: its alias, its implementing class name, a scope taken from
 * the four string constants, the aliases it depends on, and its configured property values.
 */
package com.tencent.melonteam.raf.framework.config;

public interface IModuleDefinition {
    String SCOPE_SINGLETON="singleton";
    String SCOPE_PROTOTYPE="prototype";
    String SCOPE_LAZY_SINGLETON="lazy_singleton";
    String SCOPE_WEAK_SINGLETON = "weak_singleton";

    void setAliasName(String aliasName);

    String getAliasName();
    void setClassName(String className);

    String getClassName();
    void setScope(String scope);

    String getScope();
    void setDependsOn(String ...dependsOn);

    String[] getDependsOn();

    PropertyValues getPropertyValues();

    boolean isSingleton();

    boolean isPrototype();
}
