// Stand-in for WCDB's cursor type (com.tencent.wcdb.Cursor), which is the maker's and not taken
// from a registry: the same contract as Android's Cursor, whose constants (FIELD_TYPE_*) it shares.
package com.tencent.wcdb;

public interface Cursor extends android.database.Cursor {
}
