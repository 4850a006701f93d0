package hms.protocol;

import com.tencent.imcore.l;

/**
 * Where one video upload stores its cover and video: the storage's app id, bucket and region, the
 * two paths with their signatures, and the upload's key (sessionKey).
 */
class CosParam {
    final String appId;
    final String bucket;
    final String region;
    final String coverDir;
    final String videoDir;
    final String coverSign;
    final String videoSign;
    final String sessionKey;

    CosParam(l param) {
        this.appId = param.b();
        this.bucket = param.c();
        this.region = param.d();
        this.coverDir = param.e();
        this.videoDir = param.f();
        this.coverSign = param.g();
        this.videoSign = param.h();
        this.sessionKey = param.i();
    }
}
