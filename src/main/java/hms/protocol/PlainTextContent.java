/*
 * Share content that holds only raw text; the inherited fields stay unset.
 */
package hms.protocol;

public class PlainTextContent extends ShareContent {
    public String text;
    public PlainTextContent(String text) {
        this.text = text;
    }
}
