/*
 * Wraps a value with a RABoxType tag and checks in the constructor that the value fits the tag,
 * throwing a RuntimeException when it does not.
 */
package com.tencent.melonteam.raf.base;

public class RABox<T> {

    public enum RABoxType {
        CRASH_EXCEPTION,
        STRING
    }

    public RABoxType mType;
    private T mData;

    public RABox(T data, RABoxType type) {
        this.mData = data;
        this.mType = type;
        if (!checkType()) {
            throw new RuntimeException("unsupport type");
        }
    }

    /**
     * CRASH_EXCEPTION accepts any data, including null. STRING needs a String instance, so null
     * data fails. A null type makes the switch throw NullPointerException.
     */
    private boolean checkType() {
        switch (mType) {
            case CRASH_EXCEPTION:
                return true;
            case STRING:
                if (mData instanceof String) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    public RABoxType getType() {
        return mType;
    }

    public T getData() {
        return mData;
    }

    @Override
    public String toString() {
        return "RABox{" +
                "mType=" + mType +
                '}';
    }
}
