/*
 * Stand-in for the JCE (TAF) serialization library's struct base class, which no registry serves.
 * Written from its callers: a struct writes its fields by tag and reads them back by tag.
 */
package com.qq.taf.jce;

public abstract class JceStruct {

    public abstract void writeTo(JceOutputStream out);

    public abstract void readFrom(JceInputStream in);

    /** One "name: value" line per field. */
    public void display(StringBuilder sb, int level) {
    }

    /** The field values on one line, separated by '|'. */
    public void displaySimple(StringBuilder sb, int level) {
    }
}
