/*
 * Stand-in for the string field of the maker's micro protobuf library (PB-micro), which no
 * registry serves: a string value that starts at its default.
 */
package com.tencent.mobileqq.pb;

public final class ProtoStringField {
    final String value;

    ProtoStringField(String value) {
        this.value = value;
    }

}
