/*
 * Wraps one database value as a type tag plus raw bytes, so IRADatabase can take and return mixed
 * column values in one map. Factories encode each Java value into bytes, using ByteBuffer's
 * default big-endian order for numbers and UTF-8 for text. Getters switch on the tag: a conversion
 * to another type mostly calls the getter for the stored type and converts its result, so each
 * chain ends in one direct decode. Decode and parse failures are caught, logged under TAG and
 * returned as null rather than thrown.
 */
package com.tencent.melonteam.idl.database;

import android.support.annotation.NonNull;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public class Variant {

    /**
     * Encoded bytes of the value; null for NULL_TYPE and for a string Variant made from null.
     */
    private byte[] mData;
    private VariantType mType;

    public static final String TAG = "Variant";

    /**
     * Private, so only the factories below set the type and its matching byte layout.
     */
    private Variant(byte[] data, VariantType type) {
        mData = data;
        mType = type;
    }

    public VariantType getType() {
        return mType;
    }

    // create

    /**
     * Creates a variant data of null.
     */
    public static Variant valueOfNull() {
        return new Variant(null, VariantType.NULL_TYPE);
    }


    /**
     * Creates a variant data of bool type.
     */
    public static Variant valueOfBoolean(boolean var) {
        // A bool is one byte, 1 for true and 0 for false.
        byte[] data = new byte[1];
        if (var) {
	        data[0] = 1;
        } else {
        	data[0] = 0;
        }
        return new Variant(data, VariantType.BOOL_TYPE);
    }

    /**
     * Creates a variant data of int32 type.
     */
    public static Variant valueOfInteger(int var) {
        // Four big-endian bytes, so 258 is stored as {0, 0, 1, 2}.
        byte[] data = ByteBuffer.allocate(4).putInt(var).array();
        return new Variant(data, VariantType.INT_32_TYPE);
    }

    /**
     * Creates a variant data of int64 type.
     */
    public static Variant valueOfLong(long var) {
        // Eight big-endian bytes of the long.
        byte[] data = ByteBuffer.allocate(8).putLong(var).array();
        return new Variant(data, VariantType.INT_64_TYPE);
    }

    /**
     * Creates a variant data of double type.
     */
    public static Variant valueOfDouble(double var) {
        // Eight bytes holding the double's IEEE 754 bit pattern.
        byte[] data = ByteBuffer.allocate(8).putDouble(var).array();
        return new Variant(data, VariantType.DOUBLE_TYPE);
    }

    /**
     * Creates a variant data of string type.
     */
    public static Variant valueOfString(String var) {
        // A null string keeps STRING_TYPE with null data; getAsString then catches the failure and
        // returns null.
        byte[] data = var != null ? var.getBytes(Charset.forName("UTF-8")) : null;
        return new Variant(data, VariantType.STRING_TYPE);
    }

    /**
     * Creates a variant data of uint8 array type.
     */
    public static Variant valueOfByteArray(@NonNull byte[] var) {
        // Stores the caller's array itself, so later changes to it change this value.
        return new Variant(var, VariantType.UINT8_LIST_TYPE);
    }

    // getter

    /**
     * Gets value and casts to Boolean.
     */
    public Boolean getAsBoolean() {
        // Numeric types give true for any nonzero value; -0.0 counts as zero and gives false.
        switch (mType) {
            case NULL_TYPE: {
                return null;
            }
            case BOOL_TYPE: {
                return mData[0] != 0;
            }
            case INT_32_TYPE: {
                return !(getAsInteger() == 0);
            }
            case INT_64_TYPE: {
                return !(getAsLong() == 0);
            }
            case DOUBLE_TYPE: {
                return !(getAsDouble() == 0.0d);
            }
            case STRING_TYPE: {
                // non-numeric strings such as "false" parse to null
                Integer intValue = getAsInteger();
                // Boolean.valueOf ignores case, so "TRUE" gives true, "2" gives true through the
                // integer parse, and "0", "yes" or a null string give false.
                return Boolean.valueOf(getAsString()) || (intValue != null && intValue != 0);
            }
            case UINT8_LIST_TYPE: {
                if (mData == null || mData.length == 0) {
                    return null;
                }
                // Only the first byte is read, so {0, 5} gives false.
                return mData[0] != 0;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Gets value and casts to Integer.
     */
    public Integer getAsInteger() {
        // A bool gives null here, not 0 or 1.
        switch (mType) {
            case NULL_TYPE: {
                return null;
            }
            case BOOL_TYPE: {
                return null;
            }
            case INT_32_TYPE:
            case UINT8_LIST_TYPE: {
                try {
                    // Reads the first four bytes big-endian, so a list {0, 0, 1, 0} gives 256;
                    // fewer than four bytes throw BufferUnderflowException, which is caught as
                    // null.
                    return ByteBuffer.wrap(mData).getInt();
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                    return null;
                }
            }
            case INT_64_TYPE: {
                // Narrowing keeps the low 32 bits, so 4294967297L gives 1.
                return getAsLong().intValue();
            }
            case DOUBLE_TYPE: {
                // intValue truncates toward zero and saturates: 3.9 gives 3, 1e20 gives
                // Integer.MAX_VALUE, and NaN gives 0.
                return getAsDouble().intValue();
            }
            case STRING_TYPE: {
                try {
                    // Needs a plain decimal integer; "1.5", " 12" or a null string throw
                    // NumberFormatException and give null.
                    return Integer.valueOf(getAsString());
                } catch (NumberFormatException e) {
                    Log.e(TAG, "Cannot parse Integer value for " + getAsString());
                    return null;
                }
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Gets value and casts to Long.
     */
    public Long getAsLong() {
        switch (mType) {
            case NULL_TYPE: {
                return null;
            }
            case BOOL_TYPE: {
                return null;
            }
            case INT_32_TYPE: {
                return Long.valueOf(getAsInteger().longValue());
            }
            case INT_64_TYPE:
            case UINT8_LIST_TYPE: {
                try {
                    // A byte list needs at least eight bytes, and only the first eight are read.
                    return ByteBuffer.wrap(mData).getLong();
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                    return null;
                }
            }
            case DOUBLE_TYPE: {
                // Truncates toward zero, so -2.7 gives -2.
                return getAsDouble().longValue();
            }
            case STRING_TYPE: {
                try {
                    return Long.valueOf(getAsString());
                } catch (NumberFormatException e) {
                    Log.e(TAG, "Cannot parse Long value for " + getAsString());
                    return null;
                }
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Gets value and casts to Double.
     */
    public Double getAsDouble() {
        switch (mType) {
            case NULL_TYPE: {
                return null;
            }
            case BOOL_TYPE: {
                return null;
            }
            case INT_32_TYPE: {
                return getAsInteger().doubleValue();
            }
            case INT_64_TYPE: {
                return getAsLong().doubleValue();
            }
            case DOUBLE_TYPE:
            case UINT8_LIST_TYPE: {
                try {
                    // A byte list has its first eight bytes read as a double's bit pattern, not as
                    // a number to convert.
                    return ByteBuffer.wrap(mData).getDouble();
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                    return null;
                }
            }
            case STRING_TYPE: {
                try {
                    return Double.valueOf(getAsString());
                } catch (NumberFormatException | NullPointerException e) {
                    Log.e(TAG, "Cannot parse Double value for " + getAsString());
                    return null;
                }
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Gets value and converts it to String.
     */
    public String  getAsString() {
        switch (mType) {
            case NULL_TYPE: {
                return null;
            }
            case BOOL_TYPE: {
                // Gives "true" or "false"; a double prints by Double.toString, so 1.0 becomes
                // "1.0".
                return getAsBoolean().toString();
            }
            case INT_32_TYPE: {
                return getAsInteger().toString();
            }
            case INT_64_TYPE: {
                return getAsLong().toString();
            }
            case DOUBLE_TYPE: {
                return getAsDouble().toString();
            }
            case STRING_TYPE:
            case UINT8_LIST_TYPE: {
                try {
                    // Byte lists are decoded as UTF-8 too, with malformed bytes replaced by
                    // U+FFFD; null data makes this throw, which is logged and turned into null.
                    return new String(mData, Charset.forName("UTF-8"));
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                    return null;
                }
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Gets value and casts to byte array.
     */
    public byte[]  getAsByteArray() {
        // Returns the stored array itself for every type, so valueOfInteger(1) gives {0, 0, 0, 1}.
        return mData;
    }

    /**
     * Gets value.
     */
    public <T> T getValue() {
        // The cast is unchecked; if T does not match the stored type, as in assigning a long
        // Variant's result to an Integer, the ClassCastException arises at the caller's
        // assignment.
        switch (mType) {
            case NULL_TYPE: {
                return null;
            }
            case BOOL_TYPE: {
                return (T) getAsBoolean();
            }
            case INT_32_TYPE: {
                return (T) getAsInteger();
            }
            case INT_64_TYPE: {
                return (T) getAsLong();
            }
            case DOUBLE_TYPE: {
                return (T) getAsDouble();
            }
            case STRING_TYPE: {
                return (T) getAsString();
            }
            case UINT8_LIST_TYPE: {
                return (T) getAsByteArray();
            }
            // Types with no case above, such as INT32_LIST_TYPE, give null, as in every getter
            // here.
            default: {
                return null;
            }
        }
    }
}
