// Stand-in for the IM SDK native core's video upload result (com.tencent.imcore): the video's and
// the cover's addresses and the file id.
package com.tencent.imcore;

public class m {
    private final String videoUrl, coverUrl, fileId;

    m(String videoUrl, String coverUrl, String fileId) {
        this.videoUrl = videoUrl;
        this.coverUrl = coverUrl;
        this.fileId = fileId;
    }

    public String b() {
        return videoUrl;
    }

    public String c() {
        return coverUrl;
    }

    public String d() {
        return fileId;
    }
}
