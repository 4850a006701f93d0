/*
 * Carries the schema version and read-only flag for opening a database; the constructor sets both
 * public fields, and the getters only read them.
 */
package com.tencent.melonteam.idl.database;

public class OpenDBConfig {

    public int     mVersion;

    public boolean mReadOnly;

    public OpenDBConfig(int version, boolean readOnly){
        mVersion    = version;
        mReadOnly   = readOnly;
    }

    public int getVersion() {
        return mVersion;
    }

    public boolean getReadOnly() {
        return mReadOnly;
    }

    @Override
    public String toString(){
        return "OpenDBConfig{"          +
                "mVersion="             + mVersion      +
                ",mReadOnly="           + mReadOnly     +
                "}";
    }
}
