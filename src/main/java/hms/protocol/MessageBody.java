/*
 * A message body serialized in the JCE tagged format. writeTo emits each field under a fixed tag
 * from 0 to 6, and readFrom reads the same tags back, so the tag numbers must stay matched between
 * the two.
 */
package hms.protocol;

import java.util.HashMap;
import java.util.Map;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class MessageBody extends JceStruct{
	/**
	 * A sample map with one Long key and an UploadStats value, passed to the read call in readFrom
	 * as the template for the tag-6 map.
	 */
	static Map<Long, UploadStats> defaultExtras;
	static {
		defaultExtras = new HashMap<Long, UploadStats>();
        Long key = 0L;
		defaultExtras.put(key, new UploadStats());
		
	}

	public int code = 0;
	public int type = 0;
	public String content = "";
	public String title = "";
	public String summary = "";
	public String url = "";
	public Map<Long, UploadStats> extras = null;

	public MessageBody(){

	}

	public MessageBody(int code, int type, String content, String title, String summary, String url, Map<Long, UploadStats> extras)
	{
		this.code = code;
		this.type = type;
		this.content = content;
		this.title = title;
		this.summary = summary;
		this.url = url;
		this.extras = extras;
	}

	@Override
	public void writeTo(JceOutputStream _os) 
	{
		_os.write(code, 0);
		_os.write(type, 1);
		// Content is skipped when it is null, and readFrom reads tag 2 as optional to match; every
		// other tag is read as required.
		if (null != content) {
			_os.write(content, 2);
		}
		_os.write(title, 3);
		_os.write(summary, 4);
		_os.write(url, 5);
		_os.write(extras, 6);
	}

	@Override
	public void readFrom(JceInputStream _is) 
	{
		code = _is.read(code, 0, true);
		type = _is.read(type, 1, true);
		content = _is.readString(2, false);
		title = _is.readString(3, true);
		summary = _is.readString(4, true);
		url = _is.readString(5, true);
		extras = (Map<Long, UploadStats>)  _is.read(defaultExtras, 6, true);
	}

}
