/*
 * Video message element holding a local id, video and thumbnail paths, a listener and a
 * downloader. Its size is looked up by local id in the default session's file service.
 */
package hms.protocol;

public class VideoMessage2 extends MessageElement {
    private long localId;
    private String thumbPath;
    private String path;
    private VideoListener listener;
    private VideoDownloader downloader;
    /**
     * Listener and downloader start null, so getDownloader returns null until setDownloader is
     * called.
     */
    public VideoMessage2(){
        this.localId = 0;
        this.path = "";
        this.thumbPath = "";
        this.type = ElementType.Video;

    }
    public long getLocalId(){
        return this.localId;
    }

    void setLocalId(long localId) {
        this.localId = localId;
    }
    public void setPath(String path){
        this.path = path;
    }
    public void setListener(VideoListener listener){
        this.listener = listener;
    }
    public void setDownloader(VideoDownloader downloader) {
        this.downloader = downloader;
    }
    public VideoDownloader getDownloader() {
        return this.downloader;
    }
    public String getPath() {
        return this.path;
    }
    public void setThumbPath(String path){
        this.thumbPath = path;
    }
    public VideoListener getListener(){
        return this.listener;
    }
    public String getThumbPath(){
        return this.thumbPath;
    }
    /**
     * Returns 0 unless MediaHelper is ready and a local id has been set, since 0 is the
     * constructor's unset value.
     */
    public int getFileSize(){
        if(MediaHelper.getInstance().isReady() && this.localId != 0)
            return SessionManager.getDefault().getFileService().getFileSize(this.localId);
        else
            return 0;
    }
}
