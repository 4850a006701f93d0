/*
 * Measures and cuts strings by a width in which a character at or below 255 counts as one unit and
 * any other as two, so "a中" measures 3.
 */
package com.tencent.videocall.utils;

public class StringWidthUtils {
    /**
     * 返回字符串的字节长度，一个中文算两个字节
     */
    public static int getByteLength(String s) {
        if (s == null) return 0;
        int strLength = 0;
        // Advances by code point, so a surrogate pair such as an emoji counts 2 once rather than 2
        // per char.
        for (int offset = 0, count = s.length(); offset < count;) {
            int codepoint = Character.codePointAt(s, offset);
            if (codepoint < 0 || codepoint > 255) {
                strLength += 2;
            } else {
                strLength++;
            }
            offset += Character.charCount(codepoint);
        }
        return strLength;
    }

    /**
     * 从startIndex开始截取，结果的字节长度不超过length
     */
    public static String substringByBytes(String str, int startIndex, int length) {
        // Keeps appending while the re-measured prefix fits and stops at the first char that would
        // overflow: "ab中c" from 0 with length 3 gives "ab", as "ab中" would measure 4.
        if (str == null) return null;
        StringBuffer sb = new StringBuffer(length);
        for (int i = startIndex; i < str.length(); i++) {
            char c = str.charAt(i);
            if (StringWidthUtils.getByteLength(sb.toString() + c) > length) {
                break;
            }
            sb.append(c);
        }
        return sb.toString();
    }


    /**
     * Character.isDigit also accepts non-ASCII digits; an empty string returns true and a null one
     * throws.
     */
    public static boolean isDigitsOnly(String str) {
        final int len = str.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The suffix is appended only when a cut happens and its width is not counted: "abc中" with
     * length 3 and "..." gives "abc...", and a string that fits comes back with no suffix.
     */
    public static String substringByBytesWithSuffix(String str, int startIndex, int length, String suffix) {
        if (str == null) return null;
        int byteLength = 0;
        StringBuffer sb = new StringBuffer();
        for (int i = startIndex; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < 0 || c > 255) {
                byteLength += 2;
            } else {
                byteLength += 1;
            }
            if (byteLength > length) {
                sb.append(suffix);
                break;
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
