/*
 * Holds a JCE record of twelve strings, six ints, a nested ReportBlob and a byte array, each bound
 * to a fixed tag from 0 to 19. writeTo emits the fields in ascending tag order and skips null
 * references. readFrom reads the same tags back, all marked as not required. The two static
 * templates tell the input stream which types to decode for tags 17 and 19, so writeTo and
 * readFrom must keep the same tag for each field.
 */
package hms.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class DataRecord
extends JceStruct {
    /**
     * Template passed to read for tag 17 so the stream decodes a ReportBlob there; every instance
     * shares this one static object.
     */
    static ReportBlob DEFAULT_MESSAGE_TYPE = new ReportBlob();
    /**
     * One-element array that serves as the type template for tag 19; the static block sets its
     * single element to 0.
     */
    static byte[] DEFAULT_BYTES = new byte[1];
    /**
     * String fields start as empty strings, not null. A default-constructed record therefore
     * writes tags 0–4, 7, 10 and 12–16 with empty values rather than omitting them.
     */
    public String firstText = "";
    public String secondText = "";
    public String thirdText = "";
    public String fourthText = "";
    public String fifthText = "";
    public int firstNumber = 0;
    public int secondNumber = 0;
    public String sixthText = "";
    public int thirdNumber = 0;
    public int fourthNumber = 0;
    public String seventhText = "";
    public int fifthNumber = 0;
    public String eighthText = "";
    public String ninthText = "";
    public String tenthText = "";
    public String eleventhText = "";
    public String twelfthText = "";
    /**
     * blob and payload start as null, so writeTo leaves out tags 17 and 19 until they are
     * assigned.
     */
    public ReportBlob blob = null;
    public int sixthNumber = 0;
    public byte[] payload = null;

    static {
        DataRecord.DEFAULT_BYTES[0] = 0;
    }

    public DataRecord() {
    }

    /**
     * Assigns all twenty fields in tag order. Null string, blob or payload arguments are stored as
     * given, and writeTo later skips them.
     */
    public DataRecord(String firstText, String secondText, String thirdText, String fourthText, String fifthText, int firstNumber, int secondNumber, String sixthText, int thirdNumber, int fourthNumber, String seventhText, int fifthNumber, String eighthText, String ninthText, String tenthText, String eleventhText, String twelfthText, ReportBlob blob, int sixthNumber, byte[] payload) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.sixthText = sixthText;
        this.thirdNumber = thirdNumber;
        this.fourthNumber = fourthNumber;
        this.seventhText = seventhText;
        this.fifthNumber = fifthNumber;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.blob = blob;
        this.sixthNumber = sixthNumber;
        this.payload = payload;
    }

    /**
     * Writes the fields in tag order 0–19. References go out only when non-null, while the six
     * ints are always written. For example, a record with payload null and sixthNumber 7 ends with
     * tag 18 holding 7 and has no tag 19.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.firstText != null) {
            jceOutputStream.write(this.firstText, 0);
        }
        if (this.secondText != null) {
            jceOutputStream.write(this.secondText, 1);
        }
        if (this.thirdText != null) {
            jceOutputStream.write(this.thirdText, 2);
        }
        if (this.fourthText != null) {
            jceOutputStream.write(this.fourthText, 3);
        }
        if (this.fifthText != null) {
            jceOutputStream.write(this.fifthText, 4);
        }
        // Primitive ints cannot be null, so tags 5 and 6 are written unconditionally, even when
        // their value is 0.
        jceOutputStream.write(this.firstNumber, 5);
        jceOutputStream.write(this.secondNumber, 6);
        if (this.sixthText != null) {
            jceOutputStream.write(this.sixthText, 7);
        }
        jceOutputStream.write(this.thirdNumber, 8);
        jceOutputStream.write(this.fourthNumber, 9);
        if (this.seventhText != null) {
            jceOutputStream.write(this.seventhText, 10);
        }
        jceOutputStream.write(this.fifthNumber, 11);
        if (this.eighthText != null) {
            jceOutputStream.write(this.eighthText, 12);
        }
        if (this.ninthText != null) {
            jceOutputStream.write(this.ninthText, 13);
        }
        if (this.tenthText != null) {
            jceOutputStream.write(this.tenthText, 14);
        }
        if (this.eleventhText != null) {
            jceOutputStream.write(this.eleventhText, 15);
        }
        if (this.twelfthText != null) {
            jceOutputStream.write(this.twelfthText, 16);
        }
        if (this.blob != null) {
            jceOutputStream.write(this.blob, 17);
        }
        jceOutputStream.write(this.sixthNumber, 18);
        if (this.payload != null) {
            jceOutputStream.write(this.payload, 19);
        }
    }

    /**
     * Passes required=false for every tag, so an absent tag does not make the read fail. Each int
     * read gets the field's current value as its fallback.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.firstText = jceInputStream.readString(0, false);
        this.secondText = jceInputStream.readString(1, false);
        this.thirdText = jceInputStream.readString(2, false);
        this.fourthText = jceInputStream.readString(3, false);
        this.fifthText = jceInputStream.readString(4, false);
        this.firstNumber = jceInputStream.read(this.firstNumber, 5, false);
        this.secondNumber = jceInputStream.read(this.secondNumber, 6, false);
        this.sixthText = jceInputStream.readString(7, false);
        this.thirdNumber = jceInputStream.read(this.thirdNumber, 8, false);
        this.fourthNumber = jceInputStream.read(this.fourthNumber, 9, false);
        this.seventhText = jceInputStream.readString(10, false);
        this.fifthNumber = jceInputStream.read(this.fifthNumber, 11, false);
        this.eighthText = jceInputStream.readString(12, false);
        this.ninthText = jceInputStream.readString(13, false);
        this.tenthText = jceInputStream.readString(14, false);
        this.eleventhText = jceInputStream.readString(15, false);
        this.twelfthText = jceInputStream.readString(16, false);
        // The cast is required because read with an object template returns Object. The template
        // only selects which type is decoded.
        this.blob = (ReportBlob)jceInputStream.read(DEFAULT_MESSAGE_TYPE, 17, false);
        this.sixthNumber = jceInputStream.read(this.sixthNumber, 18, false);
        // DEFAULT_BYTES selects byte-array decoding for tag 19, just as the ReportBlob template
        // does for tag 17.
        this.payload = (byte[])jceInputStream.read(DEFAULT_BYTES, 19, false);
    }
}
