/*
 * Carries a string-keyed map of ControlItem entries as a JCE struct, written and read at tag 0.
 * Equality, cloning and text display all rest on that one field. readFrom decodes through the
 * static defaultItems template and requires the tag to be present.
 */
package hms.protocol;

import java.util.HashMap;
import java.util.Map;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.DataUtil;
import com.qq.taf.jce.DisplayWriter;

public final class FileBatchControlReq extends JceStruct implements Cloneable {
    /**
     * One-entry template whose key and value types tell the decoder how to build the map; the
     * static block fills it.
     */
    static Map<String, ControlItem> defaultItems = new HashMap();
    public Map<String, ControlItem> items = null;
    public FileBatchControlReq() {
    }

    public FileBatchControlReq(Map<String, ControlItem> items){
        this.items = items;
    }

    public Map<String, ControlItem> getItems() {
        return items;
    }

    public void setItems(Map<String, ControlItem> items) { this.items = items; }


    public boolean equals(Object o) {
        if (!(o instanceof FileBatchControlReq)) {
            return false;
        } else {
            FileBatchControlReq FileBatchControlReq1 = (FileBatchControlReq)o;
            return DataUtil.isEqual(this.items, FileBatchControlReq1.items);
        }
    }

    public int hashCode() {
        // Always returns 0 after printing a stack trace, so every instance has the same hash
        // value.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public Object clone() {
        Object copy = null;
        try {
            // Object.clone makes a shallow copy, so the clone shares the same items map.
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            assert false;
        }

        return copy;
    }

    public void writeTo(JceOutputStream out) {
        out.write(this.items, 0);
    }

    public void readFrom(JceInputStream in) {
        this.items = (Map<String, ControlItem>)in.read((Object) defaultItems, 0, true);
    }

    public void display(StringBuilder builder, int indent) {
        DisplayWriter writer = new DisplayWriter(builder, indent);
        writer.display(this.items, "control_req");
    }

    public void displaySimple(StringBuilder builder, int indent) {
        DisplayWriter writer = new DisplayWriter(builder, indent);
        writer.displaySimple(this.items, false);
    }

    public String getName() {
        return "SLICE_UPLOAD.FileBatchControlReq";
    }

    public String getServiceName() {
        return "SLICE_UPLOAD.FileBatchControlReq";
    }

    static {
        ControlItem item = new ControlItem();
        defaultItems.put("", item);
    }
}
