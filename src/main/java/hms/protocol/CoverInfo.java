/*
 * Holds a UGC cover's id, local path, pixel size and upload task id, storing null or empty strings
 * as "" and negative numbers as 0, so fields are never null or negative. Setters return this for
 * chaining. The id and task id setters are package-private, so protocol code such as
 * UgcElem.fromCore fills them from core data. upload passes the cover id and task id to
 * SdkContext.transferFile to fetch the file to a local path.
 */
package hms.protocol;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.imcore.en;

import java.util.Collections;

/**
 * UGC封面信息
 */

public class CoverInfo
{
    private String coverId = "";
    private String coverPath = "";
    private long coverWidth = 0;
    private long coverHeight = 0;
    private long taskId = 0;

    public CoverInfo() {
    }

    public CoverInfo(@NonNull String coverPath, long coverWidth, long coverHeight) {
        this.coverPath = TextUtils.isEmpty(coverPath) ? "" : coverPath;
        // Non-positive sizes collapse to 0, e.g. -5 becomes 0, so 0 reads as unknown.
        this.coverWidth = coverWidth <= 0 ? 0 : coverWidth;
        this.coverHeight = coverHeight <= 0 ? 0 : coverHeight;
    }

    public long getCoverHeight()
    {
        return coverHeight;
    }

    public CoverInfo setCoverPath(String coverPath)
    {
        this.coverPath = TextUtils.isEmpty(coverPath) ? "" : coverPath;
        return this;
    }

    CoverInfo setCoverId(String coverId)
    {
        this.coverId = TextUtils.isEmpty(coverId) ? "" : coverId;
        return this;
    }

    public CoverInfo setCoverWidth(long coverWidth)
    {
        this.coverWidth = coverWidth <= 0 ? 0 : coverWidth;
        return this;
    }

    public String getCoverId()
    {
        return coverId;
    }

    CoverInfo setTaskId(long taskId) {
        this.taskId = taskId <= 0 ? 0 : taskId;
        return this;
    }

    /**
     * @return taskId 上传的任务id
     */
    public long getTaskId()
    {
        return taskId;
    }

    public CoverInfo setCoverHeight(long coverHeight)
    {
        this.coverHeight = coverHeight <= 0 ? 0 : coverHeight;
        return this;
    }

    public String getCoverPath()
    {
        return coverPath;
    }

    public long getCoverWidth()
    {
        return coverWidth;
    }
    /**
     * 以封面ID和本地路径发起文件传输
     */
    public void upload(@NonNull final String filePath, @NonNull final FileCallback fi)
    {
        // The listener is keyed by the received-picture event code. The cover id is the single
        // source, and taskId is passed as the last argument.
        EventCallback listener = new EventCallback(en.kEventRecvPic.a());
        SdkContext.getInstance().transferFile(Collections.singletonList(coverId), filePath, fi, listener, taskId);
    }
}
