/*
 * Serialises four values in the JCE struct format. writeTo emits them under tags 0 to 3, and
 * readFrom reads them back by the same tags.
 */
package hms.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

final public class StreamRecord extends JceStruct {

	public long sequence = 0L;

	public long timestamp = 0L;

	public String label = "";

	public long extra = 0L;

	public StreamRecord() {

	}

	public StreamRecord(long sequence, long timestamp, String label, long extra) {
		this.sequence = sequence;
		this.timestamp = timestamp;
		this.label = label;
		this.extra = extra;
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		jceoutputstream.write(sequence, 0);
		jceoutputstream.write(timestamp, 1);
		// A null label is not written, so readers find tag 2 absent.
		if (label != null) {
			jceoutputstream.write(label, 2);
		}
		jceoutputstream.write(extra, 3);
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		// Tags 0 and 1 are read as required, while tags 2 and 3 are optional. For tags 0, 1 and 3,
		// read takes the current field value as its default.
		sequence = jceinputstream.read(sequence, 0, true);
		timestamp = jceinputstream.read(timestamp, 1, true);
		label = jceinputstream.readString(2, false);
		extra = jceinputstream.read(extra, 3, false);
	}

}
