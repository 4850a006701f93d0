/*
 * Text message element: the constructor tags it as ElementType.Text, and the text is null until
 * setText is called.
 */
package hms.protocol;

public class TextMessage4 extends MessageElement {
    private String text;

    public TextMessage4() {
        this.type = ElementType.Text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
