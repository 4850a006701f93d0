/*
 * Converts a batch of IntShortMessage items, a count, and a start and end time to and from the JCE
 * tagged binary format. writeTo and readFrom use the same tags, 0 to 3.
 */
package hms.protocol;

import java.util.ArrayList;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ItemBatch extends JceStruct {
    // Sample list telling the reader which element type to decode
    static ArrayList<IntShortMessage> DEFAULT_ITEMS = new ArrayList();

    static {
        DEFAULT_ITEMS.add(new IntShortMessage());
    }
    public ArrayList<IntShortMessage> items = null;
    public int count = 0;
    public long startTime = 0;
    public long endTime = 0;

    public ItemBatch() {}
    public ItemBatch(ArrayList<IntShortMessage> items, int count, long startTime, long endTime) {
        this.items = items;
        this.count = count;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // When the list is null it is not written at all, so tag 0 is absent from the stream.
        if (this.items != null) {
            os.write(this.items, 0);
        }
        os.write(this.count, 1);
        os.write(this.startTime, 2);
        os.write(this.endTime, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Every field is read as optional, in the same tag order that writeTo uses.
        this.items = (ArrayList)is.read((Object) DEFAULT_ITEMS, 0, false);
        this.count = is.read(this.count, 1, false);
        this.startTime = is.read(this.startTime, 2, false);
        this.endTime = is.read(this.endTime, 3, false);
    }
}
