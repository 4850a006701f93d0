package hms.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Struct of twenty fields, each bound to a fixed tag from 0 to 19. writeTo and readFrom must use
 * the same tag for each field, so changing a number on one side only would mix up fields.
 */
public final class DataRecord
extends JceStruct {
    /**
     * Shared type prototypes passed to the reader for tags 17 and 19 so it knows which type to
     * decode. One instance serves every read, so it must not be changed.
     */
    static ReportBlob DEFAULT_MESSAGE_TYPE = new ReportBlob();
    static byte[] DEFAULT_BYTES = new byte[1];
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
    public ReportBlob blob = null;
    public int sixthNumber = 0;
    public byte[] payload = null;

    static {
        // The single element is set to 0; the array only marks the byte[] type for tag 19.
        DataRecord.DEFAULT_BYTES[0] = 0;
    }

    public DataRecord() {
    }

    /**
     * Arguments are stored as given with no null checks. A null text, blob or payload is skipped
     * later by writeTo.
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
     * Writes fields in ascending tag order. Null texts, blob and payload are left out of the
     * output.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.firstText != null) {
            jceOutputStream.c(this.firstText, 0);
        }
        if (this.secondText != null) {
            jceOutputStream.c(this.secondText, 1);
        }
        if (this.thirdText != null) {
            jceOutputStream.c(this.thirdText, 2);
        }
        if (this.fourthText != null) {
            jceOutputStream.c(this.fourthText, 3);
        }
        if (this.fifthText != null) {
            jceOutputStream.c(this.fifthText, 4);
        }
        // Int fields have no null state, so tags 5, 6, 8, 9, 11 and 18 are always written.
        jceOutputStream.a(this.firstNumber, 5);
        jceOutputStream.a(this.secondNumber, 6);
        if (this.sixthText != null) {
            jceOutputStream.c(this.sixthText, 7);
        }
        jceOutputStream.a(this.thirdNumber, 8);
        jceOutputStream.a(this.fourthNumber, 9);
        if (this.seventhText != null) {
            jceOutputStream.c(this.seventhText, 10);
        }
        jceOutputStream.a(this.fifthNumber, 11);
        if (this.eighthText != null) {
            jceOutputStream.c(this.eighthText, 12);
        }
        if (this.ninthText != null) {
            jceOutputStream.c(this.ninthText, 13);
        }
        if (this.tenthText != null) {
            jceOutputStream.c(this.tenthText, 14);
        }
        if (this.eleventhText != null) {
            jceOutputStream.c(this.eleventhText, 15);
        }
        if (this.twelfthText != null) {
            jceOutputStream.c(this.twelfthText, 16);
        }
        if (this.blob != null) {
            jceOutputStream.a(this.blob, 17);
        }
        jceOutputStream.a(this.sixthNumber, 18);
        if (this.payload != null) {
            jceOutputStream.a(this.payload, 19);
        }
    }

    /**
     * Every tag is read as optional (false), so an absent tag does not fail the read.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.firstText = jceInputStream.a(0, false);
        this.secondText = jceInputStream.a(1, false);
        this.thirdText = jceInputStream.a(2, false);
        this.fourthText = jceInputStream.a(3, false);
        this.fifthText = jceInputStream.a(4, false);
        // The current value is passed in as the fallback, so an absent int tag keeps what the
        // field held before.
        this.firstNumber = jceInputStream.a(this.firstNumber, 5, false);
        this.secondNumber = jceInputStream.a(this.secondNumber, 6, false);
        this.sixthText = jceInputStream.a(7, false);
        this.thirdNumber = jceInputStream.a(this.thirdNumber, 8, false);
        this.fourthNumber = jceInputStream.a(this.fourthNumber, 9, false);
        this.seventhText = jceInputStream.a(10, false);
        this.fifthNumber = jceInputStream.a(this.fifthNumber, 11, false);
        this.eighthText = jceInputStream.a(12, false);
        this.ninthText = jceInputStream.a(13, false);
        this.tenthText = jceInputStream.a(14, false);
        this.eleventhText = jceInputStream.a(15, false);
        this.twelfthText = jceInputStream.a(16, false);
        this.blob = (ReportBlob)jceInputStream.b(DEFAULT_MESSAGE_TYPE, 17, false);
        this.sixthNumber = jceInputStream.a(this.sixthNumber, 18, false);
        this.payload = (byte[])jceInputStream.a(DEFAULT_BYTES, 19, false);
    }
}
