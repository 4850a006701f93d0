/*
 * JCE structure with four longs: start and end time in milliseconds, bytes sent and total bytes.
 * writeTo and readFrom use tags 0 to 3 in field order, and readFrom marks each tag required, so
 * the tag numbers must match on both sides.
 */
package hms.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UploadStats extends JceStruct
{

	public UploadStats()
	{
		startMillis = 0L;
		endMillis = 0L;
		bytesSent = 0L;
		bytesTotal = 0L;
	}

	public UploadStats(long startTimeMillis, long endTimeMillis, long bytesSent, long bytesTotal)
	{
		startMillis = startTimeMillis;
		endMillis = endTimeMillis;
		this.bytesSent = bytesSent;
		this.bytesTotal = bytesTotal;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(startMillis, 0);
		_os.write(endMillis, 1);
		_os.write(bytesSent, 2);
		_os.write(bytesTotal, 3);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		startMillis = _is.read(startMillis, 0, true);
		endMillis = _is.read(endMillis, 1, true);
		bytesSent = _is.read(bytesSent, 2, true);
		bytesTotal = _is.read(bytesTotal, 3, true);
	}

	public long startMillis;
	public long endMillis;
	public long bytesSent;
	public long bytesTotal;
}
