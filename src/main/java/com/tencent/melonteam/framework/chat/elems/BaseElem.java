/*
 * Common base for message elements. It stores the integer element type behind IBaseElem's setType
 * and getType, and subclasses set that type in their constructors. Equality and hashing here
 * depend on the type alone.
 */
package com.tencent.melonteam.framework.chat.elems;

import com.tencent.melonteam.framework.chat.IBaseElem;

public abstract class BaseElem implements IBaseElem {

    private int mElemType;


    @Override
    public void setType(int type) {
        mElemType = type;
    }

    @Override
    public int getType() {
        return mElemType;
    }

    @Override
    public String toString() {
        return new StringBuffer("BaseElem{")
                .append("mElemType=").append(mElemType)
                .append('}')
                .toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BaseElem baseElem = (BaseElem) o;
        // Two objects of the same class with the same type are equal; subclasses that hold content
        // override this.
        return mElemType == baseElem.mElemType;
    }

    @Override
    public int hashCode() {
        // The type value itself serves as the hash.
        return mElemType;
    }
}
