/*
 * Stand-in for the field factory of the maker's micro protobuf library (PB-micro), which no
 * registry serves.
 */
package com.tencent.mobileqq.pb;

public final class ProtoFields {
    private ProtoFields() {
    }

    public static ProtoStringField stringField(String defaultValue) {
        return new ProtoStringField(defaultValue);
    }
}
