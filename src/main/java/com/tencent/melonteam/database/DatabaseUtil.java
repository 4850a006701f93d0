/*
 * Converts values between Android ContentValues or plain object arrays and the Variant type, maps
 * between ConflictAlgorithm and int codes 1 to 5, and counts "?" placeholders in SQL text. Every
 * method is static and holds no state.
 */
package com.tencent.melonteam.database;

import android.content.ContentValues;

import com.tencent.melonteam.idl.database.ConflictAlgorithm;
import com.tencent.melonteam.idl.database.Variant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * database util.
 *
 */

public class DatabaseUtil {
    public static final String LOG_TAG = "ra.database.";

    /**
     * ContentValues to idl variant map.
     *
     * @param contentValues ContentValues
     * @return variant map
     */
    public static HashMap<String, Variant> contentValues2VariantMap(ContentValues contentValues) {
        // A null input gives null, unlike variantMap2ContentValues, which requires a non-null map.
        if (null == contentValues) {
            return null;
        }

        HashMap<String, Variant> variants = new HashMap<>();
        for (String name : contentValues.keySet()) {
            Object value = contentValues.get(name);
            Variant variant;
            // Byte and Short widen into integer variants and Float into a double variant. For
            // example, a ContentValues holding (short) 3 under "age" yields an integer variant of
            // 3.
            if (value instanceof Byte) {
                variant = Variant.valueOfInteger((Byte) value);
                variants.put(name, variant);
            } else if (value instanceof byte[]) {
                variant = Variant.valueOfByteArray((byte[]) value);
                variants.put(name, variant);
            } else if (value instanceof Boolean) {
                variant = Variant.valueOfBoolean((Boolean) value);
                variants.put(name, variant);
            } else if (value instanceof Double) {
                variant = Variant.valueOfDouble((Double) value);
                variants.put(name, variant);
            } else if (value instanceof Float) {
                variant = Variant.valueOfDouble((Float) value);
                variants.put(name, variant);
            } else if (value instanceof Integer) {
                variant = Variant.valueOfInteger((Integer) value);
                variants.put(name, variant);
            } else if (value instanceof Long) {
                variant = Variant.valueOfLong((Long) value);
                variants.put(name, variant);
            } else if (value instanceof Short) {
                variant = Variant.valueOfInteger((Short) value);
                variants.put(name, variant);
            } else if (value instanceof String) {
                variant = Variant.valueOfString((String) value);
                variants.put(name, variant);
            } else {
                // Any other type, including a null stored value, becomes a null variant, so every
                // key of the input appears in the result.
                variant = Variant.valueOfNull();
                variants.put(name, variant);
            }
        }

        return variants;
    }

    /**
     * Variant map to ContentValues.
     *
     * @param variants Variant map
     * @return ContentValues
     */
    public static ContentValues variantMap2ContentValues(HashMap<String, Variant> variants) {
        // variants and each of its values must be non-null, since size() and getType() are called
        // on them directly.
        ContentValues contentValues = new ContentValues(variants.size());
        for (Map.Entry<String, Variant> entry : variants.entrySet()) {
            String name = entry.getKey();
            Variant value = entry.getValue();
            switch (value.getType()) {
                case NULL_TYPE:
                    contentValues.putNull(name);
                    break;
                case BOOL_TYPE:
                    contentValues.put(name, value.getAsBoolean());
                    break;
                case INT_32_TYPE:
                    contentValues.put(name, value.getAsInteger());
                    break;
                case INT_64_TYPE:
                    contentValues.put(name, value.getAsLong());
                    break;
                case DOUBLE_TYPE:
                    contentValues.put(name, value.getAsDouble());
                    break;
                case STRING_TYPE:
                    contentValues.put(name, value.getAsString());
                    break;
                case UINT8_LIST_TYPE:
                    contentValues.put(name, value.getAsByteArray());
                    break;
                default:
                    // A Variant type not listed above is left out of the result, so the output can
                    // have fewer keys than the input.
                    break;
            }
        }
        return contentValues;
    }

    /**
     * Get ConflictAlgorithm corresponding conflict algorithm.
     *
     * @param conflictAlgorithm Conflict Algorithm
     * @return ConflictAlgorithm
     */
    public static int getDatabaseConflictAlgorithm(ConflictAlgorithm conflictAlgorithm) {
        // The default of 2 is returned for any case not listed. The codes 1 to 5 follow the same
        // order as getIDLConflictAlgorithm, so the two methods invert each other on that range.
        int nConflictAlgorithm = 2;
        switch (conflictAlgorithm) {
            case ROLLBACK:
                nConflictAlgorithm = 1;
                break;
            case ABORT:
                nConflictAlgorithm = 2;
                break;
            case FAIL:
                nConflictAlgorithm = 3;
                break;
            case IGNORE:
                nConflictAlgorithm = 4;
                break;
            case REPLACE:
                nConflictAlgorithm = 5;
                break;
            default:
                break;
        }

        return nConflictAlgorithm;
    }

