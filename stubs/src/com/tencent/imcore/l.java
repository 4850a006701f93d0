// Stand-in for the IM SDK native core's cloud storage parameters of one video upload
// (com.tencent.imcore): where the cover and the video go and the upload's key.
package com.tencent.imcore;

public class l {
    final String appId, bucket, region, coverDir, videoDir, coverSign, videoSign, key;

    l(String appId, String bucket, String region, String coverDir, String videoDir, String coverSign,
      String videoSign, String key) {
        this.appId = appId;
        this.bucket = bucket;
        this.region = region;
        this.coverDir = coverDir;
        this.videoDir = videoDir;
        this.coverSign = coverSign;
        this.videoSign = videoSign;
        this.key = key;
    }

    public String b() {
        return appId;
    }

    public String c() {
        return bucket;
    }

    public String d() {
        return region;
    }

    public String e() {
        return coverDir;
    }

    public String f() {
        return videoDir;
    }

    public String g() {
        return coverSign;
    }

    public String h() {
        return videoSign;
    }

    public String i() {
        return key;
    }
}
