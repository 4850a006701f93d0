package hms.protocol;

public final class TextMessage3 extends wd {
    public String value = "";

    public TextMessage3() {}

    public TextMessage3(String str) {
        this.value = str;
    }

    @Override
    public void writeTo(wc jceOutputStream) {
        // Tag 0 here must match the tag read in readFrom.
        jceOutputStream.c(this.value, 0);
    }

    @Override
    public void readFrom(wb jceInputStream) {
        this.value = jceInputStream.a(0, true);
    }
}
