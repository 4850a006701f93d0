/*
 * Holds a name and its pinyin as two public, mutable strings.
 */
package hms.protocol;

public class ContactNamePair {
    public String name;
    public String pinyin;
}
