/*
 * Identifies a media file by id, name, path and md5, and also carries a size. The colon-joined
 * string from toString is its identity: equals and hashCode both compare it, and parse reads the
 * same id:name:path:md5 layout back.
 */
package hms.protocol;

public class MediaKey {
    private long id;
    private String name;
    private String md5;
    private String path;
    private long size;

    public MediaKey() {
        this.id = 0;
        this.name = "";
        this.md5 = "";
        this.path = "";
        this.size = 0;
    }

    public MediaKey(MediaKey mediaKey) {
        this.id = mediaKey.id;
        this.name = mediaKey.name;
        this.md5 = mediaKey.md5;
        this.path = mediaKey.path;
        this.size = mediaKey.size;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Reads the toString layout, e.g. "7:clip:/sd/clip.mp4:ab12" gives id 7, name clip, path
     * /sd/clip.mp4 and md5 ab12, and leaves size unchanged. A colon inside any field shifts the
     * later parts. Fewer than four parts throws ArrayIndexOutOfBoundsException, and a non-numeric
     * id throws NumberFormatException.
     */
    public void parse(String from) {
        if(from == null) return;
        String[] parts = from.split(":");
        this.id = Long.parseLong(parts[0]);
        this.name = parts[1];
        this.path = parts[2];
        this.md5 = parts[3];
    }

    @Deprecated
    public String getName () {
        return name;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Deprecated
    public void setName (String name) {
        this.name = name;
    }

    @Deprecated
    public String getMd5 () {
        return md5;
    }

    @Deprecated
    public void setMd5 (String md5) {
        this.md5 = md5;
    }

    public String getPath () {
        return path;
    }

    public void setPath (String path) {
        this.path = path;
    }

    public long getId () {
        return this.id;
    }

    @Override
    public boolean equals (Object obj) {
        if (obj == null || !(obj instanceof MediaKey)) {
            return false;
        }
        return this.toString().equals(((MediaKey)obj).toString());
    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }

    @Override
    public String toString () {
        return this.id + ":" + this.name + ":" + this.path + ":" + this.md5;
    }
}
