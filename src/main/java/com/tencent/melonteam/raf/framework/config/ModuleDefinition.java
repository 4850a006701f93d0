/*
 * Mutable implementation of IModuleDefinition, filled from constructor arguments. A null scope
 * falls back to lazy singleton, and every scope other than prototype is reported as a singleton.
 */
package com.tencent.melonteam.raf.framework.config;

public class ModuleDefinition implements IModuleDefinition {
    private String mAliasName;
    private String mClassName;
    /**
     * The constructor keeps this default when the scope passed in is null.
     */
    private String mScope= SCOPE_LAZY_SINGLETON;
    private String[] mDependsOn;
    private PropertyValues mPropertyValues;

    public ModuleDefinition(String aliasName, String className,String scope, PropertyValues values,String ...dependsOn) {
        this.mAliasName = aliasName;
        this.mClassName = className;
        if (scope != null) {
            this.mScope = scope;
        }
        // When no trailing arguments are passed, Java supplies an empty array here, not null.
        this.mDependsOn = dependsOn;
        this.mPropertyValues = values;
    }

    @Override
    public void setAliasName(String aliasName) {
        this.mAliasName = aliasName;
    }

    @Override
    public String getAliasName() {
        return mAliasName;
    }

    @Override
    public void setClassName(String className) {
        this.mClassName = className;
    }

    @Override
    public String getClassName() {
        return mClassName;
    }

    @Override
    public void setScope(String scope) {
        this.mScope = scope;
    }

    @Override
    public final String getScope() {
        return mScope;
    }

    @Override
    public void setDependsOn(String... dependsOn) {
        this.mDependsOn = dependsOn;
    }

    @Override
    public final String[] getDependsOn() {
        return mDependsOn;
    }

    @Override
    public PropertyValues getPropertyValues() {
        return mPropertyValues;
    }

    @Override
    public boolean isSingleton() {
        return !getScope().equals(SCOPE_PROTOTYPE);
    }

    @Override
    public boolean isPrototype() {
        if(getScope().equals(SCOPE_PROTOTYPE)){
            return true;
        }
        return false;
    }
}
