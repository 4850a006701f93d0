// Stand-in for the IM SDK native core's video upload request (com.tencent.imcore): the cover's and
// the video's file names, sizes and types.
package com.tencent.imcore;

public class eo {
    byte[] coverName = new byte[0], videoName = new byte[0];
    long coverSize, videoSize;
    String coverType = "", videoType = "";

    public void b(byte[] coverName) {
        this.coverName = coverName;
    }

    public void b(long coverSize) {
        this.coverSize = coverSize;
    }

    public void b(String coverType) {
        this.coverType = coverType;
    }

    public void a(byte[] videoName) {
        this.videoName = videoName;
    }

    public void a(long videoSize) {
        this.videoSize = videoSize;
    }

    public void a(String videoType) {
        this.videoType = videoType;
    }
}
