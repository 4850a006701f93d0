// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// what the app knows of a downloadable material: its id, where it comes from and where it lies.
package com.tencent.ttpic.openapi.model;

public class VideoMaterialMetaData {
    public String id;
    public String path;
    public String url;
    public String thumbUrl;

    public VideoMaterialMetaData(String id, String path, String url, String thumbUrl) {
        this.id = id;
        this.path = path;
        this.url = url;
        this.thumbUrl = thumbUrl;
    }
}
