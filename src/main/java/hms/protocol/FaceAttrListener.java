/*
 * Callback that receives a PTFaceAttr value with face recognition data.
 */
package hms.protocol;

import com.tencent.ttpic.openapi.PTFaceAttr;

/**
 * 获取识别点回调
 */
public interface FaceAttrListener {
    void onFaceAttr(PTFaceAttr mPTFaceAttr);
}
