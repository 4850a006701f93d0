/*
 * Orders contacts by index section, then pinyin, full pinyin and name, and filters them by query
 * text. compareTo casts its argument to ContactSortItem and delegates to compareKeys, so comparing
 * against any other type throws ClassCastException.
 */
package hms.protocol;

import android.support.annotation.NonNull;

public class ContactSortItem implements Comparable {

    public String name;
    public String pinyin;
    public String pinyinFull;
    public String remark;
    public char indexChar;
    public int weight;
    private ContactsListShowItem sortKey;

    public ContactSortItem(String name) {
        this.name = name;
    }

    @Override
    public int compareTo(@NonNull Object o) {
        return compareKeys((ContactSortItem)o);
    }

    public int compareKeys(@NonNull ContactSortItem other) {
        int r;
        r = sectionOf(indexChar) - sectionOf(other.indexChar);
        if (r != 0) {
            return r;
        }
        // A null value orders before any non-null value in these steps.
        r = compareNullable(this.pinyin, other.pinyin);
        if (r != 0) {
            return r;
        }
        r = compareNullable(this.pinyinFull, other.pinyinFull);
        if (r != 0) {
            return r;
        }
        return this.name.compareTo(other.name);
    }

    private static int compareNullable(String a, String b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    public boolean matches(String str) {
        // True when pinyin starts with str, or remark or name contains it; && binds tighter than
        // ||, so each null check guards only its own test.
        return this.pinyin != null && pinyin.startsWith(str) ||
                this.remark != null && remark.contains(str) ||
                this.name.contains(str);
    }

    /**
     * Section rank used first by compareKeys: 'A'–'Z' give 0–25, digits 26–35 ('5' gives 31), '#'
     * 36 and anything else 37, so for example 'B' (1) sorts after 'A' (0), and letters come before
     * digits, then '#', then the rest.
     */
    private int sectionOf(char ch) {
        if (ch >= 'A' && ch <= 'Z') {
            return ch - 'A';
        } else if (ch >= '0' && ch <= '9') {
            return ch - '0' + 26;
        } else if (ch == '#') {
            return 36;
        } else {
            return 37;
        }
    }

    /**
     * Built on the first call and cached, so it keeps the name held at that moment.
     */
    public ContactsListShowItem getSortKey() {
        if (sortKey == null) {
            sortKey = new ContactsListShowItem(5, this.name);
        }
        return sortKey;
    }
}
