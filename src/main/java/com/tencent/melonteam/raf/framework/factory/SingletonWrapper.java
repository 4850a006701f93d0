/*
 * Pairs a module instance with its scope, which is "singleton" unless passed to the constructor.
 */
package com.tencent.melonteam.raf.framework.factory;

class SingletonWrapper {
    Object mSingleton;
    String mScope = "singleton";

    public SingletonWrapper(){

    }

    public SingletonWrapper(Object singleton, String scope){
        mSingleton = singleton;
        mScope = scope;
    }
}