    /**
     * Get ConflictAlgorithm idl conflict algorithm.
     *
     * @param nConflictAlgorithm int code conflict
     * @return ConflictAlgorithm
     */
    public static ConflictAlgorithm getIDLConflictAlgorithm(int nConflictAlgorithm) {
        // Codes outside 1 to 5 become ABORT. For example, 0 maps to ABORT, and converting that
        // back gives 2, not 0.
        ConflictAlgorithm conflictAlgorithm = ConflictAlgorithm.ABORT;
        switch (nConflictAlgorithm) {
            case 1:
                conflictAlgorithm = ConflictAlgorithm.ROLLBACK;
                break;
            case 2:
                conflictAlgorithm = ConflictAlgorithm.ABORT;
                break;
            case 3:
                conflictAlgorithm = ConflictAlgorithm.FAIL;
                break;
            case 4:
                conflictAlgorithm = ConflictAlgorithm.IGNORE;
                break;
            case 5:
                conflictAlgorithm = ConflictAlgorithm.REPLACE;
                break;
            default:
                break;
        }

        return conflictAlgorithm;
    }

    /**
     * Idl list<Variants> to Object[].
     *
     * @param variantList list
     * @return Object[]
     */
    public static Object[] variants2Objects(List<Variant> variantList) {

        if (null == variantList || variantList.isEmpty()) {
            // Null or empty input gives a new empty array, never null.
            return new Object[0];
        }
        Object[] objects = new Object[variantList.size()];
        for (int i = 0; i < variantList.size(); i++) {
            Variant variant = variantList.get(i);
            objects[i] = variant.getValue();
        }

        return objects;
    }

    /**
     * Object[] to Idl list<Variants>.
     *
     * @param objectArray  list
     * @return Object[]
     */
    public static List<Variant> objects2Variants(Object[] objectArray) {
        // Always returns a list, empty for null or empty input.
        List<Variant> variants = new ArrayList<>();
        if (null == objectArray || objectArray.length == 0) {
            return variants;
        }

        Variant variant;
        for (Object object : objectArray) {
            if (object instanceof Byte) {
                variant = Variant.valueOfInteger((Byte) object);
                variants.add(variant);
            } else if (object instanceof byte[]) {
                variant = Variant.valueOfByteArray((byte[]) object);
                variants.add(variant);
            } else if (object instanceof Boolean) {
                variant = Variant.valueOfBoolean((Boolean) object);
                variants.add(variant);
            } else if (object instanceof Double) {
                variant = Variant.valueOfDouble((Double) object);
                variants.add(variant);
            } else if (object instanceof Float) {
                variant = Variant.valueOfDouble((Float) object);
                variants.add(variant);
            } else if (object instanceof Integer) {
                variant = Variant.valueOfInteger((Integer) object);
                variants.add(variant);
            } else if (object instanceof Long) {
                variant = Variant.valueOfLong((Long) object);
                variants.add(variant);
            } else if (object instanceof Short) {
                variant = Variant.valueOfInteger((Short) object);
                variants.add(variant);
            } else if (object instanceof String) {
                variant = Variant.valueOfString((String) object);
                variants.add(variant);
            } else {
                // An unsupported type, including a null element, adds a null entry rather than a
                // null variant, so list positions still match array indices. For example, {1,
                // null, "x"} gives [integer 1, null, string x].
                variants.add(null);
            }
        }

        return variants;
    }

    /**
     * Object[] to list<string>.
     *
     * @param objectArray  list
     * @return string list
     */
    public static List<String> objects2Strings(Object[] objectArray) {
        List<String> strings = new ArrayList<>();
        if (null == objectArray || objectArray.length == 0) {
            return strings;
        }

        for (Object object : objectArray) {
            if (null != object) {
                // Nulls are kept as null entries rather than the text "null", so the list length
                // always equals the array length.
                strings.add(String.valueOf(object));
            } else {
                strings.add(null);
            }
        }

        return strings;
    }

    /**
     * Calc sql args number.
     *
     * @param sql sql string
     * @return int number
     */
    public static int calcArgsNum(String sql) {
        // The contains check only shortcuts the zero case. Every '?' character is counted,
        // including ones inside quoted text, so "SELECT '?' FROM t WHERE a=?" gives 2.
        if (null == sql || !sql.contains("?")) {
            return 0;
        }

        int nArgs = 0;
        char[] sqlChars = sql.toCharArray();
        for (char ch : sqlChars) {
            if ('?' == ch) {
                ++nArgs;
            }
        }

        return nArgs;
    }
}
