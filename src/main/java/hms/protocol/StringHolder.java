/*
 * Wraps one String, set in the constructor and read back through getText.
 */
package hms.protocol;

public class StringHolder {

    private String text;

    public StringHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
